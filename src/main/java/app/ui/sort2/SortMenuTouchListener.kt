package app.ui.sort2

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.CardRelativeRecyclerBinding

/**
 * The full-screen window of a sort menu: a touch that lands outside the menu's card closes the
 * menu, as the magazine sort menu does inline. Every touch is consumed.
 */
class SortMenuTouchListener(private val dialog: DialogFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val outRect = Rect()
            dialog.view?.let { DataBindingUtil.getBinding<CardRelativeRecyclerBinding>(it) }?.card?.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                dialog.dismiss()
            }
        }
        return true
    }
}

typealias BookmarkSortTouchListener = SortMenuTouchListener
typealias ContentSortTouchListener = SortMenuTouchListener
typealias HoroscopeSortTouchListener = SortMenuTouchListener
typealias IssueFavoriteSortTouchListener = SortMenuTouchListener
