package com.ralterix.android.word.ui.mine

import android.view.View
import com.csxh.word.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await

/** J23: plans, select, free pages claimed once, agreement and login gates, pay by Alipay or WeChat stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @get:Rule
    val backend = StubServerRule()

    @Test
    fun plansClaimAndUnpaidPayment() {
        val guest = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        guest.binding.tvOpenVip.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        loginAs(backend.server, "13800000023")
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val adapter = activity.vipListAdapter
        assertTrue(await { adapter.data.size == 4 })
        assertEquals(-1, adapter.data[0].id)
        assertEquals(1, adapter.selectedPosition)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), 2)
        assertEquals(2, activity.vipBean.id)

        val giveUp = View(activity).apply { id = R.id.tv_give_up }
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, giveUp, 0)
        assertTrue(await { shown("领取成功") })
        assertEquals(3, adapter.data.size)
        assertEquals(adapter.data[adapter.selectedPosition], activity.vipBean)
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, giveUp, 0)
        assertTrue(await { shown("您已领取过免费次数") })

        activity.binding.tvOpenVip.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(activity.binding.cbAgreement.isChecked)
        activity.binding.tvOpenVip.performClick()
        assertTrue(await { shown("用户中途取消") })
        activity.binding.tvPayWx.performClick()
        activity.binding.tvOpenVip.performClick()
        assertTrue(await { shown("您尚未安装微信") })
        assertFalse(activity.isFinishing)
    }
}
