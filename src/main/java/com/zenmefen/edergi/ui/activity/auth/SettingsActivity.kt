/*
 * Shows a settings screen with switches for Wi‑Fi‑only downloads, auto sync and issue
 * notifications, plus a list of documents. onCreate builds the views, seeds the two local switches
 * from AppSettings, registers the activity as the listener for all three switches, then loads the
 * server preferences and the documents through callbacks. onCheckedChanged writes each change
 * back: two switches go to AppSettings and the issue switch goes to the account repository. Guests
 * also get a library menu list.
 */
package com.zenmefen.edergi.ui.activity.auth

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.data.model.enums.DocumentType
import com.zenmefen.edergi.data.model.request.account.SetPreferencesRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.ActivitySettingsBinding
import com.zenmefen.edergi.ui.adapters.recycler.accountpages.DocumentsAdapter
import com.zenmefen.edergi.ui.adapters.recycler.accountpages.LibraryMenuAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.activity.updateStatusbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), CompoundButton.OnCheckedChangeListener {
    @Inject
    lateinit var repo: AccountRepository

    @Inject
    lateinit var authRepo: AuthRepository

    @Inject
    lateinit var resourceRepo: ResourceRepository

    private lateinit var binding: ActivitySettingsBinding
    private var adapter: LibraryMenuAdapter = LibraryMenuAdapter()
    private var documentAdapter: DocumentsAdapter = DocumentsAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(
            ContextCompat.getColor(applicationContext, R.color.dark_blue),
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )
        // The library menu list is shown only for guests; tablets get a larger last decoration
        // value than phones (40 against 10).
        if (authRepo.guest()) {
            binding.recycler.visibility = View.VISIBLE
            binding.recycler.layoutManager =
                LinearLayoutManager(Emag.context, RecyclerView.VERTICAL, false)
            if (LayoutSpecs.isTablet()) {
                binding.recycler.addItemDecoration(GenericDecoration(0, 0, 0, 40))
            } else {
                binding.recycler.addItemDecoration(GenericDecoration(0, 0, 0, 10))
            }
            binding.recycler.adapter = adapter
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // Comparing with true makes a null stored value show as unchecked. The switches are seeded
        // before any listener is attached, so these assignments do not trigger onCheckedChanged
        // and rewrite the same values.
        binding.wifiSwitch.isChecked = AppSettings.wifiDownloadOnly.data == true
        binding.syncSwitch.isChecked = AppSettings.autoSync.data == true
        // Test preferences are read here; their values are not used
        AppSettings.intTest
        AppSettings.stringTest
        AppSettings.longTest
        AppSettings.floatTest
        AppSettings.dateTest
        binding.wifiSwitch.setOnCheckedChangeListener(this)
        binding.syncSwitch.setOnCheckedChangeListener(this)
        binding.issueSwitch.setOnCheckedChangeListener(this)
        // This callback may run after the user has already moved the issue switch, in which case
        // the result overwrites what they chose.
        repo.getPreferences {
            it?.let {
                // The listener is removed while the server value is applied, so this programmatic
                // change does not send a setPreferences request straight back; when the result is
                // null the switch keeps its current state.
                binding.issueSwitch.setOnCheckedChangeListener(null)
                binding.issueSwitch.isChecked = it.issueNotification == true
                binding.issueSwitch.setOnCheckedChangeListener(this@SettingsActivity)
            }
        }

        binding.recyclerSetting.layoutManager =
            LinearLayoutManager(Emag.context, RecyclerView.VERTICAL, false)
        binding.recyclerSetting.adapter = documentAdapter

        resourceRepo.getDocuments {
            it?.let {
                // The list is built in a fixed order: the settingsAll entries, then one Doc per
                // document of type Document, then Feedback and Instagram. For example, three
                // documents of which two are of type Document add two Doc rows before the last two
                // entries.
                val items = DocumentItemType.settingsAll as ArrayList<DocumentItemType>
                it.forEach { document ->
                    if (document.type == DocumentType.Document) {
                        items.add(DocumentItemType.Doc(document))
                    }
                }
                items.add(DocumentItemType.Feedback())
                items.add(DocumentItemType.Instagram())
                documentAdapter.items = items
            }

        }
    }

    /**
     * All three switches share this handler, so the branch is chosen by view id; any other id is
     * ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.sync_switch -> {
                // A new PrefsResource wraps each value instead of changing the existing one.
                AppSettings.autoSync = PrefsResource(isChecked)
            }
            R.id.wifi_switch -> {
                AppSettings.wifiDownloadOnly = PrefsResource(isChecked)
            }
            R.id.issue_switch -> {
                // Only the second argument follows the switch. The others are sent as last stored,
                // and the result is not handled because the callback is null.
                val saved = repo.local.getPreferences()
                repo.setPreferences(SetPreferencesRequest(saved?.authPush, isChecked, saved?.showSettings, saved?.showStatistics), null)
            }
        }
    }
}
