package app.profile.listeners

import app.ui.binding.TextPagerBinding
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.SurveySerieFragment

/**
 * Told whether an answer was accepted. An accepted answer moves the pages on to the next question;
 * after the last one the survey is left. A refused answer keeps the page for another try.
 */
class SurveyAnswerCallback(
    private val fragment: SurveySerieFragment,
    private val binding: TextPagerBinding
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (!accepted || !fragment.isAdded) return
        val next = binding.viewPager.currentItem + 1
        if (next < (fragment.surveyQuestions?.size ?: 0)) {
            binding.viewPager.setCurrentItem(next, true)
        } else {
            HomeActivity.NavigationHelper.clearBackStack()
        }
    }
}
