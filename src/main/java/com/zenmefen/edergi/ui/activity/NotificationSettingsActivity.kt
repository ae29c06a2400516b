/*
 * Shows and saves the issue notification preference through one switch. onCreate listens for
 * toggles, then loads the preferences from AccountRepository and applies them to the switch. Each
 * user toggle builds a request that combines the new switch value with the other flags taken from
 * the locally stored preferences. That request is then sent without a result callback.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.account.SetPreferencesRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.databinding.ActivityNotificationSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() , CompoundButton.OnCheckedChangeListener {
    @Inject lateinit var repo:AccountRepository

    private lateinit var binding:ActivityNotificationSettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        // The listener is attached before preferences load. It is detached while the server
        // result is applied, so loading the state does not send a request back.
        binding.issueSwitch.setOnCheckedChangeListener(this)


        // A null result leaves the switch in its default state, with the listener still attached.
        repo.getPreferences { preferences->
            preferences ?: return@getPreferences

            binding.issueSwitch.setOnCheckedChangeListener(null)
            // A missing issueNotification value shows the switch as off.
            binding.issueSwitch.isChecked = preferences.issueNotification ?: false
            binding.issueSwitch.setOnCheckedChangeListener(this)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Every toggle sends all four flags: the other three as last stored.
        val saved = repo.local.getPreferences()
        val request = SetPreferencesRequest(
            autoPush = saved?.authPush,
            issueNotification = isChecked,
            showSettings = saved?.showSettings,
            showStatistics = saved?.showStatistics
        )

        // With a null callback, a failed save is not reported, and the switch keeps the user's new
        // state.
        repo.setPreferences(request, null)
    }

    fun closeClick(view: View) = finish()
}
