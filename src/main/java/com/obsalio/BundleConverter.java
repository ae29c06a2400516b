package com.obsalio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Reads the push object out of a push payload and finds the channels, icons, sounds and intents a
 * notification needs.
 */
public final class BundleConverter {
    private static final String CHANNEL_PREFIX = ".obsalio.";

    private BundleConverter() {
    }

    /** The push object in the "_nm" JSON of a payload; null when absent or unreadable. */
    public static ObsalioPushObject toPushObject(Bundle bundle) {
        String json = bundle == null ? null : bundle.getString(PushManager.KEY_PUSH_DATA);
        if (json == null) return null;
        try {
            return GsonUtil.getGson().fromJson(json, ObsalioPushObject.class);
        } catch (Exception e) {
            NMSDKModule.getLogger().e(e, "Push data cannot be read.");
            return null;
        }
    }

    public static String defaultChannelId(Context context) {
        return context.getPackageName() + CHANNEL_PREFIX + NMNotificationHelper.CHANNEL_DEFAULT;
    }

    public static String vibrateChannelId(Context context) {
        return context.getPackageName() + CHANNEL_PREFIX + NMNotificationHelper.CHANNEL_VIBRATE;
    }

    public static String silentChannelId(Context context) {
        return context.getPackageName() + CHANNEL_PREFIX + NMNotificationHelper.CHANNEL_SILENT;
    }

    public static String soundChannelId(Context context, String channelName) {
        return context.getPackageName() + CHANNEL_PREFIX + channelName;
    }

    public static boolean hasVibratePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** The drawable of that name, else the application icon; 0 when there is neither. */
    public static int smallIconId(Context context, String iconName) {
        int id = drawableId(context, iconName);
        return id != 0 ? id : context.getApplicationInfo().icon;
    }

    public static int actionIconId(Context context, String iconName) {
        return drawableId(context, iconName);
    }

    private static int drawableId(Context context, String name) {
        if (name == null || name.isEmpty()) return 0;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** "default" is the system notification sound; any other name is a raw resource of the app. */
    public static Uri soundUri(Context context, String sound) {
        if (sound.equals("default")) return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int dot = sound.lastIndexOf('.');
        String name = dot > 0 ? sound.substring(0, dot) : sound;
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        return id == 0 ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }

    /** Taps on a notification or one of its buttons open this activity, which handles them. */
    public static Intent pushIntent(ObsalioPushObject pushObject, Context context) {
        return ObsalioActivityPushDoNothing.newIntent(context);
    }

    public static Intent actionIntent(ObsalioInteractiveAction action, Context context) {
        return ObsalioActivityPushDoNothing.newIntent(context);
    }
}
