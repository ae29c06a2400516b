/*
 * Stand-in for HMS Push's HmsMessageService (HMS Core SDK, not served by the registry): the
 * service HMS Core delivers messages and new tokens to. It binds to nothing.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
