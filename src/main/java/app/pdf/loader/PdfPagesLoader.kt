/*
 * Renders every page of a PDF off the caller's thread, then hands the bitmaps and page count to a
 * PdfView and switches it from loading to browsing, or to a failure state if any step throws.
 */
package app.pdf.loader

import android.os.ParcelFileDescriptor
import android.view.View
import com.ralterix.android.kit.pdf.view.PdfView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.RenderSession

/**
 * 负责将 PDF 所有页面渲染为 Bitmap 并驱动视图完成初始化。
 *
 * 执行顺序：
 * 1. 创建 [RenderSession] 并存入 [PdfView.renderSession]。
 * 2. 在后台线程调用 [RenderPagesTask] 渲染所有页面。
 * 3. 回到调用方线程：写入页码标签、填充 RecyclerView 适配器、切换加载 / 浏览状态显示。
 */
class PdfPagesLoader(private val view: PdfView, private val fd: ParcelFileDescriptor) {

    suspend fun load() {
        // The session is stored on the view before rendering starts, so the view and the render
        // task share the same session.
        val session = RenderSession().also { view.renderSession = it }
        try {
            // withContext returns on the caller's dispatcher, so every view update below runs
            // there.
            val bitmaps = withContext(Dispatchers.Default) {
                RenderPagesTask(session, view, fd).invoke()
            }
            // The page count comes from the session after rendering, not from the bitmap list's
            // size.
            view.pageCount = session.pendingTasks
            // 写入页码标签
            PdfView.pageIndicatorOf(view).setPageIndexText(view.pageIndexText())
            // 将渲染好的 Bitmap 列表填充到 Adapter，通知 RecyclerView 刷新
            val adapter = view.pageAdapter
            // Clearing first makes a repeated load replace the adapter's pages instead of
            // appending to them.
            adapter.bitmaps.run { clear(); addAll(bitmaps) }
            adapter.notifyDataSetChanged()
            // 没有页面时隐藏滑块
            view.scrollSlider.visibility = if (view.pageCount == 0) View.GONE else View.VISIBLE
            // 展示页面浏览视图，隐藏加载动画
            view.contentRv.visibility = View.VISIBLE
            view.loadingLayout.visibility = View.GONE
        } catch (e: Exception) {
            // 任意一步失败则统一显示错误提示
            view.loadingLayout.run {
                visibility = View.VISIBLE
                statusText.text = "加载失败"
                progressView.visibility = View.GONE
                failureView.visibility = View.VISIBLE
            }
        }
    }
}
