/*
 * Shows the push inbox as a list with a sort picker, backed by InboxViewModel. The view binding is
 * inflated once and kept, so a recreated view reuses the same root and its listeners. Each resume
 * re-registers observers for the push-object and inbox results, applies any cached values and
 * requests the inbox again. A successful push-object result is copied into a new list that the
 * fragment, adapter and picker share, and the picker's selected position comes from the stored
 * sort preference.
 */
package com.zenmefen.edergi.ui.fragment.profile

import app.library.callbacks.NotificationResourceHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.SortFilterCallback
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.enums.PushObjectSortType
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject
import app.ui.binding.FilterPickerBindingBase
import app.grid.decoration.PaddingItemDecoration
import app.magazine.PushInboxAdapter
import com.zenmefen.edergi.utility.Logger
import profilescreen.BackButtonListener
import profilescreen.BaseNotificationFragment
import profilescreen.ClearButtonListener
import profilescreen.ConfirmButtonListener
import app.profile.listeners.NotificationActionLambda
import app.profile.listeners.NotificationViewModelInitializer
import app.startup2.StartupHelper
import app.helpers.ViewTreeRefresher
import app.ui.misc.InboxViewModel

class NotificationFragment : BaseNotificationFragment() {

    /**
     * Kept across onCreateView calls and created only while null.
     */
    var binding: FilterPickerBindingBase? = null
    val viewModel: InboxViewModel by lazy(NotificationViewModelInitializer(this))
    val notificationAdapter = PushInboxAdapter()
    var sortType: PushObjectSortType = PushObjectSortType.LatestDate
    /**
     * handleInbox replaces this with a new list on each successful result.
     */
    var pushObjects: ArrayList<ObsalioPushObject> = ArrayList()
    var inboxResource: Resource<ObsalioInbox>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The setup below runs only on the first inflation; later calls return the existing root
        // unchanged.
        if (binding == null) {
            binding = FilterPickerBindingBase.inflate(inflater, container, false)

            binding?.let {
                it.optionList.layoutManager = LinearLayoutManager(context)

                // The four padding values are given in dp and converted to pixels for the current
                // display.
                val itemDecoration = PaddingItemDecoration(LayoutSpecs.dpToPx(20) ,LayoutSpecs.dpToPx(20), LayoutSpecs.dpToPx(8), LayoutSpecs.dpToPx(5))
                it.optionList.addItemDecoration(itemDecoration)

                it.optionList.adapter = notificationAdapter
                it.clearButton.setOnClickListener(ClearButtonListener())
                it.confirmButton.setOnClickListener(ConfirmButtonListener(it, this))
                it.backButton.setOnClickListener(BackButtonListener(this, 0))

                // handleInbox reads the same preferences file to restore the picker position.
                val sortTypeSharedPreferences = context?.getSharedPreferences(StartupHelper.sortPreferencesName(), Context.MODE_PRIVATE)
                it.picker.let { picker ->
                    picker.filterPickCallback = SortFilterCallback(1, sortTypeSharedPreferences, this)
                }
                notificationAdapter.errorHandler = NotificationActionLambda(this, 0)
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Removing first leaves exactly one observer per LiveData, even though onResume runs many
        // times for the same view lifecycle.
        viewModel.pushObjectsResult.removeObservers(viewLifecycleOwner)
        viewModel.pushObjectsResult.observe(viewLifecycleOwner) { handleInbox(it) }
        viewModel.pushObjectsResult.value?.let { handleInbox(it) }
        viewModel.inboxResult.removeObservers(viewLifecycleOwner)
        viewModel.inboxResult.observe(viewLifecycleOwner, { NotificationResourceHandler(this, 1)(it) })
        // A cached inbox is stored and handed to the adapter; when none is cached a load is
        // started.
        viewModel.inboxResult.value?.let { resource ->
            inboxResource = resource
            notificationAdapter.inbox = resource.data
        } ?: viewModel.loadInbox()
        // The inbox is loaded again on every resume, whatever the cache check above found.
        viewModel.loadInbox()
        (Emag.foregroundActivity as? HomeActivity)?.refreshSubscriptionMenu()
        binding?.let { ViewTreeRefresher.refreshViewTree(it.root) }
    }

    fun handleInbox(resource: Resource<List<ObsalioPushObject>>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                Logger.log(7, StartupHelper.successLogTag(), StartupHelper.successLogMessage())
                // A new list is built on each success, so the fragment, adapter and picker share
                // one list that is separate from the resource's data.
                val inbox = ArrayList<ObsalioPushObject>()
                resource?.data?.run {
                    forEach { inbox.add(it) }
                }
                pushObjects = inbox
                notificationAdapter.pushObjects = inbox
                notificationAdapter.notifyDataSetChanged()
                binding?.picker?.pushObjectsCount = inbox.size
                binding?.picker?.pushObjects = inbox
                val preferences = context?.getSharedPreferences(StartupHelper.sortPreferencesName(), Context.MODE_PRIVATE)
                // Position 0 when the stored sort value equals the default, which also covers a
                // missing key because the default is passed as the fallback; any other stored
                // value gives 1.
                val selectedPosition = if (preferences?.getString(StartupHelper.sortTypeKey(), StartupHelper.defaultSortValue()) == StartupHelper.defaultSortValue()) 0 else 1
                binding?.picker?.selectedPosition = selectedPosition
            }
            Status.FAIL -> {
                StartupHelper.inboxLogTag()
                StartupHelper.failLogMessage()
            }
            Status.LOADING -> {
                StartupHelper.inboxLogTag()
                StartupHelper.loadingLogMessage()
            }
            // A null resource changes nothing.
            null -> {
            }
        }
    }

}
