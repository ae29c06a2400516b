package app.base

import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository

/** Refreshes the stored bookmarks (the local copy while it is current) and reports completion. */
internal fun AccountRepository.fetchCachedBookmarks(callback: (Boolean) -> Unit) = getBookmarks { callback(true) }

/** The account's activation check: true when the server lets the account read. */
internal fun AuthRepository.verifyCode(callback: (Boolean) -> Unit) = getCanReadInfo(callback)
