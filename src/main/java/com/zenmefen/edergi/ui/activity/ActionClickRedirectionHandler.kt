package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.ReadRedirection

/** Handles redirection after checking if the user can read the selected issue. */
internal class ActionClickRedirectionHandler(
  private val issue: Issue,
  private val activity: IssuesActivity
) : (ReadRedirection) -> Unit {
  override fun invoke(redirection: ReadRedirection) {
    // Every authorization result is logged with the issue id before the activity acts on it.
    GenericEventManager.saveClientLog("Content_Authorization_Result", "issueId - ${issue.id} result : $redirection")
    activity.proceedWithRedirection(redirection)
  }
}
