/*
 * Builds the camera screen's bottom bar from layout_bottom_menu and sends its four buttons to one
 * BottomMenuInterface. Album, shutter, redo and complete clicks each go through a
 * PermissionClickListener that wraps a private handler. That handler calls the listener only after
 * setBottomMenuInterface has stored one; before then, clicks do nothing. updatePreview and
 * resetState switch the bar between two states: an empty state that shows the album button, and a
 * preview state that shows redo, the newest captured file and a count badge.
 */
package com.ralterix.android.word.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.camera.BottomMenuInterface
import app.camera.PermissionClickListener
import coil.load
import com.allen.library.shape.ShapeTextView
import com.csxh.word.R
import com.ralterix.android.word.databinding.LayoutBottomMenuBinding
import kotlin.math.min
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import java.io.File

class BottomMenuView @JvmOverloads  constructor(context: Context, attrs: AttributeSet): FrameLayout(context, attrs), KoinComponent {

    /**
     * Bound to the inflated child view, not to this FrameLayout: the layout is inflated with
     * attachToRoot false and then added by hand, so the binding root sits one level below this
     * view.
     */
    private val binding: LayoutBottomMenuBinding

    private var menuListener: BottomMenuInterface? = null
    /**
     * Read-only view of the listener; it stays null until setBottomMenuInterface is called.
     */
    val callback: BottomMenuInterface? get() = menuListener

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_bottom_menu, this, false)
        addView(view)
        binding = LayoutBottomMenuBinding.bind(view)

        // 200ms 防抖点击
        binding.apply {
            btnAlbum.setOnClickListener(PermissionClickListener(btnAlbum, 200L, this@BottomMenuView, { onClickAlbum(btnAlbum) }, 1))
            btnShutter.setOnClickListener(PermissionClickListener(btnShutter, 200L, this@BottomMenuView, { onClickShutter() }, 0))
            btnRedo.setOnClickListener(PermissionClickListener(btnRedo, 200L, this@BottomMenuView, { onClickRedo() }, 0))
            tvComplete.setOnClickListener(PermissionClickListener(tvComplete, 200L, this@BottomMenuView, {
                onClickComplete(tvComplete)
            }, 1))
        }
    }

    /**
     * 重置
     */
    fun resetState() {
        binding.btnRedo.visibility = View.INVISIBLE

        binding.clPreview.visibility = View.INVISIBLE

        binding.btnAlbum.visibility = View.VISIBLE
    }

    fun updatePreview(localMediaItems: List<File?>) {
        if (localMediaItems.isNotEmpty()) {
            binding.btnRedo.visibility = View.VISIBLE

            binding.clPreview.visibility = View.VISIBLE

            // GONE rather than INVISIBLE, so the album button gives up its space while the preview
            // is shown; resetState sets it back to VISIBLE.
            binding.btnAlbum.visibility = View.GONE

            // Only the last entry is drawn as the cover; the earlier files count only toward the
            // badge.
            val lastMedia: File? = localMediaItems[localMediaItems.size - 1]
            binding.ivCover.load(lastMedia) {
                placeholder(R.drawable.ic_image_default)
                error(R.drawable.ic_image_default)
            }
            // The badge is capped at two digits: 5 files show 5, and 150 files show 99.
            binding.tvNum.text = min(localMediaItems.size, 99).toString()
        }else {
            resetState()
        }
    }

    /**
     * 设置接口回调对象
     *
     * @param interfaceImpl 设置接口监听
     */
    fun setBottomMenuInterface(interfaceImpl: BottomMenuInterface) {
        menuListener = interfaceImpl
    }

    private fun onClickAlbum(target: View){
        menuListener?.onClickAlbum()
    }

    private fun onClickShutter(){
        menuListener?.onClickShutter()
    }

    private fun onClickRedo(){
        menuListener?.onClickRedo()
    }

    private fun onClickComplete(target: ShapeTextView){
        menuListener?.onClickComplete()
    }

    /**
     * Dependencies come from Koin's global context, so Koin must be started before anything here
     * asks for an injected value.
     */
    override fun getKoin(): Koin {
        return org.koin.core.context.GlobalContext.get()
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
