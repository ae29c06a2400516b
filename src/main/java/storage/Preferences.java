package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences file where the credential component keeps its download cache values. */
public final class Preferences {

    private Preferences() {}

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("ucscomponent", Context.MODE_PRIVATE);
    }
}
