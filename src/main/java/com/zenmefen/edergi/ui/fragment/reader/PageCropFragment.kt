/*
 * Shows a screenshot in a crop view and passes the cropped result on to the share screen. The
 * image is rendered whole in Reading or Preview reader mode and partially in any other mode.
 * onCreateView reads the Screenshot from the arguments, loads it into the crop view and wires the
 * buttons and back handling. When a crop finishes, onCropImageComplete saves the cropped bitmap
 * into that same Screenshot, records it through the view model, leaves this screen and opens the
 * share screen with the shot. Both methods share the screenshot and binding fields, so the
 * completion path does nothing if no screenshot arrived.
 */
package com.zenmefen.edergi.ui.fragment.reader

import com.zenmefen.edergi.viewmodel.reader.PageCropViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.CropImageBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageView.CropResult
import androidx.navigation.fragment.NavHostFragment
import app.listeners.CropButtonClickListener
import app.listeners.PageCropBackCallback
import app.listeners.PageCropCloseListener
import app.listeners.PageCropFragmentBase
import app.listeners.PageCropViewModelProvider

class PageCropFragment : PageCropFragmentBase(), CropImageView.OnCropImageCompleteListener {
    /**
     * Stays null when the arguments are missing or hold something other than a Screenshot; every
     * later use is null-safe, so the crop view then shows no image.
     */
    var screenshot: Screenshot? = null
    var binding: CropImageBindingBase? = null

     val screenshotViewModel: PageCropViewModel by lazy(PageCropViewModelProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_crop, container, false)
        arguments?.let {
            // The share screen reads the shot back under this same key, and it is written again
            // under it when forwarding.
            screenshot = it.getSerializable(app.startup2.StartupHelper.fr()) as? Screenshot
        }

        binding?.also { b ->
            if (LayoutSpecs.isTablet()) {
                b.previewImage.setImageResource(R.drawable.gradient_circle_focus)

                // The cast requires the preview image's parent to give it margin-capable layout
                // params; any other kind throws ClassCastException here.
                val params = b.previewImage.layoutParams as ViewGroup.MarginLayoutParams
                // Each margin is converted from dp, so the offset scales with screen density; the
                // negative top and right values push the image past those edges of its slot.
                params.setMargins(
                    LayoutSpecs.dpToPx(150),
                    LayoutSpecs.dpToPx(-20),
                    LayoutSpecs.dpToPx(-190),
                    LayoutSpecs.dpToPx(0))// Left, Top, Right, Bottom

                // Apply LayoutParams to the ImageView
                b.previewImage.layoutParams = params
            }

            // Both branches build the bitmap for the current mode; for example, a mode other than
            // Reading or Preview takes the partial image.
            if (ReadingContext.readerMode == ReaderMode.Reading || ReadingContext.readerMode == ReaderMode.Preview)
                b.cropView.setImageBitmap(screenshot?.createReaderImage(ReadingContext.readerMode))
            else
                b.cropView.setImageBitmap(screenshot?.createPartialReaderImage(ReadingContext.readerMode))

            // Without this registration onCropImageComplete is never called and the crop never
            // reaches the share screen.
            b.cropView.setOnCropImageCompleteListener(this)

            b.flipButton.setOnClickListener(CropButtonClickListener(b))
            b.rotateButton.setOnClickListener(PageCropCloseListener(this))

        }

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PageCropBackCallback(this))
        return binding?.root
    }

    /**
     * The result argument is not read; the bitmap is taken again from the crop view.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropResult) {
        binding?.let { b ->
            b.cropView.getCroppedImage()?.let { bmp ->
                screenshot?.saveImage(bmp)
            }
        }

        screenshot?.let { shot ->
            screenshotViewModel.createScreenshot(shot)

            // navigateUp runs first, so this crop screen is left before the share screen is opened
            // with the shot under the same key it was read with.
            val navController = NavHostFragment.findNavController(this@PageCropFragment)
            navController.navigateUp()
            val bundle = Bundle().apply {
                putSerializable(app.startup2.StartupHelper.fr(), shot)
            }
            HomeActivity.navigateTo(R.id.shareScreenshotFragment, bundle)
        }
    }
}
