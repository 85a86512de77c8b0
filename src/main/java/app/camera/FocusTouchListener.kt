package app.camera

import android.view.MotionEvent
import android.view.View
import com.ralterix.android.word.ui.camera.FocusPreView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class FocusTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val touchSlop: Int,
    private val focusView: FocusPreView,
    private val kind: Int
) : View.OnTouchListener {
    /**
     * Both kinds run the same handler.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> handleTouch(event)
            else -> handleTouch(event)
        }
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Consuming the down event keeps the rest of the gesture coming here.
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.x
                downY.element = event.y
                return true
            }

            MotionEvent.ACTION_UP -> {
                val dx = abs(event.x - downX.element)
                val dy = abs(event.y - downY.element)
                // A release close to the press point counts as a tap and triggers focusing.
                if (dx < touchSlop && dy < touchSlop) {
                    // focusAt centres the box between this start margin and the menu's end, so twice
                    // the tap less the menu's size (the preview's, the same) puts it under the finger.
                    val centerX = 2 * downX.element - focusView.binding.preview.width
                    val centerY = 2 * downY.element - focusView.binding.preview.height
                    focusView.focusAt(centerX, centerY)
                    // A tap leaves the up event unconsumed, and every other event is consumed.
                    return false
                }
            }
        }
        return true
    }
}
