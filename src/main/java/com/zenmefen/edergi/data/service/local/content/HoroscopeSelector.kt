/*
 * Holds either a database transaction step or the selection of a horoscope, chosen by kind. For a
 * selection, target is the horoscope id and extra is the home activity. The chosen position and id
 * are written to preferences before the activity navigates.
 */
package com.zenmefen.edergi.data.service.local.content

import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.ui.activity.HomeActivity
import preferences.AppPreferences
import secure.text.pool.StringPool
import kotlin.coroutines.Continuation

/**
 * Shared function object: kind 0 runs a transaction block of [ContentRoomService_Impl],
 * any other kind stores the selected horoscope and opens the horoscope screen.
 */
class HoroscopeSelector(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Here arg is the coroutine continuation passed to the transaction block.
                return ContentRoomService_Impl.replaceInTransaction(
                    target as ContentRoomService_Impl,
                    extra as List<Nothing>,
                    arg as Continuation<Any?>
                )
            }
            else -> {
                val list = arg as List<Horoscope>?
                val horoscopeId = target as String
                // A null list stores index 0. If the id is missing from the list, firstOrNull
                // gives null, indexOf then returns -1, and -1 is stored as it is.
                val index = if (list != null) {
                    list.indexOf(list.firstOrNull { it.id == horoscopeId })
                } else {
                    0
                }
                AppPreferences.getInstance().editor.putInt(StringPool.horoscopeIndexKey(), index)
                AppPreferences.getInstance().editor.putString(StringPool.horoscopeIdKey(), horoscopeId)
                val activity = extra as HomeActivity
                activity.beforeHoroscopeNavigation()
                activity.navController.navigate(2131428304, null, null)
                return Unit
            }
        }
    }
}
