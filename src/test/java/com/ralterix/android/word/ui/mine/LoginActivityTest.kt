package com.ralterix.android.word.ui.mine

import app.datastore.AlbumViewModelState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.await

/** J21: SMS login with the resend countdown, the empty-phone and wrong-code messages; the user is saved. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = StubServerRule()

    @Test
    fun smsLoginWithCountdown() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = activity.binding
        b.btnSendCode.performClick()
        assertTrue(shown("请输入手机号码"))

        val phone = "13800000021"
        b.editPhone.setText(phone)
        b.checkbox.isChecked = true
        b.btnSendCode.performClick()
        assertTrue(await { !b.btnSendCode.isEnabled })
        assertEquals("60s后重新获取", b.btnSendCode.text.toString())

        b.editVerifyCode.setText("000000x")
        b.btnPhoneLogin.performClick()
        assertTrue(await { shown("验证码错误") })
        assertFalse(activity.isFinishing)

        b.editVerifyCode.setText(backend.server.lastCode(phone))
        b.btnPhoneLogin.performClick()
        assertTrue(await { activity.isFinishing })
        val user = GlobalContext.get().get<AlbumViewModelState>().getUserInfo()!!
        assertEquals(phone, user.mobile)
        assertFalse(user.isGuest())
    }

    /** J22: with no WeChat app, WeChat login ends in the app's own message. */
    @Test
    fun wechatLoginWithoutWechat() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.btnWechatLogin.performClick()
        assertTrue(await { shown("您尚未安装微信") })
    }
}
