package com.ralterix.android.word.ui.mine

import android.os.Looper
import app.datastore.AlbumViewModelState
import app.mine.LoginCoroutine
import app.mine.SendCodeCoroutine
import com.ralterix.android.word.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import server.StubServer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs the main looper (and lets the IO threads work) until [done] holds; false after ~20 s. */
fun await(done: () -> Boolean): Boolean {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** True when the latest toast, or a text of the latest dialog, is [text]. */
fun shown(text: String): Boolean =
    ShadowToast.getTextOfLatestToast() == text || ShadowDialog.getLatestDialog()?.window?.decorView?.let { has(it, text) } == true

private fun has(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text
    is ViewGroup -> (0 until view.childCount).any { has(view.getChildAt(it), text) }
    else -> false
}

/** Logs [phone] in through the app's own requests (code from the stub server); the user is saved. */
fun loginAs(server: StubServer, phone: String) = runBlocking {
    val vm = GlobalContext.get().get<LoginViewModel>()
    SendCodeCoroutine(vm, phone)
    LoginCoroutine(vm, phone, server.lastCode(phone))
}

fun store(): AlbumViewModelState = GlobalContext.get().get()
