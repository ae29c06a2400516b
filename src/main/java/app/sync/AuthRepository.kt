package app.sync

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.data.model.entity.auth.EDObsalioUser
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.data.service.local.survey.SurveyPrefsService
import com.zenmefen.edergi.di.RoomServiceModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.obsalio.Obsalio
import injection.serviceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mapping.MapperProvider
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Wraps a remote and a local auth data source: the network methods run on Dispatchers.IO in
 * GlobalScope, store what they get back locally, and hand their boolean outcome to the callback on
 * Dispatchers.Main.
 */
class AuthRepository(private val remoteDataSource: AuthRemoteDataSource, private val localDataSource: AuthLocalDataSource) {

    /**
     * These flags live on the companion, so every AuthRepository instance and SessionGate read and
     * reset the same values.
     */
    companion object {
        var sessionChecked: Boolean = false
        var sessionCheckedAt: Date? = null

        /**
         * Runs on the caller's thread. It resets the stored session, account, awaiting question
         * and both account version maps to empty PrefsResource values. It then clears the user,
         * analytics, promotion, document and search records in the Room database.
         */
        fun clearSessionData() {
            AuthPrefsService.session = PrefsResource(null)
            AuthPrefsService.account = PrefsResource(null)
            SurveyPrefsService.awaitingQuestion = PrefsResource(null)
            RepositoryPrefsService.localAccountVersions = PrefsResource(null)
            RepositoryPrefsService.remoteAccountVersions = PrefsResource(null)
            val db = Emag.serviceLocator(RoomServiceModule.RoomModuleInterface::class.java).getDB()
            db.accountService().clearAllUserRecords()
            db.analyticsService().clearAnalyticsRecords()
            db.promotionService().clear()
            db.resourceService().clearDocuments()
            db.searchService().clear()
        }
    }

    /**
     * When there is no internet connection, a snackbar is shown and the coroutine returns without
     * ever calling the callback, so callers get neither true nor false.
     */
    fun createGuest(callback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.rd700, app.startup2.StartupHelper.nq())
                return@launch
            }

            val response = remoteDataSource.createGuest()

            // Only the mapped user is stored here; no session is set. A null data field falls
            // through to callback(false).
            response.data?.let {
                val user = MapperProvider.getMapper(AuthMapper::class.java).user(it)
                localDataSource.setUser(user)

                launch(Dispatchers.Main) {
                    callback(true)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                callback(false)
            }
        }
    }

    /**
     * Success is decided by response.status alone, not by response.data. The activation event is
     * posted before the callback runs on Main. As in createGuest, the callback is not called when
     * offline.
     */
    fun checkActivation(callback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.rd700, app.startup2.StartupHelper.nq())
                return@launch
            }

            val response = remoteDataSource.getCanReadInfo()

            if (response.status == Status.SUCCESS) {
                GenericEventManager.postActivationEvent()

                launch(Dispatchers.Main) {
                    callback(true)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                callback(false)
            }
        }
    }

    /**
     * A null session, a null userId or an empty userId all give false.
     */
    fun isLoggedIn(): Boolean {
        return !localDataSource.session?.userId.isNullOrEmpty()
    }

    /**
     * Gives false when there is no stored session or when its guest value is null.
     */
    fun isGuest(): Boolean {
        return localDataSource.session?.guest ?: false
    }

    /**
     * Succeeds only if the response carries both a user and a session. Both are stored, and the
     * tracking user and event user id are refreshed before callback(true).
     */
    fun loginGuest(callback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.rd700, app.startup2.StartupHelper.nq())
                return@launch
            }

            val response = remoteDataSource.loginGuest()

            response.data?.let {
                // return@let leaves only the let block, so a response missing either part reaches
                // callback(false) below.
                if (it.user == null || it.session == null) {
                    return@let
                }

                val session = MapperProvider.getMapper(AuthMapper::class.java).session(it.session!!)
                val user = MapperProvider.getMapper(AuthMapper::class.java).user(it.user!!)
                // The session must be stored before updateObsalioUser, which reads the user id
                // back from localDataSource.
                localDataSource.setSession(session)
                localDataSource.setUser(user)
                updateObsalioUser()
                GenericEventManager.updateUserId()
                launch(Dispatchers.Main) {
                    callback(true)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                callback(false)
            }
        }
    }

    /**
     * Builds the tracking user from whatever is stored locally. If there is no account, every
     * account-derived field is passed as null.
     */
    fun updateObsalioUser() {
        val obsalioUser = EDObsalioUser()
        obsalioUser.setUserId(localDataSource.session?.userId)
        val account = localDataSource.account
        obsalioUser.setIsBundleUser(account?.isBundle())
        obsalioUser.setMsisdn(account?.mobile)
        obsalioUser.setIsCorporateUser(account?.isCorporate())
        obsalioUser.setIsGuestUser(account?.guest)
        obsalioUser.setUserType(account?.subscribed)
        Obsalio.updateUser(obsalioUser)
        // The extra profile fields and the second call run only when FirebaseManager.instanaActive
        // is true.
        if (FirebaseManager.instanaActive) {
            val profile = qa.e_2.g
            profile.a = localDataSource.session?.userId
            profile.c = account?.email
            // A missing account or mobile number is sent as an empty string.
            qa.e_2.r.a(app.startup2.StartupHelper.tj(), account?.mobile ?: "")
        }
    }

    /**
     * Reads and clears the companion's shared sessionChecked and sessionCheckedAt values.
     */
    object SessionGate {
        // A completed session check stays valid for 30 seconds.
        fun isSessionFresh(): Boolean {
            if (!sessionChecked) return false
            // If the flag is set but there is no timestamp, the flag is reset so later calls
            // return false straight away.
            val last = sessionCheckedAt ?: run {
                sessionChecked = false
                return false
            }
            val elapsed = Date().time - last.time
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed)
            // toSeconds truncates, so 30,900 ms gives 30 and still counts as fresh, while 31,000
            // ms gives 31, which is stale and clears sessionChecked.
            val fresh = seconds <= 30
            if (!fresh) sessionChecked = false
            return fresh
        }
    }

}
