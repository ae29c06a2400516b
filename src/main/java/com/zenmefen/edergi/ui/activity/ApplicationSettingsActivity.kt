/*
 * Lets the user toggle two stored preferences, Wi-Fi-only downloads and automatic sync, through
 * two switches. onCreate sets each switch from AppSettings before attaching the listener, so
 * setting the initial state does not write it back. After that, each toggle stores a new
 * PrefsResource that wraps the switch's state. One handler serves both switches and tells them
 * apart by view id.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.databinding.ActivityApplicationSettingsBinding

class ApplicationSettingsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityApplicationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        // Only an exact true checks a switch, so a stored null leaves it off.
        binding.wifiSwitch.isChecked = AppSettings.wifiDownloadOnly.data == true
        binding.syncSwitch.isChecked = AppSettings.autoSync.data == true

        AppSettings.intTest
        AppSettings.stringTest
        AppSettings.longTest
        AppSettings.floatTest
        AppSettings.dateTest

        binding.wifiSwitch.setOnCheckedChangeListener(this)
        binding.syncSwitch.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ids other than the two switches are ignored, so no other setting is changed here.
        when (buttonView.id) {
            R.id.wifi_switch -> {
                AppSettings.wifiDownloadOnly = PrefsResource(isChecked)
            }
            R.id.sync_switch -> {
                AppSettings.autoSync = PrefsResource(isChecked)
            }
        }
    }

    fun closeClick(view: View) {
        finish()
    }
}
