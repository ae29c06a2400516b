package ui.survey

import android.os.Bundle
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * Kind 0: a tapped question card of the profile's survey list opens the survey pages with every
 * question of the list, starting at the tapped one.
 */
class SurveyQuestionCallback(val adapter: SurveyQuestionAdapter, val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val questions = adapter.questions ?: return
        val question = questions.getOrNull(position) ?: return
        val bundle = Bundle()
        bundle.putSerializable(StartupHelper.sol(), ArrayList<SurveyQuestion>(questions))
        bundle.putString(StartupHelper.hjh(), question.id)
        HomeActivity.navigateTo(R.id.surveySerieFragment, bundle)
    }
}
