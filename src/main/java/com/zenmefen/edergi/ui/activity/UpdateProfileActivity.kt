/*
 * Lets the user edit their account profile: the form is filled from the loaded profile, values
 * saved in preferences and fetched resources, and the edited values are sent back through the
 * account repository. onCreate builds the read-only dropdowns and the interest grid, requests the
 * profile, and sets up the image picker. Picking an image saves it to a file and uploads it; the
 * returned URL goes into uploadedImageUrl, and the two Boolean flags make updateClick wait until
 * that URL exists. attemptUpdate checks the email, sends the profile request, then the interests,
 * then shows a dialog that stores the email in preferences and closes the screen.
 */
package com.zenmefen.edergi.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.ActivityUpdateProfileBinding
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.backgroundColor
import com.zenmefen.edergi.extensions.formData
import com.zenmefen.edergi.extensions.loadCircle
import com.zenmefen.edergi.extensions.saveToFile
import com.zenmefen.edergi.extensions.validateEmail
import app.grid.decoration.DefaultGridDecoration
import com.zenmefen.edergi.ui.adapters.recycler.category.InterestSelectionAdapter
import com.zenmefen.edergi.ui.utils.UXUtils
import com.zenmefen.edergi.utility.DateUtils
import com.zenmefen.edergi.utility.ImagePicker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bellato.smsconfirmationview.SmsConfirmationView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity() {

    /**
     * Set in onCreate before any other member reads it.
     */
    lateinit var binding: ActivityUpdateProfileBinding

    @Inject
    lateinit var accountRepo: AccountRepository
    @Inject
    lateinit var authRepo: AuthRepository
    @Inject
    lateinit var mediaRepo: MediaRepository
    @Inject
    lateinit var contentRepo: ContentRepository
    @Inject
    lateinit var resourceRepo: ResourceRepository

    /**
     * Created in onCreate; changeProfileImageClick relies on that having run.
     */
    private lateinit var imagePicker: ImagePicker
    private var selectedImageFile: File? = null
    /**
     * Starts as the profile's current image URL and is replaced by an upload result, so the update
     * request keeps the old image unless a new upload succeeds.
     */
    private var uploadedImageUrl: String? = null
    /**
     * Read by updateClick: loadImageUrl becomes true once an upload returns a URL, and
     * checkChangeprofileImage is true while a newly picked image is pending or uploaded.
     */
    private var loadImageUrl: Boolean? = false
    private var checkChangeprofileImage: Boolean? = false

    private val interestAdapter = InterestSelectionAdapter()
    /**
     * One flag per ChildAgeRange entry, indexed by the age dialog's item position and turned into
     * ranges by ChildAgeRange.selectedRanges when the update is sent.
     */
    private var childAgeSelections: BooleanArray = booleanArrayOf(false, false, false, false)
    private var profile: Profile? = null
    /**
     * Empty until resourceRepo.getCities answers; until then attemptUpdate finds no city and sends
     * a null city id.
     */
    private var cities: List<City> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A foreground value of 0 clears any system UI visibility flags on API 23 and above.
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        prepareUX()

        // A null profile leaves the form empty and never attaches the field watchers.
        accountRepo.getProfile { profile: Profile? ->
            profile?.let {
                setProfile(it)
                // The watchers are attached after setProfile has filled the form, so its setText
                // calls do not trigger them; otherwise setting the child status to "Evet" would
                // open the age dialog right away.
                textWatchersDelayed()
            }
        }
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only hides the hint; clearing the field again does not bring it back.
                if (!binding.email.text.isNullOrEmpty()) {
                    binding.emailHint.visibility = View.GONE
                }
            }
        })

        // The picker may hand back null, in which case nothing happens.
        imagePicker = ImagePicker(this) {
            it?.let {
                try {
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it)
                    // The bitmap is always written to the same path under filesDir, so each new
                    // pick replaces the previous file.
                    selectedImageFile = bitmap.saveToFile(Emag.context.filesDir.absolutePath + "/Emag/profilePictures/profileImage.png")

                    if (selectedImageFile != null) {
                        // Flags are set before the upload starts, so updateClick shows the wait
                        // message until uploadImage stores the returned URL.
                        checkChangeprofileImage = true
                        loadImageUrl = false
                        uploadImage(selectedImageFile!!)
                    }

                    // The spinner takes the avatar's place until uploadImage's callback or the
                    // Glide listener calls hideProgressBar.
                    showProgressBar()
                } catch (e: IOException) {
                    // A failed decode or save is only logged; the flags keep their previous
                    // values.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun textWatchersDelayed() {
        val handler = Handler(Looper.getMainLooper())
        val rLevel = Runnable {
            textWatchers()
        }

        // Runs textWatchers 500 ms later on the main thread.
        handler.postDelayed(rLevel, 500)
    }

    private fun setCities(value: List<City>) {
        cities = value

        // The -1 fallback is used when there is no profile or no city id; when no city matches,
        // the field keeps whatever text it has.
        cities.find {
            it.id == (profile?.cityId ?: -1)
        }?.let {
            binding.cityExposedDropdown.setText(it.name)
        }

        // ArrayAdapter shows each City through toString(), and a chosen item writes that text into
        // the field; attemptUpdate later matches the text against City.name.
        binding.cityExposedDropdown.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                cities
            )
        )
    }

    /**
     * Fills the form from the profile and also resets the age selections, the image URL and the
     * city list from it.
     */
    private fun setProfile(value: Profile?) {
        profile = value

        // Setup child age range selection
        childAgeSelections = ChildAgeRange.selectionsForItems(value?.childAgeRange)

        // Load profile image
        uploadedImageUrl = value?.profileImage

        // Adds a width=100 query parameter, the same size uploadImage requests for a new image.
        val url = value?.profileImage?.applyQueryParameters(
            hashMapOf(
                "width" to "100",
            )
        )

        binding.profileImage.loadCircle(url, resId = R.drawable.ic_profile_vector)

        // Fill form values
        binding.name.setText(value?.name)
        binding.surname.setText(value?.surname)
        // The email is read from the "email" preferences file rather than from the profile, and is
        // empty when nothing has been stored there.
        binding.email.setText(getSharedPreferences("email", MODE_PRIVATE).getString("email", ""))

        // Sex
        binding.sexExposedDropdown.setText(value?.sex?.uiName, false)

        // Birthdate
        value?.birthDate?.let {
            // The month arrives as a 1-based number string and is converted to an index into
            // DateUtils.months(); for example "3" shows months()[2]. Passing false to setText
            // keeps the dropdown from filtering and opening.
            val (day, month, year) = DateUtils.parseDayMonthYear(it)
            binding.dayExposedDropdown.setText(day, false)
            binding.monthExposedDropdown.setText(DateUtils.months()[month.toInt() - 1], false)
            binding.yearExposedDropdown.setText(year, false)
        }

        // Cities
        resourceRepo.getCities {
            it?.let {
                setCities(it)
            }
        }

        // Child status
        if (value?.hasChild == true) {
            binding.childStatusExposedDropdown.setText("Evet", false)

            // Selected age ranges are shown as their UI names joined with commas.
            binding.childAgeRanges.setText(value.childAgeRange?.joinToString(",") { it.uiName })
        } else {
            binding.childStatusExposedDropdown.setText("Hayır", false)
            binding.childAgeRangesContainer.visibility = View.GONE
        }
    }

    private fun attemptUpdate() {
        // Reads every field back as text and converts it into request values.
        val sex = Sex.fromUIName(binding.sexExposedDropdown.text.toString())

        val day = binding.dayExposedDropdown.text.toString()
        val month = binding.monthExposedDropdown.text.toString()

        // The month is passed as its displayed name, as chosen from DateUtils.months().
        val birthdate = DateUtils.createDate(day, month, binding.yearExposedDropdown.text.toString())

        val cityId = cities.find {
            it.name.contentEquals(binding.cityExposedDropdown.text.toString())
        }?.id

        // The stored address from the "email" preferences file, "" when none is saved; it is
        // compared with the typed one below.
        val email = getSharedPreferences("email", Context.MODE_PRIVATE).getString("email", "")

        var newEmail = binding.email.text.toString()

        // Each failed email check sets t to false, and the request is only sent while it stays
        // true.
        var t = true
        if (!validateEmail(binding.email)) {
            // A blank field fails this check without being flagged; the second check below decides
            // whether blank input is allowed.
            if (!binding.email.text.isNullOrEmpty()) {
                binding.emailHint.visibility = View.VISIBLE
                binding.emailHint.text = "Geçersiz e-posta"
                t = false
            }
        } else {
            binding.emailHint.visibility = View.GONE
        }

        if ((email != "" || !email.isNullOrEmpty()) && (newEmail.isNullOrEmpty() || newEmail != "")) {
            // A changed address shows the hint; an invalid or blank value then sets the hint text
            // and blocks the update.
            if (email != newEmail) {
                binding.emailHint.visibility = View.VISIBLE
                if (!validateEmail(binding.email)) {
                    binding.emailHint.text = "Geçersiz e-posta"
                    t = false
                }
                if (binding.email.text.isNullOrEmpty()) {
                    binding.emailHint.text = "E-posta alanı boş bırakılamaz"
                    t = false
                }
            }
        }

        if (!t)
            // Returns with the hint still visible so the user can see the reason.
            return

        // The request is built from the current form text; the child status counts as true only
        // when it reads exactly "Evet", and the image URL is the last one uploaded or loaded.
        accountRepo.updateProfile(
            UpdateProfileRequest(
                binding.name.text.toString(),
                binding.surname.text.toString(),
                null,
                uploadedImageUrl,
                sex,
                birthdate,
                binding.childStatusExposedDropdown.text.toString() == "Evet",
                cityId,
                ChildAgeRange.selectedRanges(childAgeSelections),
                binding.email.text.toString()
            )
        ) {
            // Interests are sent only after a non-null profile update, and the success dialog
            // follows the interests call whatever its result; a null update result shows nothing.
            it?.let {
                accountRepo.setInterests(
                    SetInterestsRequest(interestAdapter.interestCodes)
                ) {
                    showSuccessDialog()
                }
            }
        }

    }

    /**
     * The new email is written to preferences only when the neutral button is pressed; cancelling
     * the dialog skips the write and leaves the activity open.
     */
    internal fun showSuccessDialog() {
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val title: String? = null
            val message = "Profiliniz güncellendi!"
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setNeutralButton(
                "Tamam"
            ) { f, t ->
                f.dismiss()

                // The write and finish() run 250 ms after the dialog is dismissed.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    val prefEditor: SharedPreferences.Editor = this.getSharedPreferences("email", Context.MODE_PRIVATE).edit()
                    prefEditor.putString("email", binding.email.text.toString())
                    prefEditor.apply()
                    finish()
                }, 250)
            }
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting keyListener to null keeps these fields from being typed into, so their values come
     * only from the dropdown adapters or from code.
     */
    private fun prepareUX() {
        prepareInterestRecycler()
        // Runs after the recycler setup so every view under the container gets the touch listener.
        setupKeyboardHiders(binding.container)

        binding.cityExposedDropdown.keyListener = null
        binding.sexExposedDropdown.keyListener = null
        binding.dayExposedDropdown.keyListener = null
        binding.monthExposedDropdown.keyListener = null
        binding.yearExposedDropdown.keyListener = null
        binding.childStatusExposedDropdown.keyListener = null
        binding.childAgeRanges.keyListener = null

        binding.sexExposedDropdown.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                Sex.namesForForm()
            )
        )
        binding.dayExposedDropdown.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                DateUtils.daysOfMonth(false, "")
            )
        )
        binding.monthExposedDropdown.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                DateUtils.months()
            )
        )
        binding.yearExposedDropdown.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                DateUtils.birthYears()
            )
        )
        // These two strings are the exact values setProfile, attemptUpdate and the child status
        // watcher compare against.
        binding.childStatusExposedDropdown.setAdapter(
            ArrayAdapter(
                this, android.R.layout.simple_list_item_1,
                arrayOf("Evet", "Hayır")
            )
        )
    }

    /**
     * Two callbacks write interestCodes, one with codes from accountRepo.getInterestCodes() after
     * the categories load and one with the category ids of the fetched interests, so whichever
     * answers last sets the selection sent by attemptUpdate.
     */
    private fun prepareInterestRecycler() {
        binding.interestsRecycler.addItemDecoration(DefaultGridDecoration(3, 10))
        binding.interestsRecycler.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        // Lets the user change which interests are selected; attemptUpdate sends the adapter's
        // interestCodes.
        interestAdapter.interactive = true
        binding.interestsRecycler.adapter = interestAdapter

        // Fetch categories and initial interests
        contentRepo.getCategories {
            it?.let {
                interestAdapter.categories = it
                interestAdapter.interestCodes = accountRepo.getInterestCodes() as ArrayList<String>
            }
        }

        accountRepo.getInterests {
            it?.let {
                interestAdapter.interestCodes = it.map { interest -> interest.categoryId } as ArrayList<String>
            }
        }
    }

    /**
     * Most watchers only clear their field's error; the year watcher hides the keyboard and the
     * child status watcher shows or hides the age ranges.
     */
    private fun textWatchers() {
        with(binding) {
            name.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    name.error = null
                }
            })
            surname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    surname.error = null
                }
            })
            sexExposedDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    sexExposedDropdown.error = null
                }
            })
            dayExposedDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    dayExposedDropdown.error = null
                }
            })
            monthExposedDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    monthExposedDropdown.error = null
                }
            })
            yearExposedDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    UXUtils.hideKeyboard(this@UpdateProfileActivity, yearExposedDropdown)
                }
            })
            cityExposedDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    cityExposedDropdown.error = null
                }
            })
            childStatusExposedDropdown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Age ranges only apply when the user has children
                    if (childStatusExposedDropdown.text.toString() == "Evet") {
                        childAgeRangesContainer.visibility = View.VISIBLE
                        showChildAgeRangesDialog()
                    } else {
                        childAgeRangesContainer.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * The view argument is not used.
     */
    fun changeProfileImageClick(view: View) {
        imagePicker.show()
    }

    /**
     * A null response hides the spinner and clears checkChangeprofileImage, so updateClick stops
     * waiting and the update keeps the previous image URL.
     */
    private fun uploadImage(image: File) {
        mediaRepo.uploadProfileImage(image.formData("image")) {
            if (it == null) {
                hideProgressBar()
                checkChangeprofileImage = false
            }
            it?.let {
                uploadedImageUrl = it.url

                // Loads the uploaded image at 100 px wide as a circle; both listener callbacks
                // hide the spinner and return false so Glide still places the image or its
                // placeholder.
                Glide
                    .with(this)
                    .load(uploadedImageUrl?.applyQueryParameters(
                        hashMapOf(
                            "width" to "100",
                        )
                    ))
                    .circleCrop()
                    .placeholder(R.drawable.placeholder_circle)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            hideProgressBar()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            hideProgressBar()
                            return false
                        }
                    })
                    .into(binding.profileImage)

                // The upload counts as ready once the URL is known, even before Glide finishes
                // showing it.
                loadImageUrl = true
            }
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE keeps the avatar's layout space so the spinner takes its place without moving
        // other views.
        binding.profileImage.visibility = View.INVISIBLE
    }

    internal fun hideProgressBar() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.profileImage.visibility = View.VISIBLE
    }

    /**
     * The dialog uses childAgeSelections as its checked state and changes it on each toggle, so
     * choices made before a cancel are kept and sent with the next update.
     */
    internal fun showChildAgeRangesDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setMultiChoiceItems(
            ChildAgeRange.uiNames.toTypedArray(),
            childAgeSelections
        ) { _, which, isChecked ->
            childAgeSelections[which] = isChecked
            binding.childAgeRanges.setText(ChildAgeRange.uiNamesForSelection(childAgeSelections))
        }

        builder.setCancelable(true)

        builder.setTitle("Hangi yaşlardalar?")

        // Set the positive button click listener
        builder.setPositiveButton(
            "Tamam"
        ) { f, t ->
            binding.childAgeRanges.setText(ChildAgeRange.uiNamesForSelection(childAgeSelections))
            f.dismiss()
            // Hides the soft keyboard in case it is showing once the dialog closes.
            val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            // Hides the keyboard if it is shown.
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }

        builder.show()
    }

    fun closeClick(view: View) {
        finish()
    }

    fun childAgeRangesClick(view: View) {
        showChildAgeRangesDialog()
    }

    /**
     * While a newly picked image has not returned a URL yet, a snackbar asks the user to wait; for
     * example, checkChangeprofileImage true with loadImageUrl false shows the message, and any
     * other state calls attemptUpdate.
     */
    fun updateClick(view: View) {
        if (checkChangeprofileImage == true) {
            if (loadImageUrl == true) {
                attemptUpdate()
            } else {
                // The duration 1000 is taken as milliseconds.
                val snackbar = Snackbar.make(binding.root, "Resminizin yüklenmesini bekleyiniz.", 1000)
                snackbar.backgroundColor(R.color.aqua).show()
            }
        } else {
            attemptUpdate()
        }
    }

    /**
     * The foreground flags are only applied on API 23 and above, while the color is always set.
     */
    fun updateStatusbar(background: Int, foreground: Int) {
        window.statusBarColor = background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = foreground
        }
    }

    /**
     * Walks the view tree recursively so that touching any view other than a text field or
     * SmsConfirmationView hides the keyboard.
     */
    fun setupKeyboardHiders(view: View) {
        //Set up touch listener for non-text box views to hide keyboard.
        try {
            if (view !is EditText && view !is SmsConfirmationView) {
                view.setOnTouchListener { _, _ ->
                    UXUtils.hideKeyboard(this, view)
                    // Returning false lets the touch continue to the view's own handling.
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            try {
                // Each child is handled by the same method, so nested layouts are covered at any
                // depth; an exception is logged and the remaining children of that group are
                // skipped.
                for (i in 0 until view.childCount) {
                    val innerView = view.getChildAt(i)
                    setupKeyboardHiders(innerView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
