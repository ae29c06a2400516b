package assets

import android.content.res.AssetManager

/**
 * The application's assets, set when the app starts.
 */
object AssetHolder {
    var assets: AssetManager? = null
}
