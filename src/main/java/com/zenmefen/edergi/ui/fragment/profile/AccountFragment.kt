/*
 * Runs the account screen of the profile area. It inflates a form binding, requests the profile
 * when the view model has none, and passes touch and binding work to view-model runAction calls.
 * On each resume it observes the documents, upload and profile results once per view lifecycle,
 * then applies any values already cached. Documents are split into contract items and settings
 * items, which feed two DocumentTypeAdapter instances next to the profile menu adapter. Account
 * deletion shows a progress dialog, stops playback and runs the deletion on a background
 * dispatcher, but only when a connection is reported.
 */
package com.zenmefen.edergi.ui.fragment.profile

import app.library.callbacks.ActionCallback
import app.favorites.DocumentTypeAdapter
import com.zenmefen.edergi.ui.adapters.recycler.library.LibraryMenuAdapter
import com.zenmefen.edergi.ui.adapters.recycler.library.ProfileMenuAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.media3.session.AccountPhotoResultHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.data.model.enums.DocumentType
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.managers.SnackBarManager
import app.ui.binding.ProfileFormBindingBase
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.reporting.ProfilePhotoCallback
import app.profile.listeners.AccountTouchListener
import app.profile.listeners.AccountViewModelInitializer
import profilescreen.BaseProfileFragment
import app.profile.listeners.ContractPdfDownloader
import app.profile.listeners.ProfilePictureCallback
import app.profile.listeners.ProfileScreenBinder
import app.profile.listeners.ProfileScreenHandler
import profilescreen.ResultCallback
import app.startup2.StartupHelper
import app.library.callbacks.MultiActionCallback
import com.zenmefen.edergi.viewmodel.profile.AccountViewModel

class AccountFragment : BaseProfileFragment() {

    var initialized = true
    @JvmField
    var binding: ProfileFormBindingBase? = null

    /**
     * Built by the initializer on first access, which is the profile check in onCreateView.
     */
    val viewModel: AccountViewModel by lazy(AccountViewModelInitializer(this))

    val selectionHelper = LibraryMenuAdapter()
    /**
     * Starts with the base profile items; handleDocuments later replaces this list with one ending
     * in a DeleteAccount entry.
     */
    val profileAdapter = ProfileMenuAdapter().apply { items = ProfileItemType.getAll() }
    val documentAdapter = DocumentTypeAdapter()
    val settingsAdapter = DocumentTypeAdapter()

