/*
 * The load is wrapped so a missing library reaches callers as a SecurityCheck.CheckException with
 * LIBRARY_MISSING, the one exception setup declares, and the verify of StartupHelper runs only
 * after loading has succeeded.
 */
package app.startup2;

import android.content.Context;

import app.integrity.SecurityCheck;

/**
 * Loads the native library behind StartupHelper's getters and checks it.
 */
final class StoryGroupDefaults {

    static final String LIBRARY = "startuphelper";

    private StoryGroupDefaults() {
    }

    static void setup(Context context) throws SecurityCheck.CheckException {
        try {
            System.loadLibrary(LIBRARY);
        } catch (UnsatisfiedLinkError e) {
            throw new SecurityCheck.CheckException(SecurityCheck.LIBRARY_MISSING);
        }
        SecurityCheck.verify(StartupHelper.class);
    }
}
