package app.base

/** Callbacks of the additions sheet under the names it uses for them. */
typealias SignUpCaptureCallback = ImageLoadedAction
typealias SubscriptionDialogCallback = ShowPromptSheetAction
typealias IssueActionListener = ShowHomeMenuAction
typealias IssueActionSheet = com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
