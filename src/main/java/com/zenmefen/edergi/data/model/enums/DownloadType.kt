/*
 * Names three kinds of download, each with a folder name and a file-name prefix derived from the
 * entry.
 */
package com.zenmefen.edergi.data.model.enums

enum class DownloadType(val value: Int) {
    Issue(0),
    Addition(1),
    Headlines(2);

    companion object {
        // The older screens name the types in lower case.
        val issue = Issue
        val addition = Addition
        val headlines = Headlines
    }

    /**
     * The entry's name in lower case, so Issue gives "issue".
     */
    val folder: String
        get() {
            return when (this) {
                Issue -> "issue"
                Addition -> "addition"
                Headlines -> "headlines"
            }
        }

    /**
     * The folder name plus an underscore, so Addition gives "addition_".
     */
    val prefix: String
        get() {
            return when (this) {
                Issue -> "issue_"
                Addition -> "addition_"
                Headlines -> "headlines_"
            }
        }
}
