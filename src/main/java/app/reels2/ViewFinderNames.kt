package app.reels2

import android.view.View
import app.paper.viewmodel.ViewFinder

/**
 * The view-binding lookup under the name the feed's views call.
 */
internal fun <T : View> ViewFinder.findChildViewById(root: View, id: Int): T? = find(root, id)
