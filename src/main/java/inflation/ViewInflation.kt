package inflation

/** The layout inflation helper, under the name the survey option list calls. */
typealias ViewInflation = ViewInflater
