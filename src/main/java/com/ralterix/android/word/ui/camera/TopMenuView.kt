/*
 * Builds the camera screen's top bar and sends finish, flash and setting clicks to a
 * TopMenuInterface supplied through setTopMenuInterface. Finish and setting call the listener
 * directly. Flash goes through a PermissionClickListener and hands the flash button itself to
 * onClickFlash. Until a listener is set, every click does nothing.
 */
package com.ralterix.android.word.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.camera.PermissionClickListener
import app.camera.TopMenuInterface
import com.csxh.word.R
import com.ralterix.android.word.databinding.LayoutTopMenuBinding

class TopMenuView @JvmOverloads  constructor(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    val binding: LayoutTopMenuBinding

    private var topMenuListener: TopMenuInterface? = null
    /**
     * Read-only access to the listener; it is null until setTopMenuInterface runs.
     */
    val callback: TopMenuInterface? get() = topMenuListener

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_top_menu, this, false)
        addView(view)
        binding = LayoutTopMenuBinding.bind(view)

        binding.btnFinish.setOnClickListener {
            topMenuListener?.onClickFinish()
        }

        // 200ms 防抖点击
        binding.btnFlash.setOnClickListener(PermissionClickListener(binding.btnFlash, 200L, this, {
            topMenuListener?.onClickFlash(binding.btnFlash)
        }, 2))

        binding.btnSetting.setOnClickListener {
            topMenuListener?.onClickSetting()
        }
    }

    /**
     * 设置接口回调对象
     *
     * @param interfaceImpl 设置接口监听
     */
    fun setTopMenuInterface(interfaceImpl: TopMenuInterface) {
        topMenuListener = interfaceImpl
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