    /**
     * Both launchers are registered while fields are initialized, before the fragment is created,
     * as registerForActivityResult requires; registering after that point throws.
     */
    val profilePictureIntentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountPhotoResultHandler(this))
    val pickerOptions = "image/*"
    val profilePicturePermissionLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ProfilePictureCallback(this))

    var imagePickerLauncher: ActivityResultLauncher<String>? = null

    /**
     * Holds the view lifecycle owner seen at the last resume, compared by identity in onResume to
     * tell a new view lifecycle from another resume of the same one.
     */
    private var observedViewOwner: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileFormBindingBase.inflate(inflater, container, false)
        // The profile is fetched only when none is cached, so a recreated view reuses the existing
        // value.
        if (viewModel.profile.value == null) {
            viewModel.getProfile()
        }

        binding?.let {
            it.scrollView.setOnTouchListener(AccountTouchListener(this))
            viewModel.runAction(ProfileScreenBinder(0, it, this))
        }

        // Registered with this fragment as lifecycle owner, which is allowed only before the owner
        // reaches STARTED; onCreateView runs before onStart, so the call is valid here. With no
        // attached activity the launcher stays null.
        imagePickerLauncher = activity?.let { activity1 ->
            val key = StartupHelper.photoPickerKey()
            activity1.activityResultRegistry.let { registry ->
                registry.register(key, this, RequestPermission(), ProfilePhotoCallback(this))
            }
        }

        return binding?.root
    }


    override fun onResume() {
        super.onResume()
        // True only on the first resume after a new view is created; observers are added just
        // then, because calling observe with a new lambda on every resume would stack duplicate
        // observers on the same owner.
        val firstResume = observedViewOwner !== viewLifecycleOwner
        observedViewOwner = viewLifecycleOwner
        if (firstResume) viewModel.documentsResult.observe(viewLifecycleOwner) { handleDocuments(it) }
        // A cached value is applied at once; only when nothing is cached are documents requested,
        // and the result then arrives through the observer.
        val documents = viewModel.documentsResult.value
        if (documents != null) handleDocuments(documents)
        else {
            viewModel.getDocuments()
        }
        if (firstResume) viewModel.uploadResult.observe(viewLifecycleOwner, ResultCallback(this, 0))
        if (firstResume) viewModel.profileResult.observe(viewLifecycleOwner) { handleProfile(it) }
        // Unlike documents, a missing profile is not requested here, since onCreateView already
        // asked for it.
        val profile = viewModel.profileResult.value
        if (profile != null) handleProfile(profile)
        viewModel.runAction(ProfileScreenHandler(this, 0))
    }

    /**
     * Returns early on a null resource or null data. Contract documents go to the document list
     * and Document documents to the settings list; other types are dropped. Example: two contracts
     * and one document give the base document items plus 2, and the base settings items plus 1,
     * then Feedback and Instagram.
     */
    fun handleDocuments(it: Resource<List<Document>>?) {
        val data = it?.data ?: return

        val profileItems = ProfileItemType.getAll() as ArrayList<ProfileItemType>
        val documentItems = DocumentItemType.getAll() as ArrayList<DocumentItemType>
        val settingsItems = DocumentItemType.settingsAll as ArrayList<DocumentItemType>

        // Checked before any Doc entries are added, so only the built-in document items count.
        val hasRemoteSalesAgreement = documentItems.any { it is DocumentItemType.RemoteSalesAgreement }

        data.forEach { document ->
            when (document.type) {
                DocumentType.Contract -> documentItems.add(DocumentItemType.Doc(document))
                DocumentType.Document -> settingsItems.add(DocumentItemType.Doc(document))
                else -> {}
            }
        }

        settingsItems.add(DocumentItemType.Feedback())
        settingsItems.add(DocumentItemType.Instagram())

        viewModel.runAction(ContractPdfDownloader(this, hasRemoteSalesAgreement, documentItems))
        // Appended after all other entries, so DeleteAccount ends the profile menu.
        profileItems.add(ProfileItemType.DeleteAccount())

        // Each adapter has its whole list replaced, so a full notifyDataSetChanged is used instead
        // of item-level updates.
        profileAdapter.let { it2 ->
            it2.items = profileItems
            it2.notifyDataSetChanged()
        }

        documentAdapter.let { it2 ->
            it2.documentItems = documentItems
            it2.notifyDataSetChanged()
        }

        settingsAdapter.let { it2 ->
            it2.documentItems = settingsItems
            it2.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty name shows the offline-subscription caption; otherwise name and surname fill
     * the format string, with a null surname becoming an empty string.
     */
    fun handleProfile(it: Resource<Profile>?) {
        val profile = it?.data ?: return

        val name = profile.name
        if (name.isNullOrEmpty()) {
            binding?.captionText?.text = getString(R.string.registered_with_offline_subscription)
        } else {
            binding?.captionText?.text = getString(R.string.name_surname, profile.name ?: "", profile.surname ?: "")
        }

        viewModel.runAction(MultiActionCallback(1, this, profile))
    }


    fun hideKeyboard() = removeKeyboard()

    /** Leaves the guest sign-in form: the keyboard goes before the caller switches tabs. */
    fun closePage() = removeKeyboard()

    fun showDeleteAccountDialog() {
        ConnectionManager.fireConnectionEvent()
        // The progress dialog ignores taps outside it and is handed to the deletion callback
        // below.
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog).create()
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_progress, null)
        dialog.setView(dialogLayout)
        dialog.setCanceledOnTouchOutside(false)
        // When offline, only an error snackbar appears and no deletion starts.
        if (!ConnectionManager.isConnectedToInternet) {
            SnackBarManager.show(
                    R.color.snackbar_error,
                    StartupHelper.snackbarMessage()
            )
        } else {
            // Media items are cleared and the player stopped before the dialog appears and
            // deletion begins.
            ListenManager.apply {
                clearMediaItems()
                stopPlayer()
            }
            dialog.show()
            val callback = ActionCallback(1, this, dialog)
            val repository = viewModel
            // Account deletion runs on the IO dispatcher
            GlobalScope.launch(Dispatchers.IO) { repository.deleteAccount(callback) }
        }
    }
}
