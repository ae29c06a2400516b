/*
 * Sends a close-button click to the holder's onClosed, which must be assigned before the first
 * click.
 */
package app.reels

import android.view.View

internal class CloseClickListener(private val holder: GroupViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onClosed.invoke()
    }
}
