/*
 * Shows a captured Screenshot in a crop view, then saves and shares the user's chosen region.
 * onCreate reads the Screenshot from the "screenshot" intent extra, renders it for the current
 * reader mode and registers this activity as the crop listener. cropClick starts an asynchronous
 * crop, and onCropImageComplete writes the cropped bitmap into the same Screenshot. It then
 * persists the Screenshot through AccountRepository and hands it on to ShareScreenshotActivity.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.databinding.ActivityPageCropBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PageCropActivity : BaseActivity(), CropImageView.OnCropImageCompleteListener {

    private lateinit var binding: ActivityPageCropBinding

    var issueId: Int = 0
    var page: Int = 0
    /**
     * Null when the extra is missing or is not a Screenshot; the safe calls below then skip saving
     * and persisting.
     */
    private var screenshot: Screenshot? = null

    @Inject
    lateinit var repo: AccountRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPageCropBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        screenshot = intent.getSerializableExtra("screenshot") as? Screenshot

        // On tablets a larger background drawable is used and offset with dp margins; the negative
        // values let it extend past the parent's top and right edges.
        if (LayoutSpecs.isTablet()) {
            binding.imageView2.setImageResource(R.drawable.ic_page_background_big)
            val params = binding.imageView2.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                LayoutSpecs.dpToPx(150),
                LayoutSpecs.dpToPx(-20),
                LayoutSpecs.dpToPx(-190),
                LayoutSpecs.dpToPx(0)
            )
            binding.imageView2.layoutParams = params
        }

        binding.cropView.setImageBitmap(screenshot?.createReaderImage(ReadingContext.readerMode))
        binding.cropView.setOnCropImageCompleteListener(this)

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
    }

    override fun onResume() {
        super.onResume()
    }

    fun cropClick(view: View) {
        // Returns at once; the crop result arrives later in onCropImageComplete through the
        // listener set in onCreate.
        binding.cropView.getCroppedImageAsync()
    }

    fun cancelClick(view: View) {
        finish()
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        val bitmap = binding.cropView.croppedImage
        screenshot?.saveImage(bitmap)
        screenshot?.let { repo.createScreenshot(it) }
        // Uses the same "screenshot" key this activity reads, carrying the now-updated object
        // forward.
        val bundle = Bundle().apply {
            putSerializable("screenshot", screenshot)
        }
        // Finishing first keeps the crop screen off the back stack, so backing out of the share
        // screen does not return here.
        finish()
        navigateToActivity(ShareScreenshotActivity::class.java, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
