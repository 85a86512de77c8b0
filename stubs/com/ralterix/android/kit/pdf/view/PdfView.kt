// Stands in for the maker's PDF kit (com.ralterix.android.kit, not served): its page viewer, with the parts its
// loader fills: the page list and its adapter, the page label, the slider and the loading/failure layout.
package com.ralterix.android.kit.pdf.view

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stacks a hidden page list, a plain slider view, a page label and a loading layout in one frame;
 * the adapter shows one ImageView per entry of bitmaps, and pageIndexText labels the zero-based
 * currentPage one-based (page 0 of 5 gives "1/5").
 */
class PdfView(context: Context) : FrameLayout(context) {
    var renderSession: Any? = null
    var pageCount = 0
    var currentPage = 0
    val pageAdapter = PageAdapter()
    val contentRv = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = pageAdapter
        visibility = View.GONE
    }
    val scrollSlider = View(context)
    val loadingLayout = LoadingLayout(context)
    private val pageIndicator = PageIndicator(context)

    init {
        addView(contentRv)
        addView(scrollSlider)
        addView(pageIndicator)
        addView(loadingLayout)
    }

    fun pageIndexText(): String = "${currentPage + 1}/$pageCount"

    companion object {
        @JvmStatic
        fun pageIndicatorOf(view: PdfView): PageIndicator = view.pageIndicator
    }

    class PageIndicator(context: Context) : TextView(context) {
        fun setPageIndexText(text: String) {
            this.text = text
        }
    }

    class LoadingLayout(context: Context) : LinearLayout(context) {
        val statusText = TextView(context)
        val progressView: View = ProgressBar(context)
        val failureView = View(context).apply { visibility = View.GONE }

        init {
            addView(progressView)
            addView(statusText)
            addView(failureView)
        }
    }

    class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val bitmaps = ArrayList<Bitmap>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ImageView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageBitmap(bitmaps[position])
        }

        override fun getItemCount() = bitmaps.size
    }
}
