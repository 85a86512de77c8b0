/*
 * Tab label that reads its text colour and title from the TabView styleable attributes. The title
 * always starts out white. updateState uses the configured colour and shows the indicator view
 * when selectAll is true, and otherwise uses white and hides the indicator.
 */
package com.ralterix.android.word.views

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.csxh.word.R
import com.ralterix.android.word.databinding.TabLayoutBinding

class TabView(context: Context, attrs: AttributeSet) :FrameLayout(context,attrs)
{
    var textColor : Int = Color.WHITE

    var title: String? = null

    val binding : TabLayoutBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;
        binding =TabLayoutBinding.bind(inflater.inflate(R.layout.tab_layout,this,false))
        addView(binding.root)
        context.obtainStyledAttributes(attrs, com.ralterix.android.word.R.styleable.TabView).apply {
            val count = indexCount
            for (i in 0 until count){
                // getIndex returns a styleable position, so 0 and 1 follow the order in which
                // TabView's attributes are declared.
                when(val attr = getIndex(i)){
                    0 -> textColor = getColor(attr,Color.WHITE)
                    1 -> this@TabView.title = getString(attr)
                }
            }
            // The TypedArray goes back to the pool and must not be read after this.
            recycle()
        }

        binding.tabTitle.text = title
        binding.tabTitle.setTextColor(Color.WHITE)
    }

    fun updateState(list: ArrayList<TabView>, selectAll: Boolean){
        binding.tabTitle.setTextColor(if (selectAll) {
            textColor
        }else Color.WHITE)
        // GONE also frees the indicator's layout space.
        binding.view.visibility = if (selectAll) VISIBLE else GONE
        // invalidate may only be called on the main thread. From any other thread postInvalidate
        // queues the redraw instead.
        if(Looper.getMainLooper() == Looper.myLooper()){
            invalidate()
        }else{
            postInvalidate()
        }

    }
}
