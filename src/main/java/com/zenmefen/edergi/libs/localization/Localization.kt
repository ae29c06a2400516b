package com.zenmefen.edergi.libs.localization

import com.zenmefen.edergi.application.Emag

/**
 * The app's text for a key (see support.Localizables): the string resource of that name, or the
 * key itself when the app has no such resource.
 */
fun getLocalized(key: String): String {
    val context = Emag.appContext
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id == 0) key else context.getString(id)
}

@JvmName("localized")
fun String.getLocalized(): String = getLocalized(this)
