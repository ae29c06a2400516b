/*
 * Shows an issue's additions as a horizontal list in a bottom sheet and keeps each row's download
 * status current from two download events while the sheet is resumed. onCreateView reads the issue
 * from the arguments, hands it and its additions to the adapter, and routes the action button
 * through a dispatcher. The companion functions take the fragment as a parameter and use its issue
 * and binding. checkReadAccess asks the authorization manager and, depending on the answer, starts
 * a download-status lookup for the first addition or captures the content layout as a bitmap for
 * another handler. The other two open further sheets for the issue.
 */
package com.zenmefen.edergi.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.IssueAdditionAdapter
import app.base.BottomSheetExpandListener
import app.base.InjectableBottomSheet
import app.base.ShowHomeMenuAction
import app.base.IssueReadCallback
import app.base.ListenerClickDispatcher
import app.base.ImageLoadedAction
import app.base.ShowPromptSheetAction
import app.bundles.DialogUtils
import app.content.DispatchLambda
import app.download.payload.DownloadEventPayload
import app.events.EventBusApplication
import app.events.EventListener
import app.grid.decoration.PaddingItemDecoration
import app.helpers.ViewScreenshot
import app.issue.list.IssueViewHolder
import app.startup2.StartupHelper
import app.ui.binding.ListBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * Also acts as an EventListener, so the event bus can call onEvent with download payloads.
 */
class AdditionsFragment : InjectableBottomSheet(), EventListener {
    /**
     * Stays null until onCreateView reads the arguments; every use goes through a null-safe call,
     * and showIssueActionSheet passes it on even when null.
     */
    private var issue: Issue? = null
    /**
     * Created once per fragment instance and given the issue and its additions in onCreateView,
     * before and after it is attached to the list.
     */
    private val adapter = IssueAdditionAdapter()
    /**
     * Set in onCreateView; every later access uses ?., so code that runs before then does nothing.
     */
    private var binding: ListBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate so it is already in place when onCreateDialog builds the
        // dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.zenmefen.edergi.R.style.ThemeOverlay_MobilEdergi_BottomSheetDialog
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the sheet's own layout visible.
        DialogUtils.getWindow(dialog)?.setBackgroundDrawableResource(
            R.color.transparent
        )
        dialog.setOnShowListener(BottomSheetExpandListener())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBindingBase.inflate(inflater, container, false)

        // Missing arguments or a value that is not an Issue leave issue null, so the adapter gets
        // a null issue and null additions.
        arguments?.let {
            issue = it.getSerializable(StartupHelper.issueArgumentKey()) as? Issue
        }

