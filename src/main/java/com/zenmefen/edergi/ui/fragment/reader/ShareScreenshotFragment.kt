/*
 * Shows a saved screenshot with share and close controls and can export the image to the device's
 * shared image collection. onCreateView reads the Screenshot under the same argument key the crop
 * screen uses, shows its saved bitmap and wires the buttons and back callback. saveImageToGallery
 * inserts a MediaStore row and streams that bitmap into it as PNG. Both methods depend on the
 * screenshot field filled in onCreateView. saveImageToGallery must therefore run after view
 * creation and while the fragment is attached, because it calls requireActivity.
 */
package com.zenmefen.edergi.ui.fragment.reader

import android.graphics.Bitmap
import android.content.ContentValues
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageButtonsBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel
import app.library.callbacks.ViewActionClickListener
import app.crypto.ErrorReporter
import app.listeners.ShareScreenshotBackCallback
import app.listeners.ShareScreenshotClickListener
import app.listeners.ShareScreenshotCloseListener
import app.listeners.ShareScreenshotFragmentBase

 class ShareScreenshotFragment : ShareScreenshotFragmentBase() {
     var screenshot: Screenshot? = null
     var binding: ImageButtonsBindingBase? = null

    /**
     * ViewModelProvider scopes this to the fragment, so the same instance survives configuration
     * changes; it is created on first access.
     */
    val viewModel by lazy { ViewModelProvider(this)[ShareScreenshotViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_screenshot, container, false)
        arguments?.let {
            screenshot = it.getSerializable(app.startup2.StartupHelper.fr()) as? Screenshot
        }

        binding?.also { b ->
            b.iconView.setImageBitmap(screenshot?.getSavedImage())
            // Forced visible here whatever the layout's default is.
            b.leftButton.visibility = View.VISIBLE

            if (LayoutSpecs.isTablet()) {
                b.photoView.setImageResource(R.drawable.gradient_circle_focus)

                // Same tablet-only placement as on the crop screen: dp-converted margins with
                // negative top and right values.
                val params = b.photoView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    LayoutSpecs.dpToPx(150),
                    LayoutSpecs.dpToPx(-20),
                    LayoutSpecs.dpToPx(-190),
                    LayoutSpecs.dpToPx(0))// Left, Top, Right, Bottom

                // Apply LayoutParams to the ImageView
                b.photoView.layoutParams = params
            }

            b.rightButton.setOnClickListener(ViewActionClickListener(this, 1))
            b.leftButton.setOnClickListener(ShareScreenshotClickListener(this, b))

            // This registration sits inside the binding block, so no back handling is added when
            // inflation gives no binding; it is removed with the view lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ShareScreenshotBackCallback(this))
            b.closeButton.setOnClickListener(ShareScreenshotCloseListener(this))

        }

        return binding?.root
    }

    // Inserts the saved screenshot into the shared image collection and returns its URI
    fun saveImageToGallery(): String? {
        // Any exception from the resolver, the stream or the compression is logged and the method
        // falls through to return null.
        try {

            val name = app.startup2.StartupHelper.yne()
            val desc = app.startup2.StartupHelper.eok()

            val resolver = requireActivity().contentResolver
            // Only these two columns, whose keys and values come from StartupHelper, are set
            // before the insert.
            val contentValues = ContentValues()
            contentValues.put(app.startup2.StartupHelper.sgf(), name)
            contentValues.put(app.startup2.StartupHelper.qyt(), desc)

            // insert returns null when the provider refuses the row, and nothing is written then.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null
            val fos = requireActivity().contentResolver.openOutputStream(imageUri)
            // A null stream or a missing screenshot skips the write but still returns the URI of
            // the inserted row; use closes the stream even if compress throws, and PNG ignores the
            // quality value of 100.
            fos?.use { out ->
                screenshot?.getSavedImage()?.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            return imageUri.toString()

        } catch (e: Exception) {
            ErrorReporter.logError(1, app.startup2.StartupHelper.qyb(), "Error inserting image :$e")
        }

        return null
    }
}
