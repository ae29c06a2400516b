package notifications

import android.view.View

/**
 * The delete button of a push inbox row (kind 1): hands the row's position to its delete action;
 * a row that is not bound gives RecyclerView.NO_POSITION (-1).
 */
class DeleteClickListener(private val holder: PushViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.scrollRunnable?.invoke(holder.bindingAdapterPosition)
    }
}