        adapter.issue = issue
        binding?.list?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding?.list?.let {
            // Adds 16 dp, converted to pixels, as the second of the four padding values for each
            // item.
            it.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(16), 0, 0))
        }
        binding?.list?.let {
            it.adapter = adapter
        }
        // Additions are set after the adapter is attached, and notifyDataSetChanged rebinds every
        // row with them.
        adapter.additions = issue?.additions
        adapter.notifyDataSetChanged()

        // The click goes to a dispatcher that holds this fragment and the value 0.
        binding?.actionButton?.setOnClickListener(ListenerClickDispatcher(this, 0))

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed here and added again in onResume, so download events reach this
        // fragment only while it is resumed.
        EventBusApplication.removeListener(Emag.getAppContext(), this, StartupHelper.primaryDownloadEvent())
        EventBusApplication.removeListener(Emag.getAppContext(), this, StartupHelper.secondaryDownloadEvent())
    }

    override fun onResume() {
        super.onResume()
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.primaryDownloadEvent())
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.secondaryDownloadEvent())
    }

    /**
     * Both event branches do the same thing. The payload's identifier string is matched against
     * each addition's identifier, and the matching row's view holder gets the new status. For
     * example, with additions [A, B, C] and a payload for B, idx is 1 and the holder at position 1
     * is updated. Other event names and non-payload data are ignored.
     */
    override fun onEvent(type: Int, event: String?, data: Any?) {
        if (event.equals(StartupHelper.primaryDownloadEvent())) {
            (data as? DownloadEventPayload)?.let { payload ->
                val idx = issue?.additions?.indexOfFirst { addition -> addition.identifier().string.equals(payload.identifier?.string) }
                // idx is null when the issue or its additions are null, and -1 when no addition
                // matches.
                if (idx != null && idx != -1) {
                    // RecyclerView returns null for a position with no bound view holder, so rows
                    // that are not laid out are not updated here.
                    val holder = binding?.list?.findViewHolderForAdapterPosition(idx)
                    (holder as? IssueViewHolder)?.updateStatus(payload.status!!)
                }
            }
        }
        if (event.equals(StartupHelper.secondaryDownloadEvent())) {
            (data as? DownloadEventPayload)?.let { payload ->
                val idx = issue?.additions?.indexOfFirst { addition -> addition.identifier().string.equals(payload.identifier?.string) }
                if (idx != null && idx != -1) {
                    val holder = binding?.list?.findViewHolderForAdapterPosition(idx)
                    (holder as? IssueViewHolder)?.updateStatus(payload.status!!)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showIssueActionSheet(additionsFragment: AdditionsFragment) {
            val issue = additionsFragment.issue
            val supportFragmentManager = additionsFragment.requireActivity().supportFragmentManager
            val listener = ShowHomeMenuAction()
            val sheet = PreSignupDialogFragment()
            sheet.issue = issue
            sheet.listener = listener
            sheet.show(supportFragmentManager, StartupHelper.issueActionSheetTag())
        }

        @JvmStatic
        fun shareCover(additionsFragment: AdditionsFragment, bitmap: Bitmap?) {
            SubscriptionDialogFragment.SubscriptionDialogLauncher.show(
                bitmap,
                additionsFragment.issue,
                additionsFragment.requireActivity().supportFragmentManager,
                ShowPromptSheetAction(additionsFragment)
            )
        }

        @JvmStatic
        fun checkReadAccess(additionsFragment: AdditionsFragment) {
            // Nothing happens when issue is null; the redirection arrives later in the canRead
            // callback.
            additionsFragment.issue?.let { currentIssue ->
                ContentAuthorizationManager.canRead(currentIssue) { redirection ->
                    // Re-register for download events before acting on the redirection, only while
                    // resumed, as onPause removes them
                    if (additionsFragment.isResumed) {
                        EventBusApplication.addListener(Emag.getAppContext(), additionsFragment, StartupHelper.primaryDownloadEvent())
                        EventBusApplication.addListener(Emag.getAppContext(), additionsFragment, StartupHelper.secondaryDownloadEvent())
                    }
                    when (redirection) {
                        // Ok needs a non-empty additions list. If the wifi-only setting is on and
                        // wifi is off, only a warning snackbar is shown.
                        ReadRedirection.Ok -> {
                            additionsFragment.issue?.let { iss ->
                                iss.additions?.takeIf { it.isNotEmpty() }?.let { additions ->
                                    if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                                        SnackBarManager.show(R.color.snackbar_warning, StartupHelper.wifiOnlyMessage())
                                    } else {
                                        // Only the first addition is used; a null entry there
                                        // means nothing is started.
                                        val addition = additions[0]
                                        if (addition != null) {
                                            (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                                            // The download status of that addition is reported to
                                            // an IssueReadCallback built with the addition and 0.
                                            DownloadManager.downloadStatus(addition.identifier(), IssueReadCallback(addition, 0)::invoke)
                                        }
                                    }
                                }
                            }
                        }
                        // Subscribe and SignUp both capture the content layout as a bitmap but
                        // send it to different handlers; with no binding, neither captures
                        // anything.
                        ReadRedirection.Subscribe -> {
                            additionsFragment.binding?.contentLayout?.let {
                                ViewScreenshot.captureBitmap(it, DispatchLambda(additionsFragment, 1))
                            }
                        }
                        ReadRedirection.SignUp -> {
                            additionsFragment.binding?.contentLayout?.let {
                                ViewScreenshot.captureBitmap(it, ImageLoadedAction(additionsFragment))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
