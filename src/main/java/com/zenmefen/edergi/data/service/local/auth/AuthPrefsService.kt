package com.zenmefen.edergi.data.service.local.auth

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.auth.EDSession
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.libs.delegate.PrefsDelegate
import java.util.Date

/**
 * The signed-in (or guest) session and its account, kept in shared preferences by PrefsDelegate.
 */
object AuthPrefsService {
    var session: PrefsResource<EDSession> by PrefsDelegate
    var account: PrefsResource<User> by PrefsDelegate
    var renewingSession: PrefsResource<Boolean> by PrefsDelegate
    var sessionRenewRequestDate: PrefsResource<Date> by PrefsDelegate
}
