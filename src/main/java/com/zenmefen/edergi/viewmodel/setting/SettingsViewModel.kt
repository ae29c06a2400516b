package com.zenmefen.edergi.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.AccountPreferences
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.request.account.SetPreferencesRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    val authRepo: AuthRepository,
    private val repo: AccountRepository,
    private val resourceRepo: ResourceRepository
) : ViewModel() {

    /**
     * The JvmName renames stop these generated getters from clashing on the JVM with getGuest,
     * getPreferences and getDocuments below.
     */
    @get:JvmName("getGuest_2")
    val guest: MutableLiveData<Boolean> = MutableLiveData()

    @get:JvmName("getPreferences_2")
    val preferences: MutableLiveData<Resource<AccountPreferences?>> = MutableLiveData()

    @get:JvmName("getDocuments_2")
    val documents: MutableLiveData<Resource<List<Document>>> = MutableLiveData()

    fun getGuest() {
        // postValue allows calling from any thread; observers see the value later, on the main
        // thread.
        guest.postValue(authRepo.guest())
    }

    fun getPreferences() {
        // Every result is wrapped as success, so observers never receive an error or loading state
        // from here.
        repo.getPreferences { result ->
            preferences.postValue(Resource.success(result))
        }
    }

    fun setPreferences(isChecked: Boolean) {
        // Only issueNotification follows the switch; the other flags are sent as last stored. The
        // null callback means the outcome is never reported and preferences is not refreshed.
        val saved = repo.local.getPreferences()
        repo.setPreferences(
            SetPreferencesRequest(
                autoPush = saved?.authPush,
                issueNotification = isChecked,
                showSettings = saved?.showSettings,
                showStatistics = saved?.showStatistics
            ), null
        )
    }

    fun getDocuments() {
        resourceRepo.getDocuments { result ->
            documents.postValue(Resource.success(result))
        }
    }

    // ------------------ SETTINGS PAGE ----------------------
    // The settings page (ui.fragment.setting.SettingsFragment) reads these names.

    /** Whether a session is stored; the page shows its library and settings lists only then. */
    val loggedIn: MutableLiveData<Boolean> = MutableLiveData()

    val accountRepo: AccountRepository get() = repo
}
