/*
 * Coordinates sign-in state between the remote auth calls and the local store. Each network method
 * runs on a GlobalScope coroutine on the IO dispatcher, checks connectivity first, maps response
 * DTOs through AuthMapper into session and user entities, writes them to the local source, and
 * hands the result to an optional callback. Guest login, fast login and logout end by storing a
 * fresh session and user and notifying GenericEventManager, and guest and fast login also push the
 * account to Obsalio. Signed-in state is derived from whether the stored session has a non-empty
 * userId, and the companion tracks an in-progress session renewal that expires after 30 seconds.
 */
package com.zenmefen.edergi.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.data.model.entity.auth.EDObsalioUser
import com.zenmefen.edergi.data.model.entity.auth.EDSession
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.request.auth.CheckBundleRequest
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.data.model.request.auth.VerifyCodeRequest
import com.zenmefen.edergi.data.model.response.auth.CheckBundleResponseDTO
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.model.response.auth.VerifyResponseDTO
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.data.service.local.survey.SurveyPrefsService
import com.zenmefen.edergi.di.RoomServiceModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.obsalio.Obsalio
import dagger.hilt.EntryPoints
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

class AuthRepository @Inject constructor(
    private val remote: AuthRemoteDataSource,
    private val local: AuthLocalDataSource
) {
    /**
     * remoteDataSource and localSource expose the injected sources directly, so callers reach the
     * same instances this repository writes to.
     */
    val remoteDataSource get() = remote
    val localSource get() = local
    /**
     * isGuest delegates to guest(), so it is true only when a session is stored and its guest flag
     * is exactly true.
     */
    fun isGuest(): Boolean = guest()
    /**
     * clearSessionData is clearAccount under another name and runs synchronously on the caller's
     * thread, Room deletions included.
     */
    fun clearSessionData() = clearAccount()
    /**
     * The getter calls local.getSession() on each access rather than holding a field, so it sees
     * whatever setSession last stored.
     */
    val session: EDSession?
        get() = local.getSession()

    /** The local data source, under the names the screens read it. */
    val localDataSource: AuthLocalDataSource get() = local
    /**
     * store and accountStore are further aliases for the same local source.
     */
    val store: AuthLocalDataSource get() = local
    val accountStore: AuthLocalDataSource get() = local

    val account: User?
        @JvmName("account") get() = local.getAccount()

    /**
     * Returns the same value as the account property.
     */
    fun getAccount(): User? = account

    /** The splash screen's names for the stored session check and the guest sign-in. */
    fun cachedValue(): Boolean = gotSession()

    /**
     * loadIssueActions forwards straight to loginGuest with the same callback.
     */
    fun loadIssueActions(expression: ((LoginResponseDTO?) -> Unit)?) = loginGuest(expression)

    /**
     * A missing session and a null userId both fall back to the empty string, so either counts as
     * not signed in; a session whose userId is "" also returns false.
     */
    fun gotSession(): Boolean = (local.getSession()?.userId ?: "").isNotEmpty()

    /** gotSession under the name the settings and sign-in pages use. */
    fun isLoggedIn(): Boolean = gotSession()

    /**
     * Builds an EDObsalioUser from the stored session and account and passes it to
     * Obsalio.updateUser; with no stored account, the account-derived fields are set to null. The
     * apply label keeps the setter calls bound to the new object.
     */
    fun updateObsalioUser() {
        Obsalio.updateUser(EDObsalioUser().apply obsalio@{
            this@obsalio.setUserId(session?.userId)
            val currentAccount = account
            this@obsalio.setIsBundleUser(currentAccount?.isBundle)
            this@obsalio.setMsisdn(currentAccount?.mobile)
            this@obsalio.setIsCorporateUser(currentAccount?.isCorporate)
            this@obsalio.setIsGuestUser(currentAccount?.guest)
            this@obsalio.setUserType(currentAccount?.subscribed)
        })
    }

    fun guest(): Boolean {
        return session?.guest == true
    }

    fun loginGuest(expression: ((LoginResponseDTO?) -> Unit)?) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ConnectionManager.fireConnectionEvent()

                // When offline only the snackbar is shown and the coroutine returns, so the
                // callback is never invoked in this case.
                if(!ConnectionManager.isConnectedToInternet){
                    SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                    return@withContext
                }

                val resource = remote.loginGuest()
                val data = resource.data
                if (data != null) {
                    // Both parts must be present; a response with only a user or only a session
                    // falls through to the null callback below without storing anything.
                    if (data.user != null && data.session != null) {
                        val session = Mappers.getMapper(AuthMapper::class.java).session(data.session!!)
                        val user = Mappers.getMapper(AuthMapper::class.java).user(data.user!!)

                        // Session and user are stored before updateObsalioUser, which reads them
                        // back through session and account.
                        local.setSession(session)
                        local.setUser(user)

                        updateObsalioUser()
                        GenericEventManager.updateUserId()

                        expression?.let {
                            // This launch is a child of the outer GlobalScope coroutine and moves
                            // the callback onto the main thread.
                            launch(Dispatchers.Main) {
                                it.invoke(data)
                            }
                        }
                        // Returning here skips the null callback below.
                        return@withContext
                    }
                }
                expression?.let {
                    launch(Dispatchers.Main) {
                        it.invoke(null)
                    }
                }
            }
        }
    }

    /**
     * Creates a guest user remotely and stores only the user; no session is written, so gotSession
     * is unaffected.
     */
    fun createGuest(expression: ((User?) -> Unit)?) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ConnectionManager.fireConnectionEvent()

                if(!ConnectionManager.isConnectedToInternet){
                    SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                    return@withContext
                }

                val resource = remote.createGuest()
                val data = resource.data
                if (data != null) {
                    val user = Mappers.getMapper(AuthMapper::class.java).user(data)
                    local.setUser(user)

                    // Unlike the failure branch, the success callback is invoked directly on the
                    // IO thread, not switched to Main.
                    expression?.invoke(user)
                }else{
                    expression?.let {
                        launch(Dispatchers.Main) {
                            it.invoke(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports only whether the remote call's status is SUCCESS; the response body is not read and
     * nothing is stored.
     */
    fun getCanReadInfo(function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            val resource = remote.getCanReadInfo()
            if (resource.status == Status.SUCCESS) {
                function?.let {
                    launch(Dispatchers.Main) {
                        it(true)
                    }
                }
            } else {
                function?.let {
                    launch(Dispatchers.Main) {
                        it(false)
                    }
                }
            }
        }
    }

    /**
     * Runs remote logout, clearAccount, guest creation and guest login in that order, with no
     * connectivity check before the first call.
     */
    fun logOut(function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val logoutResource = remote.logOut()
            // A failed remote logout leaves local data untouched and reports false.
            if (logoutResource.status != Status.SUCCESS) {
                if (function != null) {
                    this@launch.launch(Dispatchers.Main) {
                        function(false)
                    }
                }

                return@launch
            }

            // Clear current account.
            clearAccount()

            // Provide new guest user for next session requests
            val guestResource = remote.createGuest()
            // Entities
            val guestData = guestResource.data ?: return@launch
            val guest = Mappers.getMapper(AuthMapper::class.java).user(guestData)
            local.setUser(guest)

            // Provide new token for guest user
            val sessionResource = remote.loginGuest()
            val data = sessionResource.data
            // If the guest login lacks a session or user, the guest from createGuest stays stored
            // without a session and the callback is not invoked.
            if (data?.session != null && data.user != null) {
                val session = Mappers.getMapper(AuthMapper::class.java).session(data.session)
                val user = Mappers.getMapper(AuthMapper::class.java).user(data.user)

                local.setSession(session)
                local.setUser(user)

                GenericEventManager.updateUserId()

                function?.let {
                    this@launch.launch(Dispatchers.Main) {
                        it(true)
                    }
                }
            }
        }
    }

    /**
     * Resets the auth, survey and repository version preferences to empty PrefsResource values,
     * then clears user-specific Room tables from the database obtained through the Hilt entry
     * point on the application context.
     */
    fun clearAccount() {
        AuthPrefsService.session = PrefsResource(null)
        AuthPrefsService.account = PrefsResource(null)

        SurveyPrefsService.awaitingQuestion = PrefsResource(null)

        RepositoryPrefsService.localAccountVersions = PrefsResource(null)
        RepositoryPrefsService.remoteAccountVersions = PrefsResource(null)

        EntryPoints.get(
            Emag.context,
            RoomServiceModule.RoomModuleInterface::class.java
        ).DB.apply dbClear@{
            this@dbClear.accountService().clearAllUserRecords()
            this@dbClear.contentService().clearAllUserRecords() // Delete old content
            this@dbClear.analyticsService().clearAnalyticsRecords() // Analytics clear
            this@dbClear.promotionService().clear()
            this@dbClear.resourceService().clearDocuments()
            this@dbClear.searchService().clear()
        }
    }

    fun sendCode(request: SendCodeRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            // sendCode's callback gets true only when response data exists and its result is
            // exactly true; null data maps to false.
            val data = remote.sendCode(request).data

            function?.let {
                launch(Dispatchers.Main) {
                    it.invoke(data?.result == true)
                }
            }
        }
    }

    fun verifyCode(request: VerifyCodeRequest, function: ((VerifyResponseDTO?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            // The raw DTO, or null when the call returned no data, is passed on without storing
            // anything locally.
            val data = remote.verifyCode(request).data

            function?.let {
                launch(Dispatchers.Main) {
                    it.invoke(data)
                }
            }
        }
    }

    fun fastLogin(request: FastLoginRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            // Success requires both session and user in the response, the same rule loginGuest
            // applies.
            val data = remote.fastLogin(request).data
            if (data?.session != null && data.user != null) {
                val session = Mappers.getMapper(AuthMapper::class.java).session(data.session)
                val user = Mappers.getMapper(AuthMapper::class.java).user(data.user)

                // The email goes under the key "email" in a separate private preferences file also
                // named "email"; apply() writes it asynchronously.
                val shared: SharedPreferences =
                    Emag.context.getSharedPreferences("email", Context.MODE_PRIVATE)
                val editor = shared.edit()

                editor.putString("email", data.user.email)
                editor.apply()

                // Here GenericEventManager.updateUserId runs before the new session is stored,
                // whereas loginGuest and logOut call it after storing.
                GenericEventManager.updateUserId()
                local.setSession(session)
                local.setUser(user)
                updateObsalioUser()
                function?.let {
                    launch(Dispatchers.Main) {
                        it.invoke(true)
                    }
                }

            } else {
                function?.let {
                    launch(Dispatchers.Main) {
                        it.invoke(false)
                    }
                }
            }
        }
    }

    fun checkBundle(
        request: CheckBundleRequest,
        function: ((CheckBundleResponseDTO?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            // checkBundle passes the response DTO or null to the callback without touching local
            // state.
            val data = remote.checkBundle(request).data

            function?.let {
                launch(Dispatchers.Main) {
                    it.invoke(data)
                }
            }
        }
    }

    /**
     * Companion state is process-wide and shared by every AuthRepository instance.
     */
    companion object {
        /**
         * Time the flag was last set to true; setting the flag to false does not clear it.
         */
        private var sessionRenewRequestDate: Date? = null
        private var _isRenewingSession = false

        // A renewal flag older than 30 seconds is treated as stale and reset.
        var isRenewingSession: Boolean
            get() {
                // Reading can reset the flag: 31000 ms after being set, toSeconds gives 31, which
                // is above 30, so the flag becomes false; at 30999 ms truncation gives 30 and the
                // flag stays true.
                if (_isRenewingSession && sessionRenewRequestDate != null) {
                    val diffInMs: Long = Date().time - sessionRenewRequestDate!!.time
                    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(diffInMs)
                    if (seconds > 30) {
                        _isRenewingSession = false
                        return _isRenewingSession
                    }
                } else {
                    _isRenewingSession = false
                }

                return _isRenewingSession
            }
            set(value) {
                // Setting true stamps the current time, which restarts the 30-second window;
                // setting false keeps the old timestamp.
                if (value) {
                    sessionRenewRequestDate = Date()
                }
                _isRenewingSession = value
            }
    }
}
