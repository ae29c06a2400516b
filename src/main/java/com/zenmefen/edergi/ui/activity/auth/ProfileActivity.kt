/*
 * Shows the signed-in account's profile: email, sex, birth date, city, child status, chosen
 * interests and survey questions. onCreate inflates the layout and sets up both grids, and
 * onResume reloads all data every time the screen comes back. Data arrives through repository
 * callbacks. The profile callback fills the text fields and then starts the city lookup.
 * Categories and interests feed the interest adapter. Survey questions load only after the survey
 * grid has been laid out. The city name is matched against the profile's cityId, so it depends on
 * profile being set first.
 */
package com.zenmefen.edergi.ui.activity.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.repository.SurveyRepository
import com.zenmefen.edergi.databinding.ActivityProfileBinding
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.UpdateProfileActivity
import com.zenmefen.edergi.ui.adapters.recycler.category.InterestSelectionAdapter
import com.zenmefen.edergi.ui.adapters.recycler.survey.SurveyQuestionAdapter
import app.grid.decoration.DefaultGridDecoration
import app.grid.decoration.PaddingItemDecoration
import com.zenmefen.edergi.ui.activity.updateStatusbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding: ActivityProfileBinding

    @Inject lateinit var authRepo: AuthRepository
    @Inject lateinit var surveyRepo: SurveyRepository
    @Inject lateinit var accountRepo: AccountRepository
    @Inject lateinit var resourceRepo: ResourceRepository
    @Inject lateinit var contentRepo: ContentRepository

    /**
     * Filled by the getCities callback and read only to resolve the profile's city name.
     */
    private var cities: List<City>? = null
    private var user: User? = null
    /**
     * Created once per activity; prepareSurveyRecycler reattaches it on each resume.
     */
    private val surveyAdapter = SurveyQuestionAdapter()
    private var profile: Profile? = null

    private val interestAdapter = InterestSelectionAdapter()

    // -------------------------------------------------------------------------------------------- override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(
                ContextCompat.getColor(applicationContext, R.color.dark_blue),
                0)

        binding.surveyRecycler.addItemDecoration(PaddingItemDecoration(20, 20, 20, 20))
        binding.surveyRecycler.layoutManager = GridLayoutManager(Emag.context, 2, GridLayoutManager.VERTICAL, false)

        binding.interestsRecycler.addItemDecoration(DefaultGridDecoration(3, 10))
        binding.interestsRecycler.layoutManager = GridLayoutManager(Emag.context, 3, GridLayoutManager.VERTICAL, false)

        binding.closeButton.setOnClickListener { finish() }

        // Nothing is passed back from the update screen; the fresh values show because onResume
        // reloads on return.
        binding.updateProfileButton.setOnClickListener { navigateToActivity(UpdateProfileActivity::class.java, flags = Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

    override fun onResume() {
        super.onResume()
        // Runs before the profile request, so the email field is filled at once while the profile
        // arrives later.
        setUser(authRepo.account)

        // A null result leaves the fields from the previous load in place.
        accountRepo.getProfile {
            it?.let { setProfile(it) }
        }


        prepareInterestRecycler()
        prepareSurveyRecycler()
    }

    // -------------------------------------------------------------------------------------------- public

    fun getAccountUser(): User? {
        return user
    }

    fun setUser(value: User?) {
        user = value
        // A stored "email" key wins; the account's email is used only when that key is absent from
        // this preferences file.
        val preferences = getSharedPreferences("email", Context.MODE_PRIVATE)
        val email = preferences.getString("email", authRepo.account?.email)
        binding.email.setText(email)
    }

    fun getProfile(): Profile? {
        return profile
    }

    fun setProfile(value: Profile?) {
        profile = value

        binding.sex.text = profile?.sex?.uiName
        // The pattern puts three literal spaces between parts, e.g. "05   March   1990" in an
        // English locale; a missing date gives an empty string.
        binding.birthDate.text = profile?.birthDate?.format("dd'   'MMMM'   'yyyy") ?: ""

        ArrayList<City>().any { it.id == 0 }

        // Cities are requested again on every setProfile; the city label is filled later in
        // setCities, using the profile assigned above.
        resourceRepo.getCities { it?.let { cities -> setCities(cities) } }



        // hasChild is treated as three states: true shows the age ranges joined by commas, e.g.
        // two ranges as "A,B"; false and null both hide the container. A null profile also lands
        // in the null branch, because profile?.hasChild is then null.
        if (profile?.hasChild == true) {
            binding.childStatus.text = "Evet"
            binding.childAgeRanges.text = profile?.childAgeRange?.joinToString(",") { it.uiName }
            binding.childAgeRangesContainer.visibility = View.VISIBLE
        }

        if (profile?.hasChild == false) {
            binding.childStatus.text = "Hayır"
            binding.childAgeRangesContainer.visibility = View.GONE
        }

        if (profile?.hasChild == null) {
            binding.childStatus.text = ""
            binding.childAgeRangesContainer.visibility = View.GONE
        }
    }

    // -------------------------------------------------------------------------------------------- private

    private fun setCities(value: List<City>?) {
        cities = value



        // If no city matches, or cityId is null, the label is set to null and shows nothing.
        binding.city.text = cities?.find { it.id == profile?.cityId }?.name
    }

    private fun loadSurveyQuestions() {
        // A null result keeps the questions already in the adapter.
        surveyRepo.getQuestions { it?.let { questions -> surveyAdapter.questions = questions } }
    }

    private fun prepareInterestRecycler() {

        binding.interestsRecycler.adapter = interestAdapter

        // Both callbacks write interestCodes. The categories callback seeds it from the locally
        // stored codes, and the getInterests result replaces it with category ids. Whichever
        // callback finishes last decides what is shown.
        contentRepo.getCategories {
            interestAdapter.categories = it
            interestAdapter.interestCodes = accountRepo.getInterestCodes() as ArrayList<String>
        }

        accountRepo.getInterests { interests ->
            interests?.let { interestAdapter.interestCodes = it.map { it.categoryId } as ArrayList<String> }
        }
    }

    private fun prepareSurveyRecycler() {

        // The grid's width is 0 before layout, so the adapter gets its width from the first layout
        // pass.
        binding.surveyRecycler.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        // Removing the listener first makes each registration fire only once, even
                        // though layout passes repeat.
                        binding.surveyRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        surveyAdapter.recyclerWidth = binding.surveyRecycler.width.toDouble()
                        binding.surveyRecycler.isNestedScrollingEnabled = false
                        binding.surveyRecycler.adapter = surveyAdapter
                        loadSurveyQuestions()
                    }
                })
    }
}
