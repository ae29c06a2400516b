package fragments

/** The survey pages' store of the question still awaiting an answer (kept in the survey prefs). */
typealias SurveyRepository = com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource
