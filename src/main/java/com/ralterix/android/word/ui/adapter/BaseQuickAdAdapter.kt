/*
 * Builds a RecyclerView grid that places ad slots between data rows, and loads each slot's ad only
 * when the slot is bound and loading is allowed. submitData builds the mixed MultiItem list and
 * resets the load flags. convert binds data rows through the subclass's bindDataItem; for an ad
 * slot it attaches a loaded view, renders a fetched ad, or starts one load. The scroll listener
 * sets canLoadAd through loadAdsInRange, which rebinds visible ad slots that have no ad yet so
 * that convert starts their loads.
 */
package com.ralterix.android.word.ui.adapter

import adrender.ExpressAd
import adrender.ExpressAdRenderer
import adrender.NativeAd
import adrender.NativeAdRenderer
import ads.AdCallback
import ads.AdFormat
import ads.AdLoadListener
import ads.AdLoader
import ads.AdPlatform
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads2.AdEventLambda
import ads2.AdLoadLambda
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxh.word.R
import config.AdSwitch
import entity.AdBean
import entity.ItemType
import entity.MultiItem
import host.AdHost
import app.network.EmptyItemData

abstract class BaseQuickAdAdapter<T>(val activity: FragmentActivity) :
    BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(ArrayList()), AdHost {

    // 当前是否有广告在加载
    var isAdLoading = false

    // 记录插入的广告数量（插入第几条广告了）
    var adInsertCount = 0
    /**
     * Gate for new ad requests in convert. loadAdsInRange sets it from its canLoad argument, so it
     * is false while the list is dragged, and submitData sets it back to true.
     */
    var canLoadAd = true

    /**
     * Visible range from the first idle scroll on a GridLayoutManager; the scroll listener writes
     * these only while both are still -1.
     */
    var firstVisiblePos = -1
    var lastVisiblePos = -1

    /** The last range asked for by a debounced refresh (b kind 14); -1 once it ran. */
    var lastStart = -1
    var lastEnd = -1

    /**
     * Copy of the raw list last passed to submitData, without ad or empty rows.
     */
    val dataItems = ArrayList<Any>()

    /**
     * Keys 0, 1 and 2 are the type codes convert switches on: data row, ad slot and empty
     * placeholder.
     */
    init {
        addItemType(0, R.layout.item_tab_file)
        addItemType(1, R.layout.item_channel_ad)
        addItemType(2, R.layout.item_empty_file)
    }

    companion object {
        @JvmStatic
        fun BaseQuickAdAdapter<*>.submitData(list: List<Any>) {
            canLoadAd = true
            isAdLoading = false
            val newList = ArrayList<MultiItem>()
            dataItems.clear()
            adInsertCount = 0
            if (list.isNotEmpty()) {
                dataItems.addAll(list)
                val dataType = ItemType.ITEM_DATA
                val adType = ItemType.ITEM_AD

                // With one to three items, all data rows come first and one ad slot follows them;
                // for example, 2 items give data, data, ad.
                if (list.size <= 3) {
                    list.forEach {
                        newList.add(MultiItem(dataType, it))
                    }
                    newList.add(MultiItem(adType, AdBean()))
                    adInsertCount++
                } else {
                    // 第 3 条数据后插入广告，之后每 6 条数据插入一条
                    list.forEachIndexed { index, item ->
                        newList.add(MultiItem(dataType, item))
                        // adInsertCount grows after each insert, so slots follow indexes 2, 8, 14
                        // and so on. For example, 10 items give 12 rows, with ads after the third
                        // and ninth data rows, and adInsertCount ends at 2.
                        if (index == 2 + adInsertCount * 6) {
                            newList.add(MultiItem(adType, AdBean()))
                            adInsertCount++
                        }
                    }
                }
            } else {
                // An empty list still yields one placeholder row and one ad slot; adInsertCount
                // stays 0 here.
                val newItem = EmptyItemData(8)
                newList.add(MultiItem(ItemType.ITEM_EMPTY, newItem))
                newList.add(MultiItem(ItemType.ITEM_AD, AdBean()))
            }
            setList(newList)
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when (item.type.code) {
            0 -> {
                // 文件
                @Suppress("UNCHECKED_CAST")
                val data = item.data as T
                bindDataItem(holder, data)
            }

            2 -> {
                // Empty
            }

            1 -> {
                // 广告
                val ad = item.data as AdBean
                // Called on every ad bind, before the container is looked up.
                prepareAdContainer()
                // If the layout has no viewAd container, the whole ad branch is skipped.
                val adContainer = holder.getViewOrNull<ViewGroup>(R.id.viewAd)
                adContainer?.let { container ->
                    container.removeAllViews()
                    // 情况一：广告已加载, 绑定渲染广告
                    if (ad.adInfo?.adView != null) {
                        // A loaded view is reattached only when the switch is on. A view can have
                        // only one parent, so it is first detached from the container of an
                        // earlier bind.
                        if (AdSwitch.isEnabled()) {
                            // 如果被其他地方添加了，先去除
                            ad.adInfo?.adView?.let {
                                (it.parent as? ViewGroup)?.removeView(it)
                            }
                            // 重新添加到最新容器中
                            container.addView(ad.adInfo?.adView)
                        }
                    } else {
                        // If adInfo exists but has no view yet, it is rendered into the container
                        // by its concrete kind, and other kinds are ignored. The let block's value
                        // is never null, so the run fallback below covers only a missing adInfo.
                        ad.adInfo?.let {
                            if (AdSwitch.isEnabled()) {
                                val adResource = AdLoader.getConfig(activity)
                                val callback = AdCallback(
                                    AdPlatform.DEFAULT, adResource, AdFormat.FEED
                                )
                                when (it) {
                                    is ExpressAd -> {
                                        ExpressAdRenderer(container, activity).render(
                                            it, callback
                                        )
                                    }

                                    is NativeAd -> {
                                        NativeAdRenderer(container, activity).render(
                                            it, callback
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        } ?: run {
                            // 未加载广告
                            if (ad.closed || ad.requested || ad.exposed) {
                                // 关闭、加载过、曝光过不加载
                            } else {
                                // 未加载，且未关闭
                                if (!canLoadAd || isAdLoading) {
                                    // 不能加载广告
                                } else {
                                    // requested is set before the call, so later binds of this
                                    // slot and loadAdsInRange scans skip it. isAdLoading holds off
                                    // every other slot until it is cleared.
                                    ad.requested = true
                                    isAdLoading = true
                                    AdLoader.loadAd(
                                        activity,
                                        container,
                                        AdEventLambda,
                                        AdLoadLambda(ad, container, this),
                                        AdLoadListener(
                                            ad,
                                            container,
                                            this
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    abstract fun prepareAdContainer()

    abstract fun bindDataItem(
        holder: BaseViewHolder,
        data: T?
    )

    abstract fun onAdSpanRequested()

    /**
     * With canLoad false this only closes the gate. Otherwise it rebinds the ad slots inside
     * firstPos..lastPos that have no adInfo and were neither requested nor closed, so that convert
     * can start a load. A range with a -1 end is ignored.
     */
    fun loadAdsInRange(firstPos: Int, lastPos: Int, canLoad: Boolean) {
        canLoadAd = canLoad
        if (!canLoadAd) {
            return
        }
        if (firstPos == -1 || lastPos == -1)
            return
        val visibleRange = (firstPos..lastPos)
        // 可见范围内尚未加载、未请求、未关闭的广告位置
        val needLoadPositions = ArrayList<Int>()
        // exposed is not checked here; convert still skips exposed slots when it rebinds them.
        data.forEachIndexed { index, multiItem ->
            if (index in visibleRange
                && multiItem.type.code == 1
                && (multiItem.data as AdBean).let {
                    it.adInfo == null && !it.requested && !it.closed
                }
            ) {
                needLoadPositions.add(index)
            }
        }
        needLoadPositions.forEach {
            // The first rebound slot that starts a load sets isAdLoading, which holds off the rest
            // of this pass unless it is cleared meanwhile.
            notifyItemChanged(it)
        }
    }

}
