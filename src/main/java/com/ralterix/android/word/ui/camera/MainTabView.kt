/*
 * Shows the camera mode tabs and slides a tab strip sideways with ViewPropertyAnimator. Selection
 * runs through updateSelectedState, which walks the tabs list and tells each TabView whether it is
 * the chosen one. Clicks on the word, font and scan tabs ask for indices 0, 1 and 2, and swipes on
 * the tab group go to a MainTabListener. slideIndicator reads tab to decide how far to move the
 * strip.
 */
package com.ralterix.android.word.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.camera.TabListener
import app.camera.MainTabListener
import com.csxh.word.R
import com.ralterix.android.word.databinding.LayoutTabMainBinding
import com.ralterix.android.word.views.ScrollLinearLayout
import com.ralterix.android.word.views.TabView

class MainTabView @JvmOverloads  constructor(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    val binding: LayoutTabMainBinding

    /**
     * Current tab index used by slideIndicator; this class only reads it, so it stays 0 unless it
     * is set from outside.
     */
    var tab: Int = 0

    /**
     * 标签数组
     */
    var tabs = ArrayList<TabView>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_tab_main, this, false)
        addView(view)
        binding = LayoutTabMainBinding.bind(view)

        // Only tabWord is in the list, so only index 0 can match; asking for 1 or 2 marks the one
        // listed tab unselected.
        tabs = arrayListOf(binding.tabWord)
        updateSelectedState(tab)

        binding.tabGroup.setOnGestureChangeListener(MainTabListener(this))

        binding.tabWord.setOnClickListener { updateSelectedState(0) }
        binding.tabFont.setOnClickListener { updateSelectedState(1) }
        binding.tabScan.setOnClickListener { updateSelectedState(2) }
    }

    /**
     * 滑动指示器并设置内容偏移
     *
     * @param tabId 当前选中标签
     * @param next 是否同步到下一个位置
     */
    fun slideIndicator(tabId: Int = 1, next: Boolean = true) {
        if (next) {

            if (tab == 0) {
                // Offsets are in dp and are scaled by density to get pixels: tabId 0 gives +86 dp,
                // 1 gives 0, and 2 gives -86 dp; each move takes 200 ms.
                binding.llSlide.animate().translationX((86f - tabId * 86f) * context.resources.displayMetrics.density).setDuration(200).start()
            }

            if (tab == 1) {
                binding.llSlide.animate()
                    .translationX(-102f * context.resources.displayMetrics.density)
                    .setDuration(200).start()
            }
        } else {
            if (tab == 1) {
                binding.llSlide.animate()
                    .translationX(context.resources.displayMetrics.density * 86f)
                    .setDuration(200).start()
            }

            if (tab == 2) {
                // Slides to +86 dp only when tabId is 2; any other tabId moves the strip back to
                // 0.
                binding.llSlide.animate().translationX((if (tabId == 2) 86f else 0f) * context.resources.displayMetrics.density)
                    .setDuration(200).start()
            }
        }
    }

    /**
     * 更新各个标签选中状态
     *
     * @param selectIndex 标签索引
     */
    fun selectTab(selectIndex: Int) = updateSelectedState(selectIndex)

    private fun updateSelectedState(selectIndex: Int) {
        for (i in 0 until tabs.size) {
            if (selectIndex == i) {
                // Each TabView gets the full list along with its own selected flag.
                tabs[i].updateState(tabs, selectAll = true)
            } else {
                tabs[i].updateState(tabs, selectAll = false)
            }
        }
    }

    fun setTabInterface(interfaceImpl: TabListener) {

    }
}
