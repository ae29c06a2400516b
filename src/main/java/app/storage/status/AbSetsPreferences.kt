/*
 * StatusPreferences subclass bound to one fixed private preferences file.
 */
package app.storage.status

import android.content.Context

class AbSetsPreferences(context: Context) :
    StatusPreferences(context, "stryly-ab-sets")
