package com.ralterix.android.word.ui.mine

import app.datastore.UserDataStore
import app.mine.LoginCoroutine
import app.mine.SendCodeCoroutine
import com.ralterix.android.word.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.rules.ExternalResource
import server.StubServer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** True when the latest toast, or a text of the latest dialog, is [text]. */
fun shown(text: String): Boolean =
    ShadowToast.getTextOfLatestToast() == text || ShadowDialog.getLatestDialog()?.window?.decorView?.let { has(it, text) } == true

private fun has(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text
    is ViewGroup -> (0 until view.childCount).any { has(view.getChildAt(it), text) }
    else -> false
}

/** The stub backend on the app's configured port (18080) while each test runs. */
class StubServerRule : ExternalResource() {
    val server = StubServer()

    override fun before() {
        server.start(18080)
    }

    override fun after() = server.stop()
}

/** Logs [phone] in through the app's own requests (code from the stub server); the user is saved. */
fun loginAs(server: StubServer, phone: String) = runBlocking {
    val vm = GlobalContext.get().get<LoginViewModel>()
    SendCodeCoroutine(vm, phone)
    LoginCoroutine(vm, phone, server.lastCode(phone))
}

fun store(): UserDataStore = GlobalContext.get().get()
