/*
 * Acts as a property delegate that saves PrefsResource-wrapped values in SharedPreferences under
 * the property's name, choosing the storage format from the text of the declared type. getValue
 * and setValue choose branches the same way: lists and data classes are stored as Gson JSON,
 * strings are encrypted with AesCipher, dates are stored as text, and Boolean, Int, Long and Float
 * use the typed preference calls. A null value removes the key. preferences is shared by every
 * delegated property and must be assigned before the first read or write.
 */
package com.zenmefen.edergi.libs.delegate

import app.crypto.AesCipher
import app.crypto.ErrorReporter
import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.zenmefen.edergi.data.common.PrefsResource
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.reflect.KProperty
import org.json.JSONArray

object PrefsDelegate {

    /**
     * lateinit: any get or set before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    /**
     * Inline with a reified T so that each result can be cast unchecked to the property's declared
     * type, which is always some PrefsResource.
     */
    @SuppressLint("SimpleDateFormat")
    inline operator fun <reified T> getValue(ref: Any?, property: KProperty<*>): T {
        // The stored type is read from the declared return type text.
        // "com.zenmefen.edergi.data.common.PrefsResource<X>" becomes "X". Every ">" is removed, so
        // "PrefsResource<kotlin.collections.List<a.B>>" becomes "kotlin.collections.List<a.B".
        var propertyResourceStatus = property.returnType.toString().replace("com.zenmefen.edergi.data.common.PrefsResource<","")
        propertyResourceStatus = propertyResourceStatus.replace(">","")

        ErrorReporter.validCodes
        ErrorReporter.logError(4, "PrefsDelegate", "GET : $propertyResourceStatus")

        val isItList = propertyResourceStatus.contains("kotlin.collections.List")
        val _propertyResourceStatus = (if (isItList) propertyResourceStatus.replace("kotlin.collections.List<","") else propertyResourceStatus)
        // Names such as "kotlin.Int" or "kotlin.String" are not JVM class names, so the lookup
        // throws and _type is null, which sends those types to the when-branch below instead of
        // the data-class path.
        val _type: Class<*>? = try {Class.forName(_propertyResourceStatus)} catch (e: Exception) {
            ErrorReporter.validCodes
            ErrorReporter.logError(4, "PrefsDelegate", "Getter ERROR on ${property.name} ($_propertyResourceStatus) : $e")
            null
        }

        // The key is only the property name, so two delegated properties with the same name in
        // different classes read and write the same entry.
        val _key: String = property.name

        if (isItList!!) {

            // Unlike the guarded lookup above, this call is not wrapped in a try, so an element
            // class that cannot be found throws out of the getter.
            val ad = Class.forName(_propertyResourceStatus)
            val _data = preferences.getString(_key, null)
            _data?.let { data ->
                val passJsonArray = JSONArray(data)
                val lst = ArrayList<Any?>()
                val length = passJsonArray.length()
                var x = 0
                // Each element is parsed into lst in turn
                while (x < length) {
                    lst.add(Gson().fromJson(passJsonArray.getJSONObject(x).toString(), ad))
                    x++
                }
                ErrorReporter.validCodes
                ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_propertyResourceStatus : $lst")
                return PrefsResource<List<Any?>?>(lst) as T
            } ?: return PrefsResource<List<Any?>?>(null) as T


        } else {

        // Only Kotlin data classes take this branch; isData needs Kotlin reflection on the class
        // that was found.
        if (_type?.kotlin?.isData == true) {

            val _data = preferences.getString(_key, null)

            _data?.let { data ->
                val dataTypeR =
                    typeName(property)

                // decryptIfEncrypted accepts the plain JSON that setValue writes for data classes,
                // as well as encrypted text.
                val parsed = Gson().fromJson(AesCipher.decryptIfEncrypted(data), Class.forName(dataTypeR))
                ErrorReporter.validCodes
                ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $dataTypeR : $parsed")
                return PrefsResource(parsed) as T
            } ?: run{
                ErrorReporter.validCodes
                ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_propertyResourceStatus : null")
                return PrefsResource<Any?>(null) as T
            }

        } else {

            val _type = typeName(property)

            // These are substring tests checked in order, and the first match wins: any type text
            // containing "Int", such as "kotlin.Int?", reads with getInt. setValue uses the same
            // order, so a value is read back through the same branch it was written with.
            when {
                _type.contains("Boolean") -> {
                    // A missing key yields the default, false here and 0 or 0F in the numeric
                    // branches, so these types never come back with null data.
                    val data = preferences.getBoolean(_key, false)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(
                        4,
                        "PrefsDelegate",
                        "Getter Result for $_type : $data"
                    )
                    return PrefsResource(data) as T
                }

                _type.contains("Int") -> {
                    val data = preferences.getInt(_key, 0)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(
                        4,
                        "PrefsDelegate",
                        "Getter Result for $_type : $data"
                    )
                    return PrefsResource(data) as T
                }

                _type.contains("String") -> {

                    val data = preferences.getString(_key, null)
                    // Uses plain decrypt, so the stored text must be what setValue's encrypt
                    // produced.
                    val dataS = data?.let { AesCipher.decrypt(it) }
                    ErrorReporter.validCodes
                    ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_type : $dataS")
                    return PrefsResource(dataS) as T
                }

                _type.contains("Long") -> {
                    val data = preferences.getLong(_key, 0)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(
                        4,
                        "PrefsDelegate",
                        "GET Result for $_type : $data"
                    )
                    return PrefsResource(data) as T
                }

                _type.contains("Float") -> {

                    val data = preferences.getFloat(_key, 0F)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_type : $data")
                    return PrefsResource(data) as T
                }

                _type.contains("Date") -> {

                    val data = preferences.getString(_key, null)

                    data?.let { resourceData ->
                        val dataTransform = try { SimpleDateFormat("dd MM yyyy HH:mm").parse(resourceData) } catch (e: Exception) { null }
                        dataTransform?.let {newData ->
                            ErrorReporter.validCodes
                            ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_type : $newData")
                            return PrefsResource(newData) as T
                        } ?: return PrefsResource<Any?>(null).also {
                            ErrorReporter.validCodes
                            ErrorReporter.logError(
                                4,
                                "PrefsDelegate",
                                "Getter Result for $_type : null"
                            )
                        } as T

                    } ?: return PrefsResource<Any?>(null).also {
                        ErrorReporter.validCodes
                        ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_type : null")
                    } as T
                }

                else -> {
                    ErrorReporter.validCodes
                    ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_type : null")
                    // A type that matches no branch reads as null data, whatever is stored under
                    // the key.
                    return PrefsResource(null) as T
                }
            }
        }
        }
    }

