/*
 * Shows an issue's additions in a two-column grid and lets the user read them or download them all
 * at once. The action button checks read permission; if allowed, it either opens the first
 * addition or starts the downloads, and otherwise it shows sign-up or subscription dialogs. While
 * resumed, the fragment listens for global download progress and finish events, pushes each status
 * into the matching visible holder and recalculates the buttons. The allDownloadsMode flag
 * switches the dialog between the single action button and the progress bar with its pause, resume
 * and cancel controls. Callers must set issue and readCallback before the view is created, because
 * the adapter copies them then.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import app.download.payload.DownloadEventPayload
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.databinding.DialogFragmetAdditionsBinding
import com.zenmefen.edergi.extensions.hasNonStartedDownloads
import com.zenmefen.edergi.extensions.hasPausedDownloads
import com.zenmefen.edergi.extensions.isAllDownloaded
import com.zenmefen.edergi.extensions.getVisibleHolders
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.roundTo
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.libs.localization.getLocalized
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackbarManager
import com.zenmefen.edergi.ui.activity.auth.LoginActivity
import com.zenmefen.edergi.ui.adapters.recycler.addition.AdditionAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.viewholders.issue.AdditionHolder
import com.zenmefen.edergi.utility.Logger

class AdditionsDialogFragment : DialogFragment(), View.OnClickListener, GlobalEventListener {

    // Binding
    var binding: DialogFragmetAdditionsBinding? = null
    /**
     * Source of the additions for the grid and for every download call; when null, the download
     * manager gets empty identifier lists and the action button does nothing.
     */
    var issue: Issue? = null

    // Callback
    var readCallback: ((IssueAddition) -> Unit)? = null

    // Recycler
    private val adapter = AdditionAdapter()

    /**
     * Null means no mode has been applied yet, so the first toggleAllDownloadsMode call always
     * sets visibilities, whichever value it gets.
     */
    private var allDownloadsMode: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup runs only once per fragment; later onCreateView calls return the already inflated
        // root without rebinding listeners or data.
        if (binding == null) {
            binding = DialogFragmetAdditionsBinding.inflate(inflater, container, false)

            // Copied once at this point, so assigning readCallback after the view exists never
            // reaches the adapter.
            adapter.readCallback = readCallback

            prepareRecycler()

            // Actions
            binding?.actionButton?.setOnClickListener(this)
            binding?.closeButton?.setOnClickListener(this)
            binding?.resumeButton?.setOnClickListener(this)
            binding?.pauseButton?.setOnClickListener(this)
            binding?.cancelButton?.setOnClickListener(this)

            // Button state
            updateActionButtonsForDownloadStatuses()
        }

        // Null only if inflation never happened, which the branch above rules out on the first
        // call.
        return binding?.root
    }

    //======================
    //  Recycler
    //======================

    private fun prepareRecycler() {
        // Configure layout manager.
        binding?.recycler?.layoutManager = GridLayoutManager(context, 2)

        // Add cell decorator.
        binding?.recycler?.addItemDecoration(GenericDecoration(50, 0, 0, 40))

        // Optimise
        binding?.recycler?.setItemViewCacheSize(10)

        // Set adapter
        binding?.recycler?.adapter = adapter

        // Feed with data.
        adapter.additions = issue?.additions
    }

    //======================
    //  Life Cycle
    //======================

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own container define the visible
        // dialog shape.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window is laid out by then; this makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()

        // Registered in onResume and removed in onPause, so download events only update the UI
        // while the dialog is in the foreground.
        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadProgress")
        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadFinish")
    }

    override fun onPause() {
        super.onPause()
        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadProgress")
        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadFinish")
    }

    //======================
    //  Click Callbacks
    //======================

    override fun onClick(view: View) {
        // Every clickable control shares this listener and is told apart by view id.
        when (view.id) {
            R.id.close_button -> dismiss()
            R.id.action_button -> {
                // Without an issue there is nothing to authorize, so the click is ignored.
                val issue = issue ?: return
                ContentAuthorizationManager.canRead(issue) { proceedWithRedirection(it) }
            }
            R.id.pause_button -> {
                // Pause downloads
                DownloadManager.pauseDownloads(issue?.additions?.map { it.identifier() } ?: listOf())

                // Visual fixer
                reloadStatusOnVisibleHolders()

                // Buttons
                binding?.pauseButton?.visibility = View.GONE
                // After pausing, resume and cancel become the available choices.
                binding?.resumeButton?.visibility = View.VISIBLE
                binding?.cancelButton?.visibility = View.VISIBLE

                // Keeps the progress panel showing; toggling does nothing if it is already on.
                toggleAllDownloadsMode(true)
            }
            // Cancel switches back to the action button; the next download event or status query
            // refreshes its label.
            R.id.cancel_button -> {
                // Cancel downloads
                DownloadManager.cancelDownloads(issue?.additions?.map { it.identifier() } ?: listOf())

                // Visual fixer
                reloadStatusOnVisibleHolders()

                // Buttons
                toggleAllDownloadsMode(false)
            }
            R.id.resume_button -> {
                // Start or resume downloads
                DownloadManager.startOrResumeDownloads(issue?.additions?.map { it.identifier() } ?: listOf())

                // Visual fixer
                reloadStatusOnVisibleHolders()

                // Buttons
                binding?.pauseButton?.visibility = View.VISIBLE
                // While downloads run, only pause is offered.
                binding?.resumeButton?.visibility = View.GONE
                binding?.cancelButton?.visibility = View.GONE

                // Starting from the action-button state, this switches the dialog into the
                // progress panel.
                toggleAllDownloadsMode(true)
            }
        }
    }

    /**
     * Acts on the result of ContentAuthorizationManager.canRead; any redirection not listed here
     * is ignored.
     */
    private fun proceedWithRedirection(direction: ReadRedirection) {
        when (direction) {
            // Queries the status of every addition and picks one of three paths: open, start the
            // downloads, or only add the additions to the library.
            ReadRedirection.Ok -> {
                // Save download list
                val list = issue?.additions?.map { it.identifier() }.orEmpty()

                // Handle if the user needs to download any supplement before reading any of them
                DownloadManager.downloadStatusList(list) { result ->
                    val allDownloaded = result.isAllDownloaded()

                    // Everything is downloaded, open the first addition.
                    if (allDownloaded) {
                        // Issue is read again inside the async callback; if it has become null by
                        // then, nothing opens.
                        val additions = issue?.additions ?: return@downloadStatusList
                        // Only the first addition opens; an empty list opens nothing.
                        if (additions.isNotEmpty()) readCallback?.invoke(additions[0])
                    } else if (result.hasNonStartedDownloads()) {
                        // Cancel process if the wifi is not ON and the app settings is set to wifi only
                        if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                            // With wifi-only downloading on and wifi off, the user sees a
                            // snackbar, and nothing is downloaded or added to the library.
                            SnackbarManager.show(R.color.aqua, getLocalized("issue_download_waiting_wifi_dialog_title"))
                            return@downloadStatusList
                        }

                        // Passes every addition's identifier, not just the ones that have not
                        // started.
                        DownloadManager.startOrResumeDownloads(issue?.additions?.map { it.identifier() } ?: listOf())

                        // Add to library...
                        issue?.addAdditionsToLibrary()
                    } else {
                        // Add to library...
                        issue?.addAdditionsToLibrary()
                    }
                }
            }
            // Captures the container as a bitmap for the pre-signup dialog; confirming there opens
            // LoginActivity with finish set to true.
            ReadRedirection.SignUp -> {
                val container = binding?.container ?: return
                container.toBitmap { bitmap ->
                    PreSignupDialogFragment.show(bitmap, issue, requireActivity().supportFragmentManager) {
                        requireActivity().navigateToActivity(LoginActivity::class.java, bundleOf("finish" to true))
                    }
                }
            }
            // Same bitmap step for the pre-subscription dialog; confirming opens
            // SubscriptionDialog, whose success callback closes it and shows the confirmation
            // alert.
            ReadRedirection.Subscribe -> {
                val container = binding?.container ?: return
                container.toBitmap { bitmap ->
                    PreSubscriptionDialogFragment.show(bitmap, issue, requireActivity().supportFragmentManager) {
                        val subscribeDialog = SubscriptionDialog()
                        subscribeDialog.purchaseSuccessCallback = {
                            subscribeDialog.dismiss()
                            proceedWithPurchaseSuccess()
                        }
                        subscribeDialog.show(requireActivity().supportFragmentManager, "subscribe")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Confirmation alert with localized title and text and a single neutral button that only
     * dismisses it.
     */
    internal fun proceedWithPurchaseSuccess() {
        val title = getLocalized("subscription_purchase_success_dialog_title")
        val message = getLocalized("subscription_purchase_success_dialog_text")

        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton("Tamam") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    //======================
    //  Visual Fixers
    //======================

    private fun reloadStatusOnVisibleHolders() {
        // Runs on the main thread 150 ms after the pause, cancel or start call, so holders read
        // their status after that delay.
        Handler(Looper.getMainLooper()).postDelayed({

            // Only holders currently on screen are refreshed.
            binding?.recycler?.getVisibleHolders()?.forEach {
                if (it is AdditionHolder) {
                    it.reloadStatus()
                }
            }
        }, 150)
    }

    //======================
    //  Global Mind
    //======================

    override fun onGlobalEvent(eventName: String?, data: Any?, sticky: Boolean, hashCode: Int) {
        // Progress and finish events are handled the same way: match the payload identifier to an
        // addition by its string form, then update that row.
        if (eventName == "DownloadManager.onDownloadProgress") {
            val payload = data as? DownloadEventPayload
            if (payload != null) {
                // Get Index of the addition being downloaded, ignore if -1 (means we cannot find it).
                val index = issue?.additions?.indexOfFirst { (it.identifier().string == payload.identifier?.string) }
                // The index is null when issue or additions is null, and -1 when no addition
                // matches; both cases skip the update.
                if (index != null && index != -1) {
                    // Returns null for rows that are not laid out, so off-screen rows are skipped
                    // by the type check below.
                    val holder = binding?.recycler?.findViewHolderForAdapterPosition(index)
                    if (holder is AdditionHolder) holder.downloadStatus = payload.status
                }
            }
        }
        // The finish status goes through the same holder update as progress.
        if (eventName == "DownloadManager.onDownloadFinish") {
            val payload = data as? DownloadEventPayload
            if (payload != null) {
                val index = issue?.additions?.indexOfFirst { it.identifier().string == payload.identifier?.string }
                if (index != null && index != -1) {
                    val holder = binding?.recycler?.findViewHolderForAdapterPosition(index)
                    if (holder is AdditionHolder) holder.downloadStatus = payload.status
                }
            }
        }

        // After each download event we need to reset the state for the action buttons so they show the correct label/status.
        updateActionButtonsForDownloadStatuses()
    }

    /**
     * Maps the combined statuses to one UI state. All downloaded shows "Oku" with the action
     * button. Any not started shows "İndir ve Oku". Otherwise the progress panel shows, with
     * controls for paused or running downloads.
     */
    private fun updateActionButtonsForDownloadStatuses() {
        DownloadManager.downloadStatusList(issue?.additions?.map { it.identifier() } ?: listOf()) { statuses ->
            val allDownloaded = statuses.isAllDownloaded()

            if (allDownloaded) {
                binding?.actionButton?.setText("Oku")

                // Buttons
                toggleAllDownloadsMode(false)
            } else if (statuses.hasNonStartedDownloads()) {
                binding?.actionButton?.setText("İndir ve Oku")

                // Buttons
                toggleAllDownloadsMode(false)
            } else {
                // If any download is paused, resume and cancel are offered; otherwise only pause.
                if (statuses.hasPausedDownloads()) {
                    binding?.resumeButton?.visibility = View.VISIBLE
                    binding?.cancelButton?.visibility = View.VISIBLE
                    binding?.pauseButton?.visibility = View.GONE
                } else {
                    binding?.resumeButton?.visibility = View.GONE
                    binding?.cancelButton?.visibility = View.GONE
                    binding?.pauseButton?.visibility = View.VISIBLE
                }

                // A negative total is shown as "İndiriliyor %0.0"; a total of 42.3 would show
                // "İndiriliyor %42.3" after roundTo(1).
                DownloadManager.totalDownloadProgressForList(issue?.additions.orEmpty()) {
                    Logger.log(4, "AdditionsDialog", "total progress $it")
                    if (it < 0F)
                        binding?.progressText?.text = "İndiriliyor %0.0"
                    else
                        binding?.progressText?.text = "İndiriliyor %${it.roundTo(1)}"
                    binding?.progressbar?.progress = it
                }

                // Buttons
                toggleAllDownloadsMode(true)
            }
        }
    }

    /**
     * Guard clause: if the requested mode is already applied, the visibilities are left as they
     * are.
     */
    private fun toggleAllDownloadsMode(on: Boolean) {
        if (allDownloadsMode == on) return

        // With no binding, nothing changes and allDownloadsMode stays as it was, so a later call
        // still applies the mode.
        binding?.apply {
            if (on) {
                actionButton.visibility = View.GONE
                progressText.visibility = View.VISIBLE
                buttonsContainer.visibility = View.VISIBLE
                progressbar.visibility = View.VISIBLE
            } else {
                actionButton.visibility = View.VISIBLE
                progressText.visibility = View.GONE
                buttonsContainer.visibility = View.GONE
                progressbar.visibility = View.GONE
            }

            // Recorded only after the views are updated, inside the binding block.
            allDownloadsMode = on
        }
    }
}
