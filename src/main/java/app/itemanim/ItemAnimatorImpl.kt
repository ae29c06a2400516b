/*
 * Collects remove, add, move and change requests in pending lists, and h starts them in phases:
 * removals at once, then moves and changes after one removal duration if removals exist. Additions
 * wait for the removals plus the longer of e_4 (when moves exist) and f (when changes exist). h
 * copies each kind into a batch list, and holders with running animations stay in the *Animations
 * lists until their listeners drop them. g counts any non-empty list as unfinished work, and
 * dispatchFinishedWhenDone calls d only once g is false. e ends one holder's work and f ends all
 * of it, restoring alpha and translation and passing the holders to c.
 */
package app.itemanim

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import androidx.recyclerview.widget.E_2
import androidx.recyclerview.widget.RecyclerView
import app.profile.listeners.InboxStatusCallback

class ItemAnimatorImpl(val listener: InboxStatusCallback) : E_2() {

    /**
     * These are filled by l, i, k and j respectively since the last h, which copies and then
     * clears them.
     */
    val pendingRemovals = ArrayList<RecyclerView.B_2>()
    val pendingAdditions = ArrayList<RecyclerView.B_2>()
    val pendingMoves = ArrayList<MoveInfo>()
    val pendingChanges = ArrayList<ChangeInfo>()
    /**
     * Each inner list is one batch handed to a runnable by h; e and f drop a batch once they have
     * emptied it.
     */
    val additionsList = ArrayList<ArrayList<RecyclerView.B_2>>()
    val movesList = ArrayList<ArrayList<MoveInfo>>()
    val changesList = ArrayList<ArrayList<ChangeInfo>>()
    /**
     * These hold the holders whose animation is currently running, one list per kind; g treats
     * them as busy and f cancels them.
     */
    val addAnimations = ArrayList<RecyclerView.B_2>()
    val moveAnimations = ArrayList<RecyclerView.B_2>()
    val removeAnimations = ArrayList<RecyclerView.B_2>()
    val changeAnimations = ArrayList<RecyclerView.B_2>()


    /**
     * Any non-empty payload list yields true without consulting super.b; only an empty list falls
     * back to it.
     */
    override fun b(viewHolder: RecyclerView.B_2, payloads: List<Any>) = payloads.isNotEmpty() || super.b(viewHolder, payloads)

