/*
 * Fades in a batch of pending added items. Each holder joins the owner's addAnimations and is
 * animated to full opacity over addDuration, with an AddAnimatorListener attached. The batch list
 * is then emptied and removed from the owner's additionsList.
 */
package app.itemanim

import androidx.recyclerview.widget.RecyclerView

class AddAnimationRunnable(
    val additions: ArrayList<RecyclerView.ViewHolder>,
    val owner: ItemAnimatorImpl
) :
    Runnable {
    override fun run() {
        val additions: ArrayList<RecyclerView.ViewHolder> = this.additions
        val owner: ItemAnimatorImpl = this.owner
        for (viewHolder in additions) {
            val view = viewHolder.itemView
            val animate = view.animate()
            owner.addAnimations.add(viewHolder)
            animate.alpha(1.0f).setDuration(owner.addDuration).setListener(
                AddAnimatorListener(
                    owner,
                    view,
                    animate,
                    viewHolder,
                )
            ).start()
        }
        additions.clear()
        owner.additionsList.remove(additions)
    }
}
