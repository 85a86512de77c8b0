/*
 * Robolectric tests of the ad code when no ad arrives. They cover loads by slot number, feed rows
 * placed by a list adapter, the GroMore-to-GDT native request, a feed load handed over through
 * AdLoadLambda, and the local reward video's failures. Each test checks that the caller's
 * callbacks, the AdBean flags and the adapter's isAdLoading flag end where the app can go on. Ads
 * are turned on by writing ad_open into the ad_config MMKV store.
 */
package ads

import ad.AdInfo
import adrender.ExpressAd
import adsdk.LoadFailure
import ads2.AdLoadLambda
import android.os.Looper
import app.ads.GdtNativeAdRequest
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter
import com.tencent.mmkv.MMKV
import entity.AdBean
import entity.ItemType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import org.koin.core.context.GlobalContext
import java.time.Duration

/** Every ad slot gets the stand-in's "no ad" (or the ad API's), and the app's code goes on. */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * A bare adapter whose hooks do nothing, so only BaseQuickAdAdapter's own ad-row handling
     * runs.
     */
    private fun list() = object : BaseQuickAdAdapter<String>(activity) {
        override fun prepareAdContainer() {}
        override fun bindDataItem(holder: BaseViewHolder, data: String?) {}
        override fun onAdSpanRequested() {}
    }

    @Test
    fun insertAndRewardSlotsGoOnWithoutAnAd() {
        var shown = 0
        // Without a failure callback, whether it is left out or null, the first callback still
        // runs, so shown reaches 2.
        AdLoader.load(14, activity, { shown++ })
        AdLoader.load(10, activity, { shown++ }, null)
        assertEquals(2, shown)
        var reason: String? = null
        // Given a failure callback, the no-ad reason goes to it and the first callback is not run,
        // so shown stays 2.
        AdLoader.load(2, activity, { shown++ }, { reason = it })
        assertEquals("暂无广告", reason)
        assertEquals(2, shown)
    }

    @Test
    fun everyFeedRowOfAListAsksInTurnAndStaysEmpty() {
        val frame = FrameLayout(activity).apply { addView(View(activity)) }
        // Loading into a frame with no ad clears the child it already held.
        AdLoader.load(activity, frame)
        assertEquals(0, frame.childCount)

        val adapter = list()
        BaseQuickAdAdapter.run { adapter.submitData((1..10).map { "file $it" }) }
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        recycler.adapter = adapter
        // An exact 10000-pixel height lays out every row at once, so every ad row is bound and
        // asks for its ad.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 10000)
        // The adapter inserted two ad rows among the ten file rows; each asked, got no ad, and
        // left isAdLoading false.
        val ads = adapter.data.filter { it.type == ItemType.ITEM_AD }.map { it.data as AdBean }
        assertEquals(2, ads.size)
        assertTrue(ads.all { it.requested && it.adInfo == null })
        assertFalse(adapter.isAdLoading)

        // With ads on, a row whose express ad came without a view renders it into the row.
        MMKV.mmkvWithID("ad_config").encode("ad_open", true)
        val adView = View(activity)
        ads[0].adInfo = ExpressAd(adView)
        // Position 3 is taken here as the first ad row; rebinding it after a new layout must
        // attach the given view.
        adapter.notifyItemChanged(3)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 10000)
        assertSame(adView, ads[0].adInfo!!.adView)
        assertTrue(adView.parent != null)
    }

    @Test
    fun aFeedRowAsksGdtThroughGroMoreAndTheRowsListenerHearsNoAd() {
        val adapter = list()
        val bean = AdBean()
        val container = FrameLayout(activity)
        val listener = AdLoadListener(bean, container, adapter)
        // Both paths, the express load and the GDT native request, must clear both loading flags
        // and empty the container.
        for (express in listOf(true, false)) {
            adapter.isAdLoading = true
            bean.loading = true
            container.addView(View(activity))
            if (express) AdLoader.loadAd(activity, container, {}, { _, _, _ -> }, listener)
            else GdtNativeAdRequest(GdtNativeLoader("feed", "bid", listener)).loadAd(activity, MediationAdSlotValueSet("feed", false, 0f, 1))
            assertFalse(adapter.isAdLoading || bean.loading)
            assertEquals(0, container.childCount)
        }
    }

    @Test
    fun aLoadedFeedAdIsShownAndTheNextRowMayLoad() {
        val adapter = list().apply { isAdLoading = true }
        val bean = AdBean()
        val ad = AdInfo(View(activity))
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        // Right after the call the handover is still pending, so isAdLoading stays true until the
        // main looper runs.
        AdLoadLambda(bean, container, adapter)(ad, 1, 0)
        assertTrue(adapter.isAdLoading)
        // Within 500 ms the bean holds the ad and is loaded, and the adapter lets the next row
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertSame(ad, bean.adInfo)
        assertTrue(bean.loaded)
        assertFalse(adapter.isAdLoading)
    }

    @Test
    fun localRewardVideoGetsTheAdApisNoAd() = runBlocking {
        // Before the server and flags are set up, the load fails with -99.
        assertEquals(LoadFailure(-99, "当前网络状态不佳"), AdHelper().loadLocalRewardVideo(activity))
        val server = StubServer()
        // Port 0 lets the server take a free port, which then forms the base URL in the Koin
        // property.
        server.start(0)
        try {
            GlobalContext.get().setProperty("baseUrl", "http://127.0.0.1:${server.port()}/")
            MMKV.mmkvWithID("ad_config").encode("ad_open", true)
            MMKV.mmkvWithID("ad_loop_play").encode("can_load_local_reward", true)
            // With ads and local reward enabled, the server's answer arrives as the -5 no-ad
            // failure.
            assertEquals(LoadFailure(-5, "暂无广告"), AdHelper().loadLocalRewardVideo(activity))
        } finally {
            server.stop()
        }
    }
}
