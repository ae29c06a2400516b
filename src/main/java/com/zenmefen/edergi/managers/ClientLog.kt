/*
 * Names client log events as string constants, covering content authorization results, download
 * starts, and activity and fragment lifecycle steps. Being const val, each value is inlined
 * wherever it is referenced.
 */
package com.zenmefen.edergi.managers

object ClientLog {
    //Content Authorization Check
    const val CONTENT_AUTHORIZATION_RESULT =
        "Content_Authorization_Result"

    //Download
    const val DOWNLOAD_ISSUE_START = "Download_Issue_Start"
    /**
     * Additions log under a separate name from issue downloads, so the two can be told apart.
     */
    const val DOWNLOAD_ADDITION_START =
        "Download_Addition_Start"

    //Lifecycle
    const val ACTIVITY_LIFECYCLE_ON_CREATE =
        "Activity_Lifecycle_OnCreate"
    const val ACTIVITY_LIFECYCLE_ON_RESUME =
        "Activity_Lifecycle_OnResume"
    const val ACTIVITY_LIFECYCLE_ON_DESTROY =
        "Activity_Lifecycle_OnDestroy"
    const val FRAGMENT_LIFECYCLE_ON_CREATE =
        "Fragment_Lifecycle_OnCreate"
}
