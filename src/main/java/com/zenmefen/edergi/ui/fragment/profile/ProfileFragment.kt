/*
 * Shows a profile screen with sex, formatted birth date, child status and age ranges, an email,
 * survey questions, and a three-column grid of categories with the chosen ones marked.
 * onCreateView inflates the binding and sets up both lists. onResume then subscribes to the view
 * model's LiveData streams, draws any value already cached and otherwise asks the view model to
 * fetch it, so results reach the screen through the observers. Categories and interest categories
 * are chained: each successful category load refreshes the adapter and then requests the interest
 * categories, whose ids become the adapter's selection.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.DetailContentBinding
import app.magazine.CategoryAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.callback.DateFormatter.formatDate
import app.grid.decoration.DefaultGridDecoration
import app.grid.decoration.MagazineGridDecoration
import fragments.ActionButtonClickListener
import fragments.PromotionCloseClickListener
import fragments.BaseProfileFragment
import app.profile.listeners.ChildAgeRangeUiNameMapper
import app.profile.listeners.ProfileViewModelInitializer
import app.profile.listeners.RecyclerWidthLayoutListener
import app.startup2.StartupHelper
import ui.survey.SurveyQuestionAdapter

class ProfileFragment : BaseProfileFragment() {

    /**
     * Assigned in onCreateView. Every later access uses a null-safe call, so rendering while it is
     * null does nothing.
     */
    var binding: DetailContentBinding? = null
    /**
     * Built on first access through ProfileViewModelInitializer, which receives this fragment.
     */
    private val viewModel by lazy(ProfileViewModelInitializer(this))
    private val categoryAdapter = CategoryAdapter()
    val surveyAdapter = SurveyQuestionAdapter()

    private var openedFromArguments = false

    /**
     * Holds the last resource handed to renderProfile, whatever its status, including null.
     */
    var profileResource: Resource<Profile>? = null

    /**
     * Only a successful result replaces the categories; loading, error or null leave the grid as
     * it was. The interest categories are requested after the refresh, through a callback to
     * renderInterestCategories, so the selection is applied to a list that already holds the
     * categories.
     */
    private fun renderCategories(resource: Resource<List<Category>>?) {
        if (resource != null && resource.status == Status.SUCCESS) {
            this@ProfileFragment.categoryAdapter.categories = resource.data
            this@ProfileFragment.categoryAdapter.refresh()
            this@ProfileFragment.viewModel.getInterestCategories(this@ProfileFragment::renderInterestCategories)
        }
    }

    /**
     * Reduces each interest category to its categoryId and copies the ids into a new ArrayList as
     * the adapter's selection. A success with null data changes nothing, and a success with an
     * empty list clears the selection.
     */
    internal fun renderInterestCategories(resource: Resource<List<InterestCategory>>?) {
        if (resource != null && resource.status == Status.SUCCESS) {
            resource.data?.map { it.categoryId }?.let {
                    this@ProfileFragment.categoryAdapter.selectedCodes = ArrayList(it)
                        this@ProfileFragment.categoryAdapter.refresh()
                    }
        }
    }

    private fun renderProfile(resource: Resource<Profile>?) {
        this@ProfileFragment.profileResource = resource

        if (resource != null && resource.status == Status.SUCCESS) {
            val data = resource.data

            this@ProfileFragment.binding?.let { binding ->

                binding.footerText.setText(data?.sex?.uiName)

                // A missing birth date blanks the title instead of leaving an earlier value on
                // screen.
                data?.birthDate?.let {
                    binding.titleView.setText(data?.birthDate?.let {
                        formatDate(StartupHelper.vpn(), it)
                    })
                } ?: binding.titleView.setText("")

                // Runs on every successful profile render and passes a callback that does nothing.
                this@ProfileFragment.viewModel.fetchCities {}

                // hasChild has three states. True shows the container with the age ranges, each
                // turned into text by ChildAgeRangeUiNameMapper and then joined. False and null
                // both hide the container, and null also blanks the label.
                when (data?.hasChild) {
                    true -> {
                        binding.labelOne.setText(getString(R.string.has_child))
                        binding.labelTwo.setText(data?.childAgeRange?.joinToString(StartupHelper.v(), transform = ChildAgeRangeUiNameMapper()))
                        binding.container.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.labelOne.setText(getString(R.string.no_child))
                        binding.container.visibility = View.GONE
                    }
                    else -> {
                        binding.labelOne.setText("")
                        binding.container.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Reads from the preferences file and key that are both named by StartupHelper.en(), and falls
     * back to user.email when no value is stored. A null user leaves the label untouched.
     */
    private fun showEmail(user: User?) {
        user?.let {
            val presetEmail = Emag.getAppContext().getSharedPreferences(StartupHelper.en(), Context.MODE_PRIVATE).getString(
                    StartupHelper.en(),
                    user.email)
            this@ProfileFragment.binding?.labelThree?.setText(presetEmail)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailContentBinding.inflate(inflater, container, false)

        this@ProfileFragment.binding?.firstList?.adapter = this@ProfileFragment.categoryAdapter
        // RecyclerWidthLayoutListener is registered for the second list's layout passes and
        // receives both the list and this fragment.
        this@ProfileFragment.binding?.secondList?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(RecyclerWidthLayoutListener(it, this@ProfileFragment))
        }

        this@ProfileFragment.binding?.apply {
            // Tablets get four columns and phones get two. Both use the same 10 dp magazine
            // decoration for articles.
            if(LayoutSpecs.isTablet()) {
                val spanCount = 4
                val layoutManager = GridLayoutManager(this@ProfileFragment.requireContext(), spanCount)
                secondList.addItemDecoration(MagazineGridDecoration(spanCount, LayoutSpecs.dpToPx(10), ContentType.Article))
                secondList.layoutManager = layoutManager
            }else {
                val spanCount = 2
                val layoutManager = GridLayoutManager(this@ProfileFragment.requireContext(), spanCount)
                secondList.addItemDecoration(MagazineGridDecoration(spanCount, LayoutSpecs.dpToPx(10), ContentType.Article))
                secondList.layoutManager = layoutManager
            }
        }

        //interest categories list uses three columns no matter the layout type
        this@ProfileFragment.binding?.firstList?.let {
            it.addItemDecoration(DefaultGridDecoration())
            it.layoutManager = GridLayoutManager(Emag.getAppContext(), 3)
        }

        this@ProfileFragment.binding?.backButton?.setOnClickListener(PromotionCloseClickListener())
        this@ProfileFragment.binding?.actionButton?.setOnClickListener(ActionButtonClickListener())

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times for one view, so each stream's observers are removed before
        // observing again. Otherwise every resume would add another observer, and each update
        // would be rendered repeatedly.
        this@ProfileFragment.viewModel.profileLiveData.removeObservers(viewLifecycleOwner)
        this@ProfileFragment.viewModel.profileLiveData.observe(viewLifecycleOwner) {
            this@ProfileFragment.renderProfile(it)
        }

        // A cached value is rendered at once. Only when there is none is a fetch started, and its
        // result arrives through the observer above; the same pattern repeats for the user,
        // survey, category and interest streams below.
        this@ProfileFragment.viewModel.profileLiveData.value?.let {
            this@ProfileFragment.renderProfile(it)
        } ?: this@ProfileFragment.viewModel.fetchProfile()

        this@ProfileFragment.viewModel.userLiveData.removeObservers(viewLifecycleOwner)
        this@ProfileFragment.viewModel.userLiveData.observe(viewLifecycleOwner) {
            this@ProfileFragment.showEmail(it)
        }
        // With no user yet, the repository's account is posted. postValue delivers it later on the
        // main thread, where the observer calls showEmail.
        this@ProfileFragment.viewModel.userLiveData.value?.let {
            this@ProfileFragment.showEmail(it)
        } ?: this@ProfileFragment.viewModel.userLiveData.postValue(this@ProfileFragment.viewModel.authRepository.account)

        this@ProfileFragment.viewModel.surveyQuestionsLiveData.removeObservers(viewLifecycleOwner)
        // Only successful results replace the survey questions; other statuses are ignored.
        this@ProfileFragment.viewModel.surveyQuestionsLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource.status == Status.SUCCESS) {
                this@ProfileFragment.surveyAdapter.questions = resource.data
                this@ProfileFragment.surveyAdapter.refresh()
            }
        }

        this@ProfileFragment.viewModel.surveyQuestionsLiveData.value?.let { resource ->
            if (resource.status == Status.SUCCESS) {
                this@ProfileFragment.surveyAdapter.questions = resource.data
                this@ProfileFragment.surveyAdapter.refresh()
            }
        } ?: this@ProfileFragment.viewModel.getSurveyQuestions()

        this@ProfileFragment.viewModel.categoriesLiveData.removeObservers(viewLifecycleOwner)
        this@ProfileFragment.viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            this@ProfileFragment.renderCategories(it)
        }

        this@ProfileFragment.viewModel.categoriesLiveData.value?.let {
            this@ProfileFragment.renderCategories(it)
        } ?: this@ProfileFragment.viewModel.fetchCategories()

        this@ProfileFragment.viewModel.interestCategoriesLiveData.removeObservers(viewLifecycleOwner)
        this@ProfileFragment.viewModel.interestCategoriesLiveData.observe(viewLifecycleOwner) {
            this@ProfileFragment.renderInterestCategories(it)
        }

        this@ProfileFragment.viewModel.interestCategoriesLiveData.value?.let {
            this@ProfileFragment.renderInterestCategories(it)
        } ?: this@ProfileFragment.viewModel.fetchInterestCategories()

        // The flag is read from the argument named by StartupHelper.teo(). Without arguments it
        // keeps its current value, which is false for a new fragment.
        this@ProfileFragment.arguments?.let {
            this@ProfileFragment.openedFromArguments = it.getBoolean(StartupHelper.teo())
        }

        // Runs after the cache checks. When the flag is set, the profile and interest categories
        // are fetched again even if values were already cached, and they may be requested twice
        // when they were not.
        if (this@ProfileFragment.openedFromArguments) {
            this@ProfileFragment.viewModel.fetchProfile()
            this@ProfileFragment.viewModel.fetchInterestCategories()
        }
    }

}
