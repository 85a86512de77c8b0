package com.ralterix.android.word.ui.mine

import android.os.Bundle
import android.view.View
import app.datastore.UserDataStore
import com.csxh.word.R
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.word.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.tap

/** SMS login with the agreement dialog, the resend countdown, the empty-phone and wrong-code messages; the user is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginActivityTest {
    @get:Rule
    val backend = StubServerRule()

    @Test
    fun smsLoginWithCountdown() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = activity.binding
        tap(b.btnSendCode)
        assertTrue(shown("请输入手机号码"))

        val phone = "13800000021"
        b.editPhone.setText(phone)
        tap(b.btnSendCode)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)
        assertTrue(b.checkbox.isChecked)
        tap(b.btnSendCode)
        assertTrue(await { !b.btnSendCode.isEnabled })
        assertEquals("60s后重新获取", b.btnSendCode.text.toString())

        b.editVerifyCode.setText("000000x")
        tap(b.btnPhoneLogin)
        assertTrue(await { shown("验证码错误") })
        assertFalse(activity.isFinishing)

        b.editVerifyCode.setText(backend.server.lastCode(phone))
        tap(b.btnPhoneLogin)
        assertTrue(await { activity.isFinishing })
        val user = GlobalContext.get().get<UserDataStore>().getUserInfo()!!
        assertEquals(phone, user.mobile)
        assertFalse(user.isGuest())
    }

    /** WeChat's answer to a login (auth 0 with a code), delivered as WeChat delivers it, logs in at the backend,
     * saves the user and closes the login screen; the same code is the same account again. */
    @Test
    fun wechatLoginWithTheCodeWechatAnswers() {
        val first = wechatLogin("wx-code-22")
        assertFalse(first.isGuest())
        assertEquals(first.nickname, wechatLogin("wx-code-22").nickname)
    }

    private fun wechatLogin(code: String): UserInfoResponse {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = login.get()
        val answer = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        SendAuth.Resp().apply { errCode = 0; this.code = code }.toBundle(answer)
        MMessageActV2.send(activity, MMessageActV2.Args().apply { targetPkgName = "com.csxh.word"; content = "weixin://sendresp"; bundle = answer })
        val delivered = shadowOf(activity.application).nextStartedActivity
        assertEquals("com.csxh.word.wxapi.WXEntryActivity", delivered.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, delivered).create() // it finishes in onCreate, so Android goes no further
        assertTrue(await { activity.isFinishing })
        login.pause().stop().destroy()
        return GlobalContext.get().get<UserDataStore>().getUserInfo()!!
    }

    /** With no WeChat app, WeChat login ends in the app's own message, at each tap. */
    @Test
    fun wechatLoginWithoutWechat() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(activity.binding.btnWechatLogin)
        assertTrue(await { shown("您尚未安装微信") })
        tap(activity.binding.btnWechatLogin)
        assertTrue(await { ShadowToast.shownToastCount() == 2 && shown("您尚未安装微信") })
    }
}
