package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.data.model.entity.content.Issue

/** Ignores the received issue list. */
internal object ProceedRedirectionEmptyHandler : (List<Issue>) -> Unit {
  /**
   * The list is discarded, so this callback never reacts to it.
   */
  override fun invoke(issues: List<Issue>) {
    // no-op
  }
}
