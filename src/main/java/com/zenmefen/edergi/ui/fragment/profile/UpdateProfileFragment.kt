/*
 * Lets the user edit a profile (name, surname, sex, birth date, child status and child age ranges,
 * interest categories and photo) on a SearchFormBinding layout backed by UpdateProfileViewModel.
 * onCreateView inflates the form, attaches listeners and registers the camera-permission launcher.
 * onResume re-attaches the view model's LiveData observers and either binds cached results or
 * starts fetches. bindProfile fills the dropdown adapters and fields from a successful Profile
 * resource. A photo comes either from the content picker or from the camera, where a granted
 * permission leads to launchCamera, which creates viewModel.backgroundFile before launching, and
 * cameraLauncher then hands that file's URI to MediaPickResultCallback.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import app.base.FavoriteClickDispatcher
import app.base.ViewModelInvoker
import app.callbacks2.LoadedCallbackHandler
import app.content.DispatchLambda
import app.content.ui.IssueDialogHandler
import app.content.ui.UiResultHandler
import app.extensions.applyTopInset
import app.favorites.ClickHandler
import app.grid.decoration.DefaultGridDecoration
import app.helpers.ImageLoader
import app.helpers.appendQueryParams
import app.crypto.ErrorReporter
import app.magazine.CategoryAdapter
import app.magazine.MultiClickListener
import app.profile.listeners.AgeRangeDialogListener
import app.profile.listeners.AgeRangeTextInputListener
import app.profile.listeners.BaseFragment
import app.profile.listeners.CharacterStripWatcher
import app.profile.listeners.ChildAgeRangeMapper
import app.profile.listeners.FieldCharacterStripWatcher
import app.profile.listeners.FifthDropdownItemListener
import app.profile.listeners.FirstDropdownItemListener
import app.profile.listeners.FirstFieldHintWatcher
import app.profile.listeners.FourthDropdownItemListener
import app.profile.listeners.HomeNavigationClickListener
import app.profile.listeners.ItemVisibilityToggleListener
import app.profile.listeners.MediaPickResultCallback
import app.profile.listeners.NoOpMultiChoiceListener
import app.profile.listeners.ProfileAgeRangeSelectionListener
import app.profile.listeners.SecondDropdownItemListener
import app.profile.listeners.SecondFieldHintWatcher
import app.profile.listeners.ThirdDropdownItemListener
import app.profile.listeners.ThirdFieldHintWatcher
import app.ui.binding.SearchFormBinding
import com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.startup2.StartupHelper

class UpdateProfileFragment : BaseFragment() {

    /**
     * Built on first access by invoking ViewModelInvoker with this fragment and 1, then cast; the
     * first use must come while the fragment is attached.
     */
    val viewModel: UpdateProfileViewModel by lazy { ViewModelInvoker(this, 1)() as UpdateProfileViewModel }

    /**
     * Assigned in onCreateView; launching it requests a permission, and a granted result calls
     * launchCamera.
     */
    @JvmField var mediaPicker: ActivityResultLauncher<String>? = null
    /**
     * The address the server answered for the last uploaded photo (picked or taken), which the save sends.
     */
    var pendingValue: String? = null

    /**
     * Null until onCreateView inflates the layout; every use goes through ?. or a !! placed after
     * the inflate.
     */
    var binding: SearchFormBinding? = null
    /**
     * One adapter instance for the whole fragment life, so categories and selected codes set by
     * the bind methods survive view recreation.
     */
    val interestAdapter = CategoryAdapter()
    var cities: List<City>? = null
    /**
     * Holds whatever resource bindProfile last received, including null or non-success ones.
     */
    var profileResource: Resource<Profile>? = null


    var hasChildState: Boolean? = false
    /**
     * Checked state of the child age-range dialog. The same array is handed to the dialog in
     * bindProfile and in showChildAgeDialog, so one selection carries between them.
     */
    @JvmField
    val childAgeSelection = booleanArrayOf(false, false, false, false)

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads backgroundFile, which launchCamera sets before launching, so the photo the
            // camera wrote into that file is passed on as a URI.
            MediaPickResultCallback(this).onActivityResult(viewModel.backgroundFile?.toUri())
        }
    }

    /**
     * Restricts the content picker to images only (activity 1.2 has no system photo picker).
     */
    @JvmField val mediaTypeRequest = "image/*"

    /**
     * Photo picker result: the picked image is uploaded (MediaPickResultCallback).
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(), MediaPickResultCallback(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SearchFormBinding.inflate(inflater, container, false)
        binding?.apply {
            amountInput.addTextChangedListener(CharacterStripWatcher(this))
            noteInput.addTextChangedListener(FieldCharacterStripWatcher(this))
            dateDropdown.onItemClickListener = FirstDropdownItemListener(this)
            unitDropdown.onItemClickListener = SecondDropdownItemListener(this)
            sourceDropdown.onItemClickListener = ThirdDropdownItemListener(this)
            accountDropdown.onItemClickListener = FourthDropdownItemListener(this)
            categoryDropdown.onItemClickListener = FifthDropdownItemListener(this)
            typeDropdown.onItemClickListener = ItemVisibilityToggleListener(
                this@UpdateProfileFragment,
                this
            )
        }
        binding?.apply {
            itemsList.apply {
                addItemDecoration(DefaultGridDecoration())
                // Three-column grid of interest categories.
                this.layoutManager = GridLayoutManager(Emag.applicationContext(), 3)
                // Set before attaching the adapter so taps toggle a category's selection.
                interestAdapter.selectable = true
                adapter = interestAdapter
            }
        }
        binding?.apply {
            headerLayout.applyTopInset()
            // A null key listener stops keyboard input, so these dropdowns and nameInput change
            // only through item picks or click handlers.
            categoryDropdown.keyListener = null
            dateDropdown.keyListener = null
            unitDropdown.keyListener = null
            sourceDropdown.keyListener = null
            accountDropdown.keyListener = null
            typeDropdown.keyListener = null
            nameInput.keyListener = null
        }

        // binding was assigned at the top of this method, so the non-null assertions here do not
        // throw.
        binding?.saveButton?.setOnClickListener(MultiClickListener(1, binding!!, this))
        binding?.descriptionInput?.addTextChangedListener(FirstFieldHintWatcher(binding!!))
        binding?.amountInput?.addTextChangedListener(SecondFieldHintWatcher(binding!!))
        binding?.noteInput?.addTextChangedListener(ThirdFieldHintWatcher(binding!!))

        binding?.cancelButton?.setOnClickListener(ClickHandler(1, binding!!, this))

        binding?.backButton?.setOnClickListener(HomeNavigationClickListener(0))

        // nameInput takes no typing; a click dispatches through FavoriteClickDispatcher instead.
        binding?.nameInput?.setOnClickListener(FavoriteClickDispatcher(this, 1))

        // Registered on the activity's registry with a StartupHelper key and this fragment as
        // lifecycle owner, which must happen before STARTED. A denied permission does nothing.
        mediaPicker = activity?.activityResultRegistry?.register(
            StartupHelper.dcr(), this, ActivityResultContracts.RequestPermission()
        ) { granted -> if (granted) launchCamera() }

        return binding?.root
    }


    /**
     * Runs on every resume, so each LiveData is rebound here, not only on first creation.
     */
    override fun onResume() {
        super.onResume()

        // Clears earlier observers first, so repeated resumes do not stack duplicate observers
        // that would bind the same result more than once.
        viewModel.profileResult.removeObservers(viewLifecycleOwner)
        viewModel.profileResult.observe(
            viewLifecycleOwner, { DispatchLambda(this, 3)(it) }
        )

        // A cached profile is bound at once; a fetch starts only when the LiveData has no value
        // yet.
        viewModel.profileResult.value?.let {
            bindProfile(it)
        } ?: viewModel.getProfile()

        viewModel.categoriesResult.removeObservers(viewLifecycleOwner)
        viewModel.categoriesResult.observe(
            viewLifecycleOwner, { bindCategories(it) }
        )

        // Same cache-or-fetch rule for the category list.
        viewModel.categoriesResult.value?.let {
            bindCategories(it)
        } ?: viewModel.getCategories()

        viewModel.interestCategoriesResult.removeObservers(viewLifecycleOwner)
        viewModel.interestCategoriesResult.observe(
            viewLifecycleOwner, { IssueDialogHandler(this, 3)(it) }
        )

        // Cached interests bind directly through bindInterests, while later updates go through
        // IssueDialogHandler.
        viewModel.interestCategoriesResult.value?.let {
            bindInterests(it)
        } ?: run {
            // The repository fetches the interests on the IO dispatcher
            viewModel.getInterests()
        }

        // Upload results are handled by UiResultHandler, the step after a picked or taken photo is
        // sent.
        viewModel.uploadResult.removeObservers(viewLifecycleOwner)
        viewModel.uploadResult.observe(viewLifecycleOwner, UiResultHandler(this, 3))

    }

    /**
     * A null resource fails the is-check, so null and non-success results leave the grid
     * unchanged.
     */
    fun bindCategories(resource: Resource<List<Category>>?) {
        if (resource is Resource<List<Category>>) {
            if (resource.status == Status.SUCCESS) {
                // Replaces the category list, then asks for the stored interest codes and marks
                // them once they arrive.
                interestAdapter.categories = resource.data
                interestAdapter.notifyDataSetChanged()
                // Refreshes the grid a second time, after the callback replaces the selected
                // codes.
                viewModel.getInterestCodes { interestAdapter.selectedCodes = ArrayList(it); interestAdapter.notifyDataSetChanged() }
            }
        }
    }

    /**
     * Runs for any status as long as data is non-null, and only changes which categories are
     * marked.
     */
    fun bindInterests(resource: Resource<List<InterestCategory>>?) {
        if (resource is Resource<List<InterestCategory>>) {
            resource.data?.let {
                // Each interest's categoryId becomes a selected code; for example, interests with
                // ids "a" and "b" select categories "a" and "b".
                val selectedCategories: List<String> = it.map { it.categoryId }
                interestAdapter.selectedCodes = ArrayList(selectedCategories)
                interestAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stores the resource first, then fills the form only when the status is SUCCESS and the view
     * exists.
     */
    fun bindProfile(resource: Resource<Profile>?) {
        // Kept even when the status is not SUCCESS.
        profileResource = resource
        if (resource is Resource<Profile>) {
            // Loading and error resources leave the form as it was.
            if (resource.status == Status.SUCCESS) {

                val profile = resource.data
                // LoadedCallbackHandler receives the fragment, binding and profile so the cities
                // can be applied once they load.
                binding?.let {
                    // The repository fetches the cities on the IO dispatcher
                    viewModel.getCities(LoadedCallbackHandler(this, it, profile, 1))

                    // The sex choices; the profile's value is written into this dropdown below.
                    ArrayAdapter(
                        Emag.applicationContext(), android.R.layout.simple_dropdown_item_1line,
                        Sex.namesForForm()
                    ).let { adapter ->
                        it.dateDropdown.setAdapter(adapter)
                    }

                    // Length of the day list: 28, 31 or 30, chosen by comparisons against
                    // StartupHelper values.
                    val days =
                        if ("".contentEquals(StartupHelper.fek())) 28 else if ("".contentEquals(
                                StartupHelper.tsj()
                            )
                            || "".contentEquals(StartupHelper.bcl()) || "".contentEquals(
                                StartupHelper.ceb()
                            )
                            || "".contentEquals(StartupHelper.ydt()) || "".contentEquals(
                                StartupHelper.myi()
                            )
                            || "".contentEquals(StartupHelper.pjc())
                        ) 31 else 30

                    // Day numbers from 1 to days inclusive; with days = 30 the entries are "1"
                    // through "30".
                    ArrayAdapter(
                        Emag.applicationContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        (1..days).map { "$it" }).let { adapter ->
                        it.unitDropdown.setAdapter(adapter)
                    }


                    // A twelve-entry list; the same list in the same order is indexed by the birth
                    // month further down, so both must match.
                    ArrayAdapter(
                        Emag.applicationContext(), android.R.layout.simple_dropdown_item_1line,
                        listOf<String>(
                            StartupHelper.tsj(),
                            StartupHelper.fek(),
                            StartupHelper.bcl(),
                            StartupHelper.pjw(),
                            StartupHelper.mno(),
                            StartupHelper.fiw(),
                            StartupHelper.ceb(),
                            StartupHelper.ydt(),
                            StartupHelper.ims(),
                            StartupHelper.myi(),
                            StartupHelper.cti(),
                            StartupHelper.pjc()
                        )
                    ).let { adapter ->
                        it.sourceDropdown.setAdapter(adapter)
                    }

                    // Years from 1930 up to the current year minus 8 inclusive, because until
                    // excludes its end; a current year Y gives a last entry of Y - 8.
                    ArrayAdapter(
                        Emag.applicationContext(), android.R.layout.simple_dropdown_item_1line,
                        (1930 until Calendar.getInstance().get(Calendar.YEAR) - 7).map { "$it" }
                    ).let { citiesAdapter ->
                        it.accountDropdown.setAdapter(citiesAdapter)
                    }

                    // Two entries for the child-status dropdown, which
                    // ItemVisibilityToggleListener reacts to.
                    ArrayAdapter(
                        Emag.applicationContext(),
                        android.R.layout.simple_list_item_1,
                        listOf<String>(StartupHelper.jnt(), StartupHelper.khc())
                    ).let { citiesAdapter ->
                        it.typeDropdown.setAdapter(citiesAdapter)
                    }

                    // Adds one query parameter from StartupHelper to the profile image address
                    // before loading it as a circle.
                    ImageLoader.loadCircleImage(
                        resource.data?.profileImage?.appendQueryParams(hashMapOf(StartupHelper.or() to StartupHelper.ity())),
                        it.iconImage
                    )
                    // amountInput shows the name and noteInput the surname; the strip watchers
                    // attached in onCreateView act on these two fields.
                    it.amountInput.setText(profile?.name)
                    it.noteInput.setText(profile?.surname)
                    // The same StartupHelper.en() value is used for both the preferences file name and the
                    // key. A missing or empty value leaves descriptionInput untouched.
                    val prefs =
                        Emag.applicationContext().getSharedPreferences(StartupHelper.en(), 0)
                    // Returns "" when the key is absent, so the null-or-empty check covers both
                    // cases.
                    val notePreference = prefs.getString(StartupHelper.en(), "")
                    if (!notePreference.isNullOrEmpty()) {
                        it.descriptionInput.setText(notePreference)
                    }

                    // Passing false as the filter argument sets the text without popping up the
                    // dropdown suggestions.
                    it.dateDropdown.setText(profile?.sex?.uiName, false)
                    profile?.let { profile ->
                        profile.birthDate?.let { birthDate ->
                            val (day, month, year) = try {
                                // Day, month and year are formatted separately with StartupHelper
                                // patterns; any exception in these steps gives three empty
                                // strings.
                                val dayFormat = SimpleDateFormat(StartupHelper.rcj())
                                val day = dayFormat.format(birthDate)
                                val monthFormat = SimpleDateFormat(StartupHelper.udc())
                                val month = monthFormat.format(birthDate)
                                val yearFormat = SimpleDateFormat(StartupHelper.zfq())
                                val year = yearFormat.format(birthDate)
                                Triple(day, month, year)
                            } catch (e: Exception) {
                                Triple("", "", "")
                            }

                            // Fills the day, month and year dropdowns without filtering.
                            it.unitDropdown.setText(day, false)
                            // The month text is read as a 1-based position in the twelve-entry
                            // list, so "3" selects index 2, the third entry.
                            it.sourceDropdown.setText(
                                listOf<String>(
                                    StartupHelper.tsj(),
                                    StartupHelper.fek(),
                                    StartupHelper.bcl(),
                                    StartupHelper.pjw(),
                                    StartupHelper.mno(),
                                    StartupHelper.fiw(),
                                    StartupHelper.ceb(),
                                    StartupHelper.ydt(),
                                    StartupHelper.ims(),
                                    StartupHelper.myi(),
                                    StartupHelper.cti(),
                                    StartupHelper.pjc()
                                ).get(month.toInt() - 1), false
                            )
                            it.accountDropdown.setText(year, false)
                        }
                    }
                    // Set up with multi-choice items by the branches below.
                    val betterDialogBuilder = AlertDialog.Builder(requireContext())

                    // Three cases, because hasChild is nullable; only true keeps formContainer
                    // visible and fills the age ranges.
                    when (profile?.hasChild) {
                        true -> {
                            it.typeDropdown.setText(getString(R.string.have_child), false)
                            // Each age range is turned into text by ChildAgeRangeMapper and the
                            // results are joined with a StartupHelper separator.
                            it.nameInput.setText(
                                profile?.childAgeRange?.joinToString(
                                    separator = StartupHelper.v(),
                                    transform = ChildAgeRangeMapper()
                                ))
                            // Uses the shared childAgeSelection array with a listener that gets
                            // this fragment and the binding.
                            betterDialogBuilder.setMultiChoiceItems(
                                ChildAgeRange.uiNames.toTypedArray(),
                                childAgeSelection,
                                ProfileAgeRangeSelectionListener(
                                    this@UpdateProfileFragment,
                                    it
                                )
                            )
                        }

                        false -> {
                            it.typeDropdown.setText(getString(R.string.no_child), false)
                            // Hides the age-range part of the form and gives the dialog four
                            // unchecked items with a listener that does nothing.
                            it.formContainer.visibility = View.GONE
                            betterDialogBuilder.setMultiChoiceItems(
                                ChildAgeRange.uiNames.toTypedArray(),
                                booleanArrayOf(false, false, false, false),
                                NoOpMultiChoiceListener()
                            )
                        }

                        null -> {
                            // An unknown child status clears the dropdown text and hides
                            // formContainer as the false case does.
                            it.typeDropdown.setText("", false)
                            it.formContainer.visibility = View.GONE
                            betterDialogBuilder.setMultiChoiceItems(
                                ChildAgeRange.uiNames.toTypedArray(),
                                booleanArrayOf(false, false, false, false),
                                NoOpMultiChoiceListener()
                            )

                        }
                    }
                }

            }
        }
    }


    /**
     * Builds and shows the age-range dialog over the shared childAgeSelection; nothing happens if
     * the view is gone.
     */
    fun showChildAgeDialog() {
        binding?.run {
            // Inside this block, this is nameInput, which both listeners receive so they can write
            // the chosen ranges into it.
            nameInput?.run {
                val dialogBuilder = AlertDialog.Builder(requireContext())

                dialogBuilder.setMultiChoiceItems(
                    ChildAgeRange.uiNames.toTypedArray(),
                    childAgeSelection,
                    AgeRangeTextInputListener(
                        this@UpdateProfileFragment,
                        this
                    )
                )
                // Back or an outside tap closes the dialog.
                dialogBuilder.setCancelable(true)

                dialogBuilder.setTitle(StartupHelper.vth())
                // The positive-button handler gets the fragment and nameInput.
                dialogBuilder.setPositiveButton(
                    StartupHelper.yri(),
                    AgeRangeDialogListener(this@UpdateProfileFragment, this)
                )
                dialogBuilder.show()
            }
        }
    }

    /**
     * Called from mediaPicker once the permission is granted. It prepares a file and starts the
     * camera; cameraLauncher handles the result.
     */
    fun launchCamera() {
        val context = requireContext()
        // Temporary file the camera app writes the photo into
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile adds a unique part between prefix and suffix, so two shots in the
            // same second still get separate files in the app's own external pictures directory.
            val file = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            file.absolutePath
            // Kept in the view model so cameraLauncher's callback can find the file when the
            // camera returns.
            viewModel.backgroundFile = file
        } catch (e: Exception) {
            // On failure backgroundFile is not replaced, and the step below uses whatever value it
            // already held.
            ErrorReporter.log(1, "createTempImageFile error", e.toString())
        }

        viewModel.backgroundFile?.let {
            // FileProvider turns the file into a content URI under the StartupHelper authority, so
            // the camera app can write to it.
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(), StartupHelper.bf(), it
            )

            // The URI is put into the intent as an extra, and the result returns to
            // cameraLauncher.
            Intent(StartupHelper.ogl()).apply {
                putExtra(StartupHelper.xqj(), uri)
                cameraLauncher.launch(this)
            }
        }
    }

}