    /**
     * Ends everything held for one holder. Its view animation is cancelled, and the holder is
     * removed from pending moves, changes, removals and additions and from every batch. Each entry
     * found has its translation or alpha reset and is passed to c. The holder then leaves the
     * running lists, and completion is checked.
     */
    override fun e(item: RecyclerView.B_2) {
        val view = item.a
        view.animate().cancel()
        // Walking backwards lets removeAt(i) run inside the loop without skipping the next entry.
        for (i in pendingMoves.lastIndex downTo 0) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === item) {
                view.translationY = 0f
                view.translationX = 0f
                c(item)
                pendingMoves.removeAt(i)
            }
        }
        // The holder is cleared from pending ChangeInfo entries, and an entry is dropped once both
        // of its holders are gone.
        endChangeAnimation(pendingChanges, item)
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            c(item)
        }
        if (pendingAdditions.remove(item)) {
            view.alpha = 1f
            c(item)
        }
        for (i in changesList.lastIndex downTo 0) {
            val changes = changesList[i]
            endChangeAnimation(changes, item)
            if (changes.isEmpty()) {
                changesList.removeAt(i)
            }
        }
        for (i in movesList.lastIndex downTo 0) {
            val moves = movesList[i]
            for (j in moves.lastIndex downTo 0) {
                val moveInfo = moves[j]
                if (moveInfo.holder === item) {
                    view.translationY = 0f
                    view.translationX = 0f
                    c(item)
                    moves.removeAt(j)
                    if (moves.isEmpty()) {
                        movesList.removeAt(i)
                    }
                    // Only the first match in this batch is handled; the outer loop then moves on
                    // to earlier batches.
                    break
                }
            }
        }
        for (i in additionsList.lastIndex downTo 0) {
            val additions = additionsList[i]
            if (additions.remove(item)) {
                view.alpha = 1f
                c(item)
                if (additions.isEmpty()) {
                    additionsList.removeAt(i)
                }
            }
        }
        // Clearing the running lists before dispatchFinishedWhenDone lets d run at once if this
        // holder was the last remaining work.
        removeAnimations.remove(item)
        addAnimations.remove(item)
        changeAnimations.remove(item)
        moveAnimations.remove(item)
        dispatchFinishedWhenDone()
    }

    /**
     * Ends all work: pending and batched holders get translation 0 or alpha 1 and are passed to c,
     * the lists are emptied, and running animations are cancelled before d is called.
     */
    override fun f() {
        for (i in pendingMoves.lastIndex downTo 0) {
            val item = pendingMoves[i]
            val view = item.holder.a
            view.translationY = 0f
            view.translationX = 0f
            c(item.holder)
            pendingMoves.removeAt(i)
        }
        for (i in pendingRemovals.lastIndex downTo 0) {
            c(pendingRemovals[i])
            pendingRemovals.removeAt(i)
        }
        for (i in pendingAdditions.lastIndex downTo 0) {
            val item = pendingAdditions[i]
            item.a.alpha = 1f
            c(item)
            pendingAdditions.removeAt(i)
        }
        for (i in pendingChanges.lastIndex downTo 0) {
            val changes = pendingChanges[i]
            changes.oldHolder?.let {
                endChangeAnimationIfNecessary(changes, it)
            }
            changes.newHolder?.let {
                endChangeAnimationIfNecessary(changes, it)
            }
        }
        pendingChanges.clear()
        // If every list is already empty, nothing is cancelled and d is not called.
        if (!g()) {
            return
        }
        for (i in movesList.lastIndex downTo 0) {
            val moves = movesList[i]
            for (j in moves.lastIndex downTo 0) {
                val moveInfo = moves[j]
                val view = moveInfo.holder.a
                view.translationY = 0f
                view.translationX = 0f
                c(moveInfo.holder)
                moves.removeAt(j)
                if (moves.isEmpty()) {
                    movesList.remove(moves)
                }
            }
        }
        for (i in additionsList.lastIndex downTo 0) {
            val additions = additionsList[i]
            for (j in additions.lastIndex downTo 0) {
                val item = additions[j]
                val view = item.a
                view.alpha = 1f
                c(item)
                additions.removeAt(j)
                if (additions.isEmpty()) {
                    additionsList.remove(additions)
                }
            }
        }
        for (i in changesList.lastIndex downTo 0) {
            val changes = changesList[i]
            for (j in changes.lastIndex downTo 0) {
                val changeInfo = changes[j]
                changeInfo.oldHolder?.let {
                    endChangeAnimationIfNecessary(changeInfo, it)
                }
                changeInfo.newHolder?.let {
                    endChangeAnimationIfNecessary(changeInfo, it)
                }
                if (changes.isEmpty()) {
                    changesList.remove(changes)
                }
            }
        }
        cancelAll(removeAnimations)
        cancelAll(moveAnimations)
        cancelAll(addAnimations)
        cancelAll(changeAnimations)
        d()
    }

    /**
     * True while any pending, batch or running list is non-empty; f and dispatchFinishedWhenDone
     * both rely on this test.
     */
    override fun g() = !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() || !pendingRemovals.isEmpty() ||
            !moveAnimations.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty()
            || !changeAnimations.isEmpty() || !movesList.isEmpty() || !additionsList.isEmpty() || !changesList.isEmpty()

    /**
     * Starts the pending work and empties the pending lists. Removals animate immediately, while
     * moves and changes become batches that run now, or after d when removals were also pending.
     * Additions run last, with the delay computed below.
     */
    override fun h() {
        val removalsPending = pendingRemovals.isNotEmpty()
        val movesPending = pendingMoves.isNotEmpty()
        val changesPending = pendingChanges.isNotEmpty()
        val additionsPending = pendingAdditions.isNotEmpty()
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return
        }
        val removalDuration = d
        for (item in pendingRemovals) {
            val view = item.a
            val animation = view.animate()
            removeAnimations.add(item)
            // Each holder enters removeAnimations before starting, so g reports work until that
            // holder's listener runs.
            animation.setDuration(removalDuration).alpha(0f).setListener(AddAnimatorListener2(this, view, animation, item)).start()
        }
        pendingRemovals.clear()
        if (movesPending) {
            // Copying lets pendingMoves be cleared for new requests while this batch is still
            // waiting or running.
            val moves = ArrayList<MoveInfo>().apply {
                addAll(pendingMoves)
            }
            movesList.add(moves)
            pendingMoves.clear()
            // movesPending guarantees moves[0] exists, and its view carries the delayed post for
            // the whole batch.
            val mover = ItemAnimationRunnable( 0, moves, this)
            if (removalsPending) {
                val moveDelay = removalDuration
                moves[0].holder.a.postOnAnimationDelayed(mover, moveDelay)
            }
            else {
                mover.run()
            }
        }
        if (changesPending) {
            val changes = ArrayList<ChangeInfo>().apply {
                addAll(pendingChanges)
            }
            changesList.add(changes)
            pendingChanges.clear()
            val changer = ChangeAnimationRunnable(0, changes, this)
            if (removalsPending) {
                val holder = changes[0].oldHolder
                val changeDelay = removalDuration
                holder!!.a.postOnAnimationDelayed(changer, changeDelay)
            }
            else {
                changer.run()
            }
        }
        if (additionsPending) {
            val additions = ArrayList<RecyclerView.B_2>().apply {
                addAll(pendingAdditions)
            }
            additionsList.add(additions)
            pendingAdditions.clear()
            val adder = AddAnimationRunnable(additions, this)
            if (removalsPending || movesPending || changesPending) {
                // Additions start after the removals and the longer of the moves and changes.
                val moveDelay = if (removalsPending) removalDuration else 0L
                val changeDelay = if (movesPending) e_4 else 0L
                val additionDelay = if (changesPending) f else 0L
                // For example, with d = 120, e_4 = 250 and f = 300 and all kinds pending, the
                // delay is max(250, 300) + 120 = 420 ms. With only moves and additions pending, it
                // is 250.
                val totalDelay = (Math.max(changeDelay.toDouble(), additionDelay.toDouble()) + moveDelay).toLong()
                additions[0].a.postOnAnimationDelayed(adder, totalDelay)
            }
            else {
                adder.run()
            }
        }
    }

    /**
     * Queues an addition after ending the holder's current work. Alpha 0 makes it start invisible,
     * and e and f restore alpha to 1 if the addition ends early.
     */
    override fun i(item: RecyclerView.B_2) {
        resetAnimation(item)
        item.a.alpha = 0f
        pendingAdditions.add(item)
    }

    /**
     * Queues a change and returns true, while the same holder on both sides becomes a move through
     * k. The old view's translation and alpha are saved and put back after resetAnimation, so it
     * continues from its drawn state. The new view is offset to the old position and hidden.
     */
    override fun j(fromItem: RecyclerView.B_2, toItem: RecyclerView.B_2, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        if (fromItem === toItem) {
            return k(fromItem, fromLeft, fromTop, toLeft, toTop)
        }
        val fromView = fromItem.a
        val fromTranslationX = fromView.translationX
        val fromTranslationY = fromView.translationY
        val fromAlpha = fromView.alpha
        resetAnimation(fromItem)
        fromView.translationX = fromTranslationX
        fromView.translationY = fromTranslationY
        fromView.alpha = fromAlpha
        resetAnimation(toItem)
        val toView = toItem.a
        // For example, fromLeft 0, toLeft 100 and an old translationX of 10 give -(100 - 0 - 10) =
        // -90, so the new view starts where the old one was drawn, at 10.
        toView.translationX = -(toLeft - fromLeft - fromTranslationX).toInt().toFloat()
        toView.translationY = -(toTop - fromTop - fromTranslationY).toInt().toFloat()
        toView.alpha = 0f
        val changeInfo = ChangeInfo().also {
            it.oldHolder = fromItem
            it.newHolder = toItem
            it.fromX = fromLeft
            it.fromY = fromTop
            it.toX = toLeft
            it.toY = toTop
        }
        pendingChanges.add(changeInfo)
        return true
    }

    /**
     * Queues a move and returns whether one was queued. The start includes the current
     * translation, so an interrupted move resumes from where the view is drawn.
     */
    override fun k(item: RecyclerView.B_2, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        val view = item.a
        val deltaX = fromLeft + view.translationX.toInt()
        val deltaY = fromTop + view.translationY.toInt()
        resetAnimation(item)
        val newDeltaX = toLeft - deltaX
        val newDeltaY = toTop - deltaY
        // With no net movement, the holder is passed to c at once and false is returned, so
        // nothing is queued.
        if (newDeltaX == 0 && newDeltaY == 0) {
            c(item)
            return false
        }
        // For example, fromLeft 50 with translationX 5 and toLeft 100 gives deltaX 55 and
        // newDeltaX 45, so translationX becomes -45 and keeps the view drawn at 55.
        if (newDeltaX != 0) {
            view.translationX = (-newDeltaX).toFloat()
        }
        if (newDeltaY != 0) {
            view.translationY = (-newDeltaY).toFloat()
        }
        val moveInfo = MoveInfo().also {
            it.holder = item
            it.fromX = deltaX
            it.fromY = deltaY
            it.toX = toLeft
            it.toY = toTop
        }
        pendingMoves.add(moveInfo)
        return true
    }

    /**
     * Queues a removal after ending any work the holder already has.
     */
    override fun l(item: RecyclerView.B_2) {
        resetAnimation(item)
        pendingRemovals.add(item)
    }

    /**
     * Ends the change for item in each entry and removes an entry once both its holders are null;
     * iterating backwards keeps indices valid across those removals.
     */
    fun endChangeAnimation(infoList: ArrayList<ChangeInfo>, item: RecyclerView.B_2) {
        for (i in infoList.lastIndex downTo 0) {
            val changeInfo = infoList[i]
            if (endChangeAnimationIfNecessary(changeInfo, item)) {
                if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                    infoList.remove(changeInfo)
                }
            }
        }
    }

    /**
     * e and the shown animation listeners call this after each piece of work ends, so d runs once
     * the last one is gone.
     */
    fun dispatchFinishedWhenDone() {
        if (g()) {
            return
        }
        d()
    }

    /**
     * Restores the default interpolator, which is created lazily from a fresh ValueAnimator and
     * cached in the companion, and then ends all of the holder's work through e.
     */
    fun resetAnimation(item: RecyclerView.B_2) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = ValueAnimator().interpolator
        }
        item.a.animate().setInterpolator(sDefaultInterpolator)
        e(item)
    }

    /**
     * Clears item from whichever side of changeInfo it occupies, checking newHolder first, then
     * resets its alpha and translation and passes it to c. If item is neither holder, false is
     * returned and nothing changes.
     */
    fun endChangeAnimationIfNecessary(changeInfo: ChangeInfo, item: RecyclerView.B_2): Boolean {
        if (changeInfo.newHolder === item) {
            changeInfo.newHolder = null
        }
        else {
            if (changeInfo.oldHolder !== item) {
                return false
            }
            changeInfo.oldHolder = null
        }
        item.a.alpha = 1f
        item.a.translationX = 0f
        item.a.translationY = 0f
        c(item)
        return true
    }

    /**
     * fromX and fromY include the translation that was present when k ran.
     */
    class MoveInfo {
        lateinit var holder: RecyclerView.B_2
        var fromX = 0
        var fromY = 0
        var toX = 0
        var toY = 0
    }

    /**
     * Each holder is set to null once its side ends; when both are null, endChangeAnimation drops
     * the entry.
     */
    class ChangeInfo {
        var oldHolder: RecyclerView.B_2? = null
        var newHolder: RecyclerView.B_2? = null
        var fromX = 0
        var fromY = 0
        var toX = 0
        var toY = 0

        override fun toString(): String =
                "ChangeInfo{oldHolder=$oldHolder, newHolder=$newHolder, fromX=$fromX, fromY=$fromY, toX=$toX, toY=$toY}"
    }

    companion object {
        /**
         * This is shared by all instances and set on first use by resetAnimation.
         */
        var sDefaultInterpolator: TimeInterpolator? = null

        // Cancels the running view animations of the given holders.
        @JvmStatic
        fun cancelAll(viewHolders: ArrayList<*>) {
            // Walking from the end keeps the index valid if a cancel callback removes the current
            // holder from this list, as the shown add and change listeners do.
            for (i in viewHolders.lastIndex downTo 0) {
                (viewHolders[i] as RecyclerView.B_2).a.animate().cancel()
            }
        }
    }
}
