/*
 * Settings screen with two switches backed by AppSettings and, for logged-in users, two lists.
 * onCreateView copies the stored preferences into the switches before attaching the listener.
 * onResume refreshes the login state, re-registers the LiveData observers, and either shows cached
 * documents or requests them. showLists toggles and wires the lists, and updateSettingsItems
 * rebuilds the settings adapter from document data. onCheckedChanged writes switch changes back.
 * When auto sync is switched on it either warns that wifi is required or fetches library records.
 */
package com.zenmefen.edergi.ui.fragment.setting

import app.favorites.DocumentTypeAdapter
import com.zenmefen.edergi.ui.adapters.recycler.library.LibraryMenuAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SettingsBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.data.model.enums.DocumentType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import settingsui.SettingsViewModelLookup
import app.grid.decoration.PaddingItemDecoration
import com.zenmefen.edergi.viewmodel.setting.SettingsViewModel
import app.ui.viewmodel.HomeObserver
import ui.feedback.ModelMapper
import settingsui.BackClickListener
import settingsui.SettingsFragmentBase

 class SettingsFragment : SettingsFragmentBase(), CompoundButton.OnCheckedChangeListener {
     var binding: SettingsBindingBase? = null
    private val viewModel: SettingsViewModel by lazy(SettingsViewModelLookup(this, 1))

    // Adapters
    private val documentAdapter: LibraryMenuAdapter = LibraryMenuAdapter()
    /**
     * Its items are set only by updateSettingsItems.
     */
    private val settingsAdapter: DocumentTypeAdapter = DocumentTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding?.let { b ->
            b.backButton.setOnClickListener(BackClickListener())

            // Comparing with true maps null data to false, so a missing preference shows the
            // switch off.
            val wifiDownloadOnlyToggleButton = AppSettings.wifiDownloadOnly.data == true
            b.privacySwitch.isChecked = wifiDownloadOnlyToggleButton

            val autoSyncToggleButton = AppSettings.autoSync.data == true
            b.notificationSwitch.isChecked = autoSyncToggleButton

            // Attached after isChecked is set, so restoring the stored state does not call
            // onCheckedChanged and rewrite preferences or start a sync.
            b.privacySwitch.setOnCheckedChangeListener(this)
            b.notificationSwitch.setOnCheckedChangeListener(this)

        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // postValue delivers on the main thread later, so the value read further down may still be
        // the previous one until the observer receives the new one.
        viewModel.loggedIn.postValue(viewModel.authRepo.isLoggedIn())

        // Removing first keeps exactly one observer per LiveData, since onResume repeats on each
        // return to the screen.
        viewModel.loggedIn.removeObservers(viewLifecycleOwner)
        viewModel.documents.removeObservers(viewLifecycleOwner)
        viewModel.loggedIn.observe(viewLifecycleOwner) { loggedIn -> showLists(loggedIn) }
        viewModel.documents.observe(viewLifecycleOwner) { resource -> updateSettingsItems(resource) }

        // Cached documents are shown at once; otherwise getDocuments is requested and the
        // documents observer renders the result when it arrives.
        viewModel.documents.value?.also { data ->
            updateSettingsItems(data)
        } ?: run {
            viewModel.getDocuments()
        }

        viewModel.loggedIn.value?.let {
            showLists(it)
        }

    }

    fun showLists(loggedIn: Boolean?) {
        binding?.let {  b ->
            if (loggedIn == true) {
                b.itemList.visibility = View.VISIBLE
                // Layout managers and adapters are reassigned on every call, which resets each
                // list.
                b.itemList.layoutManager = LinearLayoutManager(Emag.context)
                // Add the spacing only once, this is called on every resume and update
                if (b.itemList.itemDecorationCount == 0) {
                    if (LayoutSpecs.isTablet())
                        b.itemList.addItemDecoration(PaddingItemDecoration(0, 0, 0, 40))
                    else
                        b.itemList.addItemDecoration(PaddingItemDecoration(0, 0, 0, 10))
                }
                b.itemList.adapter = documentAdapter

                b.scrollableList.layoutManager = LinearLayoutManager(Emag.context)
                b.scrollableList.adapter = settingsAdapter

                b.scrollableList.visibility = View.VISIBLE
            } else {
                b.scrollableList.visibility = View.GONE
                b.itemList.visibility = View.GONE
            }
        }
    }

    fun updateSettingsItems(resource: Resource<List<Document>>?) {
        resource?.also { resource ->
            val items = DocumentItemType.settingsAll as ArrayList<DocumentItemType>
            resource.data?.forEach { item ->
                if (item.type == DocumentType.Document) items.add(DocumentItemType.Doc(item))
            }
            items.add(DocumentItemType.Feedback())
            items.add(DocumentItemType.Instagram())
            settingsAdapter.documentItems = items
            // Redraws the whole list, since the item list is replaced at once.
            settingsAdapter.notifyDataSetChanged()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // One listener serves both switches, told apart by view id; any other id is ignored.
        when (buttonView?.id) {
            R.id.privacy_switch -> {
                AppSettings.wifiDownloadOnly = PrefsResource(isChecked)
            }

            R.id.notification_switch -> {
                AppSettings.autoSync = PrefsResource(isChecked)
                // Only turning auto sync on does more; turning it off just stores the value.
                if (AppSettings.autoSync.data == true) {
                    // For example, with wifi-only on and wifi off, the warning is shown and no
                    // fetch starts; in every other case library records are fetched.
                    if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                        SnackBarManager.show(
                            R.color.snackbar_warning,
                            app.startup2.StartupHelper.mw()
                        )
                    } else {
                        viewModel.accountRepo.getLibraryRecords(HomeObserver(ModelMapper(0), 0))
                    }
                }
            }
        }
    }
}
