/*
 * Logs the authorization result for an addition, then acts on it: Ok opens the reader on the
 * addition, SignUp and Subscribe capture the scroll view as a bitmap and show the matching dialog,
 * and any other result does nothing.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.interfaces.Readable
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.ReadRedirection
import java.util.Date

/** Handles redirection after checking if the user can read the selected addition. */
internal class AdditionsRedirectionHandler(
  private val issue: Issue,
  private val addition: IssueAddition,
  private val activity: IssuesActivity
) : (ReadRedirection) -> Unit {

  override fun invoke(redirection: ReadRedirection) {
    GenericEventManager.saveClientLog(
      "Content_Authorization_Result", "issueId - ${issue.id} , addition : ${addition.id} result : $redirection"
    )
    when (redirection) {
      ReadRedirection.Ok -> {
        // Falls back to the current time when the addition has no date.
        ReadingContext.publish(addition as Readable, ReaderMode.Reading, addition.date ?: Date())
        val extras = Bundle()
        // The last matching bookmark in list order wins: matches at indices 3 then 7 give
        // targetPage 7, and no match gives page 0.
        val lastPosition = activity.bookmarks.filter { it.additionId == addition.id }.lastOrNull()
        extras.putInt("targetPage", lastPosition?.index ?: 0)
        activity.navigateToActivity(ReaderActivity::class.java, extras)
      }

      ReadRedirection.SignUp -> {
        activity.binding.scrollView.toBitmap(AdditionsPreSignupBitmapHandler(activity))
      }

      ReadRedirection.Subscribe -> {
        activity.binding.scrollView.toBitmap(AdditionsPreSubscriptionBitmapHandler(activity))
      }

      else -> Unit
    }
  }
}
