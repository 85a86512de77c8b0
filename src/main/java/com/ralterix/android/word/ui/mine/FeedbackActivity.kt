/*
 * Feedback screen that watches two text fields and sends submit clicks through a throttled
 * listener. Each field gets its own FeedbackTextWatcher, with 0 for the input and 1 for the
 * contact. updateSubmitState ties the submit button's enabled state and colour to whether the
 * input has text, and shows the input length out of 500.
 */
package com.ralterix.android.word.ui.mine

import android.view.View
import androidx.activity.viewModels
import ui.callbacks.UiCallbackLambda
import click.ThrottleClickListener
import com.csxh.word.R
import com.ralterix.android.word.databinding.ActivityFeedbackBinding
import com.ralterix.android.word.ui.BaseActivity
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import app.mine.FeedbackTextWatcher
import viewmodel.ViewModelFactoryLambda as ViewModelFactoryProducer
import app.util.setSolidColor

class FeedbackActivity: BaseActivity() {

    lateinit var  mDataBinding: ActivityFeedbackBinding

    private val userInfoViewModel: UserInfoViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this))

    override fun createContentView(): View {
        // mDataBinding is lateinit, so initView and updateSubmitState depend on this having run
        // first.
        mDataBinding = ActivityFeedbackBinding.inflate(layoutInflater,null, false)
        return mDataBinding.root
    }

    override fun initView() {
        super.initView()
        setTitleText("意见反馈")
        mDataBinding.etInput.addTextChangedListener(
            FeedbackTextWatcher(
                this,
            0
            )
        )
        mDataBinding.etContact.addTextChangedListener(
            FeedbackTextWatcher(
                this,
                1
            )
        )

        // clicks within 200 ms of each other are ignored
        mDataBinding.tvSubmit.setOnClickListener (ThrottleClickListener(200L, UiCallbackLambda(this,9)))
    }

    companion object {

        /**
         * This reads mDataBinding, so it must run after createContentView has set it.
         */
        fun FeedbackActivity.updateSubmitState() {
            val hasInput = mDataBinding.etInput.text.toString().isNotEmpty()
            // Empty input disables submit and gives it the translucent colour. Any text enables it
            // and gives it the primary colour.
            mDataBinding.tvSubmit.isEnabled = hasInput
            setSolidColor(mDataBinding.tvSubmit,
                if (hasInput) {
                    R.color.primaryColor
                } else {
                    R.color.primaryTransColor
                }
            )
            // For example, 12 typed characters show "12/500".
            mDataBinding.tvInputLength.text = "${mDataBinding.etInput.text?.length ?: 0}/500"
        }
    }
}
