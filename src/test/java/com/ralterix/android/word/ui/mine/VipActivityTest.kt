/*
 * Drives the VIP purchase screen with taps against the test server rule. The first test covers the
 * login gate, the plan list and its free-pages row, the agreement dialog, and two payments that
 * stay unpaid. The second test delivers a paid WeChat response to WXPayEntryActivity and checks
 * that only the screen that was open then finishes.
 */
package com.ralterix.android.word.ui.mine

import android.os.Bundle
import android.view.View
import com.csxh.word.R
import com.ralterix.android.word.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.tap

/** Plans, select, free pages claimed once, agreement and login gates, pay by Alipay or WeChat stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VipActivityTest {
    @get:Rule
    val backend = StubServerRule()

    @Test
    fun plansClaimAndUnpaidPayment() {
        val guest = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        tap(guest.binding.tvOpenVip)
        // A guest's open button starts LoginActivity instead of paying.
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        loginAs(backend.server, "13800000023")
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val adapter = activity.vipListAdapter
        // Four rows load: the free-pages row with id -1 first, then three more, with position 1
        // (the row after it) preselected.
        assertTrue(await { adapter.data.size == 4 })
        assertEquals(-1, adapter.data[0].id)
        assertEquals(1, adapter.selectedPosition)
        val rows = activity.binding.rcvVipPackage
        tap(rows.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(2, activity.vipBean.id)

        // The claim button sits inside row 0, so claiming removes that row: the list drops from 4
        // to 3, and vipBean follows whichever row is then selected.
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_give_up)!!)
        assertTrue(await { shown("领取成功") })
        assertEquals(3, adapter.data.size)
        assertEquals(adapter.data[adapter.selectedPosition], activity.vipBean)
        // The claimed row is gone; a second claim (a stale list) is refused by the server.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(activity).apply { id = R.id.tv_give_up }, 0)
        assertTrue(await { shown("您已领取过免费次数") })

        // The agreement is still unchecked, so this tap only shows a dialog, and its confirm
        // button checks the box.
        tap(activity.binding.tvOpenVip)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)
        assertTrue(activity.binding.cbAgreement.isChecked)
        // Alipay is the method until tvPayWx is tapped; its answer is the unfinished 6001 result,
        // and the awaited text is that result's memo.
        tap(activity.binding.tvOpenVip)
        assertTrue(await { shown("用户中途取消") })
        tap(activity.binding.tvPayWx)
        tap(activity.binding.tvOpenVip)
        assertTrue(await { shown("您尚未安装微信") })
        // Neither payment went through, so the screen stays open.
        assertFalse(activity.isFinishing)
    }

    /** WeChat's paid answer, delivered as WeChat delivers it, closes the VIP screen; the next VIP screen stays open. */
    @Test
    fun wechatPaidAnswerClosesOnlyThePayingScreen() {
        loginAs(backend.server, "13800000026")
        val paying = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val answer = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // errCode 0 is WeChat's success code, and toBundle writes the response into the bundle
        // that send delivers.
        PayResp().apply { errCode = 0 }.toBundle(answer)
        MMessageActV2.send(paying, MMessageActV2.Args().apply {
            targetPkgName = "com.csxh.word"; targetClassName = "com.csxh.word.wxapi.WXPayEntryActivity"
            content = "weixin://sendresp"; bundle = answer
        })
        // send started an activity from the application, and building WXPayEntryActivity with that
        // intent hands it the response as WeChat would.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(paying.application).nextStartedActivity).create()
        assertTrue(await { paying.isFinishing })

        // A screen opened after the payment loads its rows and does not finish.
        val next = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertTrue(await { next.vipListAdapter.data.size == 4 })
        assertFalse(next.isFinishing)
    }
}
