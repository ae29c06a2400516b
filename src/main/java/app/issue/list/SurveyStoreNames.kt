package app.issue.list

import fragments.SurveyRepository

/**
 * The survey pager's store told that its awaiting question was dealt with: true drops the stored
 * question, false keeps it (mapping inferred from the store's one job).
 */
internal operator fun SurveyRepository.invoke(answered: Boolean) {
    if (answered) setAwaitingQuestion(null)
}
