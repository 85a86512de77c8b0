/*
 * Shows one image file, named by the "IMAGE_PATH" argument, in one of two image views, and reacts
 * to EventBus events that carry the same path. A crop event flips cropMode and redraws, which
 * swaps the visible view. An edit event shows a loading dialog and runs rotateAndSave on the IO
 * dispatcher, with the path as both arguments. updatePreview decodes the file again on each call
 * and sizes the visible view to the bitmap's aspect ratio.
 */
package com.ralterix.android.word.ui.file

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.csxh.word.R
import com.ralterix.android.word.databinding.FragmentPreviewBinding
import com.ralterix.android.word.ui.BaseFragment
import app.ui.dialog.MessageLoadingDialog
import events.CropImageEvent
import events.ImageEditEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.file.ui.rotateAndSave
import kotlinx.coroutines.launch
import util.hide
import util.show
import kotlinx.coroutines.Dispatchers

class PreviewFragment : BaseFragment<FragmentPreviewBinding>() {

    @JvmField var loadingDialog: MessageLoadingDialog? = null
    var cropMode = false
    var imagePath: String = ""
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentPreviewBinding.bind(layoutInflater.inflate(R.layout.fragment_preview,null,false))
    }

    override fun initView() {
        // With no argument the path stays empty, so updatePreview draws nothing.
        imagePath = arguments?.getString("IMAGE_PATH")?:""
        updatePreview()
    }

    override fun initData() {}

    override fun isTitleBarVisible(): Boolean  = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCropImageEvent(event: CropImageEvent){
        // Events naming another file are ignored, so only this fragment's image is toggled.
        if(event.data == imagePath){
            cropMode  = !cropMode
            updatePreview()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRotateImageEvent(event: ImageEditEvent){

        val image = event.data

        if(image == imagePath){
            if (loadingDialog == null) {
                // The dialog is created once, on first use, and reused after that.
                loadingDialog = MessageLoadingDialog(requireContext(), null)
            }
            loadingDialog?.show()

            // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { rotateAndSave(image, image) }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared so a later edit event would build a fresh dialog.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun updatePreview() {

        if(imagePath.isNotEmpty()) {
            // A missing or undecodable page shows nothing.
            val bitmap = BitmapFactory.decodeFile(imagePath) ?: return
            if(cropMode){
                binding.ivCropImage.apply {

                    val params =  this.layoutParams as ConstraintLayout.LayoutParams

                    // Multiplying before dividing keeps integer precision: a 1080 px wide view
                    // with a 2000x1000 bitmap gets 1080*1000/2000 = 540 px.
                    params.height = params.width * bitmap.height / bitmap.width

                    this.layoutParams = params

                    setImageBitmap(bitmap)
                }.show()
                // Only one of the two views is shown at a time, so the other is hidden here.
                binding.ivCover.hide()
            }else{
                binding.ivCover.apply {

                    val params =  this.layoutParams as ConstraintLayout.LayoutParams

                    params.height = params.width * bitmap.height / bitmap.width

                    this.layoutParams = params

                    setImageBitmap(bitmap)
                }.show()
                binding.ivCropImage.hide()
            }
        }
    }

}
