package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.ui.dialog.AdditionsDialogFragment

/**
 * Closes the additions dialog and checks whether the selected addition
 * of the current issue may be read.
 */
internal class AdditionsSelectionHandler(
  private val dialog: AdditionsDialogFragment,
  private val activity: IssuesActivity
) : (IssueAddition) -> Unit {

  override fun invoke(addition: IssueAddition) {
    // The dialog is dismissed first; without a current issue nothing else happens.
    dialog.dismiss()
    // Authorization is checked against the issue, not the addition itself.
    activity.currentIssue?.let { issue ->
      ContentAuthorizationManager.canRead(issue, AdditionsRedirectionHandler(issue, addition, activity))
    }
  }
}
