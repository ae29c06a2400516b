/*
 * Toggles a like on a group when tapped: it animates the filled like icon in or out, stores the
 * new state in shared preferences under the group's id, and updates isLiked. isLiked has three
 * states: true means liked, false means unliked, and null means not yet liked.
 */
package app.reels

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.pinicon.PeltedorGroupItem

class LikeClickListener(
    val fragment: ZentaBexItemView,
    val strGroupItem: PeltedorGroupItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val likeIcon = fragment.binding.rlsMainLikeIconFilled
        // Unliking shrinks the icon from 1 to 0. Liking grows it from 0 past full size to 1.2,
        // then settles at 1.
        val scaleValues = if (fragment.isLiked == true) {
            floatArrayOf(1.0f, 0.0f)
        } else {
            floatArrayOf(0.0f, 1.2f, 1.0f)
        }
        val scaleXAnimator = ObjectAnimator.ofFloat(likeIcon, "scaleX", *scaleValues)
        scaleXAnimator.duration = 400L
        scaleXAnimator.interpolator = DecelerateInterpolator()
        val scaleYAnimator = ObjectAnimator.ofFloat(likeIcon, "scaleY", *scaleValues)
        scaleYAnimator.duration = 400L
        scaleYAnimator.interpolator = DecelerateInterpolator()
        val alphaValues = if (fragment.isLiked == true) {
            floatArrayOf(1.0f, 0.0f)
        } else {
            floatArrayOf(0.0f, 1.0f)
        }
        val alphaAnimator = ObjectAnimator.ofFloat(likeIcon, "alpha", *alphaValues)
        alphaAnimator.duration = 400L
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.start()
        // Both false and null count as not liked here, so either one leads to liking.
        if (fragment.isLiked == true) {
            val editor = fragment.likedSharedPreferences.edit()
            editor.putBoolean(strGroupItem.id, false)
            editor.apply()
            fragment.isLiked = false
        } else {
            val editor = fragment.likedSharedPreferences.edit()
            editor.putBoolean(strGroupItem.id, true)
            editor.apply()
            // The like callback only fires the first time the group is liked
            if (fragment.isLiked == null) {
                fragment.onLike.invoke()
            }
            fragment.isLiked = true
        }
    }
}
