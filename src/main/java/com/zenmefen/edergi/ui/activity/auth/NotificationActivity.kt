/*
 * Shows the user's push notifications in a vertical list. onCreate sets up the layout, status bar,
 * recycler view and back button, then loads notifications. If an inbox is already held, it fetches
 * that inbox's next page; otherwise it requests a new inbox from Obsalio. Each result refills the
 * adapter's list and turns the empty-state view on or off. onResume triggers a repository sync on
 * the root view whenever the screen comes back to the foreground.
 */
package com.zenmefen.edergi.ui.activity.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.ActivityNotificationBinding
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.ui.adapters.recycler.NotificationAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.utility.Logger
import com.zenmefen.edergi.ui.activity.updateStatusbar
import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject
import dagger.hilt.android.AndroidEntryPoint
import koleton.api.hideSkeleton

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    //region UI
    private lateinit var binding: ActivityNotificationBinding

    //endregion

    //region Data
    private var inbox: ObsalioInbox? = null

    //endregion

    //region Adapters
    private val adapter = NotificationAdapter()
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        binding.recycler.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.recycler.addItemDecoration(GenericDecoration(10, 10, 0, 10))
        binding.recycler.adapter = adapter
        binding.backButton.setOnClickListener {
            finish()
        }
        // A held inbox is paged further rather than fetched again. After the page arrives, the
        // adapter is reloaded from that inbox's pushObjects.
        if (inbox != null) {
            inbox?.fetchNextPage { obsalioInbox, obsalioError ->
                adapter.notifications = inbox?.pushObjects() as ArrayList<ObsalioPushObject>?
                if (inbox?.pushObjects().isNullOrEmpty()) {
                    binding.noDataView.show()
                    binding.noDataView.setTitleText("Bildirim yok")
                } else {
                    binding.noDataView.hide()
                }
            }
        } else {
            // Requests up to 100 items per page, filtered by status 7, with expired objects
            // included.
            Obsalio.fetchInbox(
                ObsalioInboxFilter.Builder()
                    .pageSize(100)
                    .status(7)
                    .includeExpiredObjects(true)
                    .build()
            ) { obsalioInbox, obsalioError ->
                if (obsalioError == null) {
                    Logger.log(
                        Log.INFO,
                        "Obsalio",
                        "Inbox received"
                    )
                    // The skeleton is hidden on both the success path and the error path, so
                    // loading ends once the callback runs.
                    binding.recycler.hideSkeleton()
                    this.inbox = obsalioInbox
                    // The adapter keeps the inbox itself as well as its list of push objects.
                    adapter.inbox = obsalioInbox
                    adapter.notifications = obsalioInbox.pushObjects() as ArrayList<ObsalioPushObject>?
                    if (obsalioInbox?.pushObjects().isNullOrEmpty()) {
                        binding.noDataView.show()
                        binding.noDataView.setTitleText("Bildirim yok")
                    } else {
                        binding.noDataView.hide()
                    }
                } else {
                    // On error no list is set, and the empty state shows the same title as an
                    // empty inbox.
                    binding.recycler.hideSkeleton()
                    binding.noDataView.show()
                    binding.noDataView.setTitleText("Bildirim yok")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        binding.root.triggerRepoSynced()
    }


    //endregion
}
