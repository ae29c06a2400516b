package app.issue.list

import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource

/**
 * The survey pager's store told that its awaiting question was dealt with: true drops the stored
 * question, false keeps it (mapping inferred from the store's one job).
 */
internal operator fun SurveyLocalDataSource.invoke(answered: Boolean) {
    if (answered) setAwaitingQuestion(null)
}