    /**
     * value must be a PrefsResource; any other value throws ClassCastException at the cast below.
     */
    operator fun <T> setValue(ref: Any?, property: KProperty<*>, value: T) {
        val _k = (value as PrefsResource<*>)
        val _t = typeName(property)
        // List detection uses the runtime value, so any List takes the JSON path.
        val isItList = _k.data is List<*>
        val _type: Class<*>? = try {Class.forName(_t)} catch (e:Exception) {null}

        // Lists and data classes are written as Gson JSON without encryption; null data removes
        // the key instead of storing "null".
        if (isItList || _type?.kotlin?.isData == true) {
            _k.data?.let { data ->
                val dataS = Gson().toJson(data)
                preferences.edit().putString(property.name, dataS).apply()
            } ?: preferences.edit().remove(property.name).apply()

        } else  {
        val _type =
            typeName(property)
        when {
            _type.contains("Boolean") -> {

                _k.data?.let { data ->
                    preferences.edit().putBoolean(property.name, data as Boolean).apply()
                } ?: preferences.edit().remove(property.name).apply()
            }

            _type.contains("Int") -> {
                _k.data?.let { data ->
                    preferences.edit().putInt(property.name, data as Int).apply()
                } ?: preferences.edit().remove(property.name).apply()
            }

            _type.contains("String") -> {
                _k.data?.let { data ->
                    val dataS = AesCipher.encrypt(data as String)
                    preferences.edit().putString(property.name, dataS).apply()

                } ?: preferences.edit().remove(property.name).apply()
            }

            _type.contains("Long") -> {
                _k.data?.let { data ->
                    preferences.edit().putLong(property.name, data as Long).commit()
                } ?: preferences.edit().remove(property.name).apply()
            }

            _type.contains("Float") -> {
                _k.data?.let { data ->
                    preferences.edit().putFloat(property.name, data as Float).apply()
                } ?: preferences.edit().remove(property.name).apply()
            }

            _type.contains("Date") -> {

                _k.data?.let { data ->
                    preferences.edit().putString(property.name, SimpleDateFormat("dd MM yyyy HH:mm").format(data as Date)).apply()
                } ?: preferences.edit().remove(property.name).apply()
            }
        }
        }
    }

    /**
     * The stored type's name from the declared return type: "PrefsResource<a.B>" gives "a.B".
     */
    fun typeName(property: KProperty<*>): String =
        property.returnType.toString().replace("com.zenmefen.edergi.data.common.PrefsResource<", "").replace(">", "")
}
