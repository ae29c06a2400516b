/*
 * Shows the player as a full-screen dialog whose content is a PeltedorPresenter, built in
 * onCreateDialog from the tracker, config and locale that newInstance set. The presenter's and
 * each group view's callbacks are routed to the nullable hooks here, and every group whose story
 * is shown is added to seenGroups. groupItems and setCurrentIndex may be called before or after
 * the dialog exists: values are stored and forwarded once a presenter is there. On dismiss the
 * group views are cleaned, the seen groups are reported, and then the dismiss listener and
 * onFragmentDismiss run, in that order.
 */
package com.fentavio.peltedor.storylypresenter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.R
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.config.PeltedorConfig
import java.lang.ref.WeakReference

/**
 * The full-screen player: a dialog holding the [PeltedorPresenter]. Back or close dismisses it;
 * the groups whose stories were seen are handed to [onStoriesSeen] then.
 */
class PeltedorDialogFragment : DialogFragment() {
    /**
     * Set only by newInstance; onCreateDialog tests config alone to tell a fragment built that way
     * from one recreated by the system.
     */
    private lateinit var peltedorTracker: PeltedorTracker
    private lateinit var config: PeltedorConfig
    private lateinit var localeResources: LocaleResources

    /**
     * Runs on every onStart, so again each time the host comes back to the foreground.
     */
    var onFragmentStart: (() -> Unit)? = null
    /**
     * Receives the seen groups once each, in the order first shown.
     */
    var onStoriesSeen: ((List<PeltedorGroupItem>) -> Unit)? = null
    var onActionClicked: ((Story) -> Unit)? = null
    var onUserInteracted: ((StoryGroup, Story, StoryComponent) -> Unit)? = null
    var onInteractiveAnswered: ((String, String, Int) -> Unit)? = null
    /**
     * Runs each time the presenter selects a group, including the moves made by finishing or going
     * back.
     */
    var onGroupSelected: ((PeltedorGroupItem) -> Unit)? = null
    /**
     * Not attached to the dialog; onDismiss calls it after the seen groups are reported.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Kept so that onCreateDialog can attach it to a dialog created later.
     */
    private var showListener: DialogInterface.OnShowListener? = null

    /**
     * Set by the vertical feed: the fragment hosts the feed's own dialog instead of a presenter,
     * and tells [onFragmentDismiss] when it goes.
     */
    var internalPeltedorDialog: WeakReference<out Dialog?>? = null
    var internalRootView: WeakReference<out View?>? = null
    /**
     * Runs last in onDismiss, after onStoriesSeen and the dismiss listener.
     */
    var onFragmentDismiss: (() -> Unit)? = null

    var playMode: PlayMode = PlayMode.Default

    /**
     * Null until onCreateDialog builds it, and stays null when the internal dialog is used or the
     * fragment was recreated.
     */
    private var presenter: PeltedorPresenter? = null
    /**
     * Insertion order with no repeats: showing groups A, B, then A again yields [A, B].
     */
    private val seenGroups = LinkedHashSet<PeltedorGroupItem>()
    /**
     * Applied in onCreateDialog, and only when groupItems is not empty.
     */
    private var pendingIndex = 0

    /**
     * The presenter copies the list, so changing this list in place after the dialog exists does
     * not reach it; assign a new list instead.
     */
    var groupItems: MutableList<PeltedorGroupItem> = ArrayList()
        set(value) {
            field = value
            presenter?.setPeltedorGroupItems(value)
        }

    /**
     * Throws when no presenter was built, such as before onCreateDialog or with the internal
     * dialog.
     */
    fun peltedorPresenter(): PeltedorPresenter = presenter!!

    /**
     * With a live presenter an index out of range closes the player: with three groups, index 3
     * ends in onAllGroupsFinished and a dismissal.
     */
    fun setCurrentIndex(index: Int) {
        pendingIndex = index
        presenter?.setSelectedPeltedorGroupIndex(index)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        showListener = listener
        // Also applied to a dialog that already exists, since onCreateDialog attaches it only to
        // the dialog it creates.
        dialog?.setOnShowListener(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The feed's own dialog is returned as it is, with no presenter, so group items, index and
        // the story callbacks are not used.
        internalPeltedorDialog?.get()?.let { return it }
        val dialog = Dialog(requireContext(), R.style.Peltedor_Document_Dialog)
        dialog.setOnShowListener(showListener)
        // Recreated by the system (its view is gone): there is nothing to play.
        if (!::config.isInitialized) {
            // With showsDialog off the fragment does not show the dialog; the state-loss variant
            // lets the dismissal commit even after state was saved.
            showsDialog = false
            dismissAllowingStateLoss()
            return dialog
        }
        val view = PeltedorPresenter(requireContext(), peltedorTracker, config, localeResources)
        // Finishing the last group and the close button both dismiss, which leads to onDismiss.
        view.onAllGroupsFinished = { dismissAllowingStateLoss() }
        view.onClose = { dismissAllowingStateLoss() }
        view.onGroupSelected = { group -> onGroupSelected?.invoke(group) }
        // Runs for each group view the adapter creates, so pages made later get the same hooks.
        view.configureGroupView = { groupView ->
            groupView.onStoryShown = { group, _ -> seenGroups.add(group) }
            groupView.onActionClicked = { story -> onActionClicked?.invoke(story) }
            groupView.onStoryLayerInteraction = { g, s, c -> onUserInteracted?.invoke(g, s, c) }
            groupView.onInteractiveAnswered = { type, key, answer -> onInteractiveAnswered?.invoke(type, key, answer) }
        }
        view.setPeltedorGroupItems(groupItems)
        // The guard is needed because an empty list makes every index out of range, which would
        // dismiss the player at once.
        if (groupItems.isNotEmpty()) view.setSelectedPeltedorGroupIndex(pendingIndex)
        presenter = view
        // Both the content and the window are sized to fill the screen.
        dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        onFragmentStart?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Only a cancel, such as back, tracks Dismissed; getOrNull and the null-safe group view
        // keep an empty or unlaid-out player from throwing.
        presenter?.let { p -> p.peltedorTracker.track(AnalyticsEvent.Dismissed, p.peltedorGroupItems.getOrNull(p.selectedPeltedorGroupIndex), p.currentGroupView()?.currentStoryItem) }
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Group views are cleaned before the base class's dismissal and before any callback runs.
        presenter?.forEach { it.clean() }
        super.onDismiss(dialog)
        // Nothing is reported when no story was shown.
        if (seenGroups.isNotEmpty()) onStoriesSeen?.invoke(seenGroups.toList())
        dismissListener?.onDismiss(dialog)
        onFragmentDismiss?.invoke()
    }

    /**
     * The host's fragments shown over the player: all of them, or the latest, are closed.
     */
    fun dismissAllFragments() {
        // Reaching childFragmentManager on a fragment that is not attached throws, so the call
        // returns early instead.
        if (!isAdded) return
        childFragmentManager.fragments.forEach { (it as? DialogFragment)?.dismissAllowingStateLoss() }
    }

    fun dismissLatestFragment() {
        // Only the last fragment in the child manager's list is closed, and only when it is a
        // DialogFragment.
        if (!isAdded) return
        (childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The only shown way to set the lateinit fields; a fragment made with the empty
         * constructor takes the early branch in onCreateDialog.
         */
        fun newInstance(peltedorTracker: PeltedorTracker, config: PeltedorConfig, localeResources: LocaleResources) =
            PeltedorDialogFragment().also {
                it.peltedorTracker = peltedorTracker
                it.config = config
                it.localeResources = localeResources
            }
    }
}
