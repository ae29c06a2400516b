/*
 * Asks for the POST_NOTIFICATIONS permission and reports the outcome. On create it either opens
 * the app's system notification settings or shows the runtime permission dialog, chosen from the
 * stored request count and the rationale flag. A dialog result is sent as push enable or disable,
 * stored in the state manager, and the count is decreased before the activity finishes. When the
 * settings screen was opened instead, the activity finishes from onResume.
 */
package com.obsalio

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * @suppress
 */
class ObsalioActivityPushNotificationPermission :
    AppCompatActivity() {
    var counter = 0
    private val PUSH_NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
    private val PERMISSION_REQUEST_CODE = 1
    private val requestSender = NMSDKModule.getRequestSender()
    private val stateManager = NMSDKModule.getStateManager()

    private fun requestNotificationPermissions() {
        val permissionsToRequest = arrayListOf(PUSH_NOTIFICATION_PERMISSION)
        // Settings are used when the count is zero or below, unless Android says a rationale
        // should be shown. In that case the count is reset to 1 and the dialog is shown.
        var useAndroidAppSettings = stateManager.notificationPermissionRequestCount <= 0
        if (shouldShowRequestPermissionRationale(PUSH_NOTIFICATION_PERMISSION)) {
            useAndroidAppSettings = false
            stateManager.notificationPermissionRequestCount = 1
        }
        if (useAndroidAppSettings) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
            isSettingsVisited = true
        } else {
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationPermissions()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A value of 0 is PackageManager.PERMISSION_GRANTED. An empty result, as happens when
            // the request is cancelled, counts as denied.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == 0
            ) {
                requestSender.sendRequestPushEnable(0)
                stateManager.putNotificationState(0, true)
            } else {
                requestSender.sendRequestPushDisable(0)
                stateManager.putNotificationState(0, false)
            }
            stateManager.decreasePermissionRequestCount()
            finish()
        } else {
            finish()
        }
    }

    private var isSettingsVisited = false

    /**
     * The first resume after opening settings only increments counter; the next one, when the user
     * returns from settings, finishes the activity.
     */
    override fun onResume() {
        super.onResume()
        if (isSettingsVisited) {
            if (counter == 0) {
                counter++
            } else {
                finish()
            }
        }
    }
}
