package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.auth.EDSession
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import org.json.JSONException
import java.text.ParseException
import java.util.Date

/**
 * Stateless: all values live in the AuthPrefsService object, so every instance reads and writes
 * the same stored session.
 */
class AuthLocalDataSource : AuthLocalDataSourceInterface {
    override fun setSession(session: EDSession?) {
        AuthPrefsService.session = PrefsResource(session)
    }

    override fun setSessionRenewing(renewing: Boolean) {
        AuthPrefsService.renewingSession = PrefsResource(renewing)
    }

    @Throws(ClassNotFoundException::class, ParseException::class, JSONException::class)
    override fun isRenewingSession(): Boolean {
        // A missing stored flag reads as false, so "not renewing" is the default.
        return AuthPrefsService.renewingSession.data ?: false
    }

    override fun setSessionRenewRequestDate(date: Date) {
        AuthPrefsService.sessionRenewRequestDate = PrefsResource(date)
    }

    @Throws(ClassNotFoundException::class, ParseException::class, JSONException::class)
    override fun sessionRenewRequestDate(): Date? {
        return AuthPrefsService.sessionRenewRequestDate.data
    }

    override fun getSession(): EDSession? {
        return AuthPrefsService.session.data
    }

    override fun setUser(user: User?) {
        // Stored under the account key and read back with getAccount, since there is no getUser.
        AuthPrefsService.account = PrefsResource(user)
    }

    /** [getAccount] as a property, as the screens read it. */
    val account: User? @JvmName("accountValue") get() = getAccount()

    override fun getAccount(): User? {
        return AuthPrefsService.account.data
    }
}
