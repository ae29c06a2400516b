/*
 * Stores the reader's chosen collection layout for newspapers, magazines and discovery in a
 * private preferences file named InstallContext, one key per property, holding the enum constant's
 * name. Every get reads the file through read and every set writes through write, and nothing is
 * cached in the object.
 */
package com.zenmefen.edergi.context

import android.content.Context
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle

/**
 * The layout the reader last chose for the newspapers, magazines and discover lists, kept on this
 * installation. null until a choice is made.
 */
object InstallContext {

    /**
     * Looked up on each access, so the object touches Emag.appContext only when a value is read or
     * written.
     */
    private val preferences get() = Emag.appContext.getSharedPreferences("InstallContext", Context.MODE_PRIVATE)

    var preferredNewspapersDesign: CollectionPresentationStyle?
        get() = read("preferredNewspapersDesign")
        set(value) = write("preferredNewspapersDesign", value)

    /**
     * The accessors are renamed on the JVM so that the explicit getPreferredMagazinesDesign and
     * setPreferredMagazinesDesign below do not clash with them.
     */
    var preferredMagazinesDesign: CollectionPresentationStyle?
        @JvmName("magazinesDesign") get() = read("preferredMagazinesDesign")
        @JvmName("magazinesDesign") set(value) = write("preferredMagazinesDesign", value)

    fun getPreferredMagazinesDesign(): CollectionPresentationStyle? = preferredMagazinesDesign

    fun setPreferredMagazinesDesign(value: CollectionPresentationStyle?) {
        preferredMagazinesDesign = value
    }

    var preferredDiscoveryDesign: CollectionPresentationStyle?
        get() = read("preferredDiscoveryDesign")
        set(value) = write("preferredDiscoveryDesign", value)

    /**
     * A stored name with no matching constant reads as null instead of throwing.
     */
    private fun read(key: String) =
        preferences.getString(key, null)?.let { name -> CollectionPresentationStyle.values().firstOrNull { it.name == name } }

    /**
     * putString with a null value removes the key, so clearing a choice makes read return null
     * again.
     */
    private fun write(key: String, value: CollectionPresentationStyle?) =
        preferences.edit().putString(key, value?.name).apply()
}
