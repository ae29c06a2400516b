/*
 * Builds a loading view. It inflates the loading layout, checks that its leading, progress and
 * trailing images exist, binds them, adds the root as this FrameLayout's only child, and gives the
 * progress image a rounded background.
 */
package app.reels2

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.paper.viewmodel.ViewFinder
import app.prefs.LoaderViewBinding
import app.util.DrawableUtils
import app.util.ScreenUtils
import com.zenmefen.edergi.R

class ReelsLoadingView(
    context: Context
) : FrameLayout(context) {

    val animatorSet = AnimatorSet()
    val binding: LoaderViewBinding

    init {
        // The view is inflated with no parent, so the root has no layout params, and addView gives
        // it FrameLayout's defaults, which fill both dimensions.
        val view = LayoutInflater.from(context).inflate(R.layout.st_reels_loading, null, false)

        // Reports the first child view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val leadingImage = ViewFinder.findChildViewById(view, R.id.reels_loading_leading) as ImageView?
            ?: missingView(R.id.reels_loading_leading)
        val loaderProgressbar = ViewFinder.findChildViewById(view, R.id.reels_loading_progress) as ImageView?
            ?: missingView(R.id.reels_loading_progress)
        val trailingImage = ViewFinder.findChildViewById(view, R.id.reels_loading_trailing) as ImageView?
            ?: missingView(R.id.reels_loading_trailing)
        val root = view as ConstraintLayout
        binding = LoaderViewBinding(root, leadingImage, loaderProgressbar, trailingImage)

        addView(root)

        // 16 dp is converted to pixels for the screen density and reused for all four corner
        // arguments below.
        val radius = ScreenUtils.dpToPx(16)
        // This FrameLayout is passed as the first argument, while the rounded background is
        // applied only to the progress image.
        loaderProgressbar.background = DrawableUtils.createRoundedDrawable(
            this,
            Color.parseColor("#33FFFFFF"),
            radius,
            radius,
            radius,
            radius,
            Color.parseColor("#FFFFFF"),
            10
        )
    }
}
