/*
 * Hosts the CameraX preview with a tap-to-focus box and an exposure seek bar laid over it. Touches
 * on the preview and on the focus menu go to two FocusTouchListener instances that share the same
 * down-coordinate holders and touch slop. focusAt moves the focus box to a point, pins the seek
 * bar beside it, resets exposure and plays a short shrink animation. Exposure values reach the
 * caller only through focusListener, which stays null until it is set.
 */
package com.ralterix.android.word.ui.camera

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.camera.core.Preview
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.camera.FocusMenuInterface
import app.camera.FocusTouchListener
import com.csxh.word.R
import com.ralterix.android.word.databinding.LayoutFocusPreviewBinding
import kotlin.jvm.internal.Ref.FloatRef

@SuppressLint("ClickableViewAccessibility")
class FocusPreView @JvmOverloads  constructor(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    val binding: LayoutFocusPreviewBinding

    var focusListener: FocusMenuInterface? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_focus_preview, this, false)
        addView(view)
        binding = LayoutFocusPreviewBinding.bind(view)

        // Both touch listeners receive this same pair of holders, so they share one stored down
        // position.
        val downX = FloatRef()
        val downY = FloatRef()
        // Device-scaled movement threshold in pixels, handed to both listeners.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        binding.preview.setOnTouchListener(FocusTouchListener(downX, downY, touchSlop, this, 0))
        binding.focusMenu.setOnTouchListener(FocusTouchListener(downX, downY, touchSlop, this, 1))

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {

                // Every change is forwarded, whether from code or the user, because fromUser is
                // not checked.
                focusListener?.onExposureChange(progress)

            }

            override fun onStartTrackingTouch(seek: SeekBar?) {

            }

            override fun onStopTrackingTouch(seek: SeekBar?) {

            }
        })
    }

    /**
     * 移动聚焦
     *
     * @param x 左边距
     * @param y 上边距
     */
    fun focusAt(x: Float, y: Float) {

        // Without camera access a tap is ignored: no focus box, no exposure reset.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // The box is constrained to all four edges of focusMenu and then shifted by x and y as
        // start and top margins. The margins are truncated to whole pixels, so 120.7 becomes 120.
        val focusParams = binding.focusView.layoutParams as ConstraintLayout.LayoutParams
        focusParams.startToStart = binding.focusMenu.id
        focusParams.endToEnd = binding.focusMenu.id
        focusParams.topToTop = binding.focusMenu.id
        focusParams.bottomToBottom = binding.focusMenu.id
        focusParams.marginStart = x.toInt()
        focusParams.topMargin = y.toInt()
        binding.focusView.layoutParams = focusParams


        // The seek bar follows the focus box: its start is tied to the box's start plus 75 px, and
        // its top and bottom are tied to the box's top and bottom.
        val seekBarParams = binding.seekBar.layoutParams as ConstraintLayout.LayoutParams
        seekBarParams.startToStart = binding.focusView.id
        seekBarParams.topToTop = binding.focusView.id
        seekBarParams.bottomToBottom = binding.focusView.id
        seekBarParams.marginStart = 75
        binding.seekBar.layoutParams = seekBarParams

        binding.focusMenu.visibility = VISIBLE

        // Each new focus point restarts exposure at 50.
        binding.seekBar.progress = 50
        // If progress was not already 50, the seek bar listener has just reported 50, so
        // onExposureChange(50) can arrive twice.
        focusListener?.onExposureChange(50)

        val focusView = binding.focusView
        // Each call starts a new animator that shrinks the box from full size to 80% over 200 ms;
        // scaleY copies scaleX so both axes shrink together.
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 200L
        animator.addUpdateListener { focusView.scaleX = it.animatedValue as Float; focusView.scaleY = focusView.scaleX }
        animator.start()
    }

    /**
     * Meant to be set as the surface provider of a CameraX Preview use case, so camera frames
     * render in this view.
     */
    fun getProvider(): Preview.SurfaceProvider {
        return binding.preview.surfaceProvider
    }

    /**
     * 设置接口回调对象
     *
     * @param interfaceImpl 设置接口监听
     */
    fun setFocusMenuInterface(interfaceImpl: FocusMenuInterface) {
        focusListener = interfaceImpl
    }
}
