package app.newsletter2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTitleBinding2
import com.zenmefen.edergi.R

/** A newsletter segment's text row on the listening pages. */
class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: ItemTitleBinding2

    /**
     * Colours the share of the text already played: position [timestamp] between the segment's
     * [start] and [end] (milliseconds).
     */
    fun updateProgress(timestamp: Float, start: Float, end: Float) {
        val text = binding.titleView.text?.toString() ?: return
        val share = if (end > start) ((timestamp - start) / (end - start)).coerceIn(0f, 1f) else 1f
        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
        spannable.setSpan(ForegroundColorSpan(color), 0, (text.length * share).toInt(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.text = spannable
    }
}
