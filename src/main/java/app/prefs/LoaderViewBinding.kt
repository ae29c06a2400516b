package app.prefs

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding for st_reels_loading: the feed bar's loading row, a leading image, the progress
 * bar and a trailing image.
 */
class LoaderViewBinding(
    private val rootView: ConstraintLayout,
    val leadingImage: ImageView,
    val loaderProgressbar: ImageView,
    val trailingImage: ImageView,
) : ViewBinding {
    /**
     * The feed dialog's names for the two images it animates.
     */
    val hand: ImageView get() = leadingImage
    val cloud: ImageView get() = trailingImage

    override fun getRoot(): View = rootView
}
