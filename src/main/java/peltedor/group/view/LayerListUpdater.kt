/*
 * Rebuilds the progress bar's drawable from the given parts, but only while a progress layer
 * holder exists, stacking a background layer under a progress layer.
 */
package peltedor.group.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

internal class LayerListUpdater(val presenter: GroupView) : (List<*>) -> Unit {
    override fun invoke(parts: List<*>) {
        presenter.storyLayoutManager.progressLayerHolder?.let {
            var backgroundDrawable = it.BackgroundDrawable(parts)
            val progressDrawable = it.ProgressDrawable(parts)

            val layers = arrayOf<Drawable>(
                backgroundDrawable,
                progressDrawable
            )
            val layerDrawable = LayerDrawable(layers)
            // ProgressBar finds its layers by these ids; index 0 is drawn below index 1, so the
            // progress layer sits on top of the background.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)

            it.binding.progressBar.setProgressDrawable(layerDrawable)
        }
    }
}
