/*
 * StatusPreferences subclass storing its values in one fixed preferences file.
 */
package app.storage.status

import android.content.Context

class OnScreenEventPreferences(context: Context) :
    StatusPreferences(context, "stryly-on-screen-event")
