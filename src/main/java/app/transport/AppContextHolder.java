package app.transport;

import android.content.Context;

/**
 * Holds the application context handed to StartupHelper.initialize; the first one set stays.
 */
public class AppContextHolder {

    public static Context appContext;
}
