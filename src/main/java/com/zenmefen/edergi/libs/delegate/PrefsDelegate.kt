package com.zenmefen.edergi.libs.delegate

import app.crypto.AesCipher
import app.crypto.ErrorReporter
import app.dispatch.DateResourceFactory
import app.dispatch.ErrorMessageBuilder
import app.dispatch.GsonHolder
import app.dispatch.LongPrefsWriter
import app.bundles.BooleanPrefsWriter
import app.bundles.DataMessageFormatter
import app.bundles.DateParser
import app.bundles.IntMessageBuilder
import app.bundles.IntPrefsWriter
import app.bundles.JsonArrayLoader
import app.bundles.JsonSerializer
import app.bundles.ListMessageBuilder
import app.bundles.ListResourceFactory
import app.bundles.LongMessageBuilder
import app.bundles.PlayerInfoBundleReader
import app.bundles.StringPrefsWriter
import app.bundles.StringResourceFactory
import app.bundles.TypeNameUtils
import app.bundles.UriBundleReader
import prefs.FloatPrefsWriter
import prefs.PrefsEditorReset
import numbers.FloatLogMessage
import messages.MessageFormatter
import dates.PropertyFactory
import logging.DebugLogger
import logging.ViewInflater
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.support.v4.media.session.e_2
import com.zenmefen.edergi.data.common.PrefsResource
import com.google.gson.Gson
import java.util.ArrayList
import kotlin.reflect.KProperty
import org.json.JSONArray

/**
 * Property delegate that stores PrefsResource-wrapped values in SharedPreferences, keyed by the
 * property name. preferences must be set before the first get or set, or lateinit access throws.
 */
object PrefsDelegate {

    lateinit var preferences: SharedPreferences

    @SuppressLint("SimpleDateFormat")
    inline operator fun <reified T> getValue(ref: Any?, property: KProperty<*>): T {
        // The stored type is read from the declared return type text.
        // "com.zenmefen.edergi.data.common.PrefsResource<X>" becomes "X". Every ">" is removed, so
        // "PrefsResource<kotlin.collections.List<a.B>>" becomes "kotlin.collections.List<a.B".
        var propertyResourceStatus = property.returnType.toString().replace("com.zenmefen.edergi.data.common.PrefsResource<","")
        propertyResourceStatus = propertyResourceStatus.replace(">","")

        ErrorReporter.validCodes
        DebugLogger.log(4, "GET : ",propertyResourceStatus,"PrefsDelegate")

        val isItList = propertyResourceStatus.contains("kotlin.collections.List")
        // For lists, the List prefix is also stripped, leaving the element class name, here "a.B".
        val _propertyResourceStatus = (if (isItList) propertyResourceStatus.replace("kotlin.collections.List<","") else propertyResourceStatus)
        // When the class name does not resolve, the error is logged and _type is null. The
        // property then falls through to the type-name branches below.
        val _type: Class<*>? = try {Class.forName(_propertyResourceStatus)} catch (e: Exception) {
            ErrorReporter.validCodes
            ViewInflater.logException(ErrorMessageBuilder.build("Getter ERROR on ", property.name, " (", _propertyResourceStatus, ") : "), e, "PrefsDelegate", 4)
            null
        }

        val _key: String = property.name

        if (isItList!!) {

            // Unlike the guarded lookup above, an unresolvable element class throws here.
            val ad = Class.forName(_propertyResourceStatus)
            // A list is stored as a JSON array string. An absent key returns PrefsResource(null).
            val _data = preferences.getString(_key, null)
            _data?.let { data ->
                val passJsonArray = JSONArray(data)
                val lst = ArrayList<Any?>()
                val length = passJsonArray.length()
                var x = 0
                // loadItem parses one element into lst and returns the next index
                while (x < length) {
                    x = JsonArrayLoader.loadItem(
                        passJsonArray.getJSONObject(x),
                        "toString(...)",
                        Gson(),
                        ad,
                        lst,
                        x,
                        1
                    )
                }
                ErrorReporter.validCodes
                return ListResourceFactory.create(
                    "PrefsDelegate",
                    ListMessageBuilder.build("Getter Result for ", _propertyResourceStatus, " : ", lst),
                    4,
                    lst
                ) as T
            } ?: return PrefsResource<List<Any?>?>(null) as T


        } else {

        // Data classes are stored as encrypted JSON, which is decrypted before Gson parses it. An
        // absent key returns PrefsResource(null).
        if (_type?.kotlin?.isData == true) {

            val _data = preferences.getString(_key, null)

            _data?.let { data ->
                val dataTypeR =
                    TypeNameUtils.replaceTypeName(property, "com.zenmefen.edergi.data.common.PrefsResource<", "" ,">","")

                val parsed = GsonHolder.get().fromJson(Class.forName(dataTypeR), AesCipher.decryptJson(data))
                ErrorReporter.validCodes
                return PlayerInfoBundleReader.createPrefsResource(
                    "PrefsDelegate",
                    DataMessageFormatter.format("Getter Result for ", dataTypeR, " : ", parsed),
                    4,
                    parsed
                ) as T
            } ?: run{
                ErrorReporter.validCodes
                ErrorReporter.logError(4, "PrefsDelegate", "Getter Result for $_propertyResourceStatus : null")
                return PrefsResource<Any?>(null) as T
            }

        } else {

            val _type = TypeNameUtils.replaceTypeName(
                property,
                "com.zenmefen.edergi.data.common.PrefsResource<",
                "",
                ">",
                ""
            )

            // Type names are matched with contains, in order. A name holding several of these
            // words takes the first matching branch.
            when {
                _type.contains("Boolean") -> {
                    // An absent key reads as false, not null. The Int, Long and Float branches
                    // likewise fall back to 0.
                    val data = preferences.getBoolean(_key, false)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(
                        4,
                        "PrefsDelegate",
                        "${UriBundleReader.concatWithFlag(
                            "Getter Result for ",
                            _type,
                            " : ",
                            data
                        )}"
                    )
                    return PrefsResource(data) as T
                }

                _type.contains("Int") -> {
                    val data = preferences.getInt(_key, 0)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(
                        4,
                        "PrefsDelegate",
                        "${IntMessageBuilder.build(
                            data,
                            "Getter Result for ",
                            _type,
                            " : "
                        )}"
                    )
                    return PrefsResource(data) as T
                }

                _type.contains("String") -> {

                    // Strings are stored encrypted. An absent key gives PrefsResource holding
                    // null, with no decryption attempted.
                    val data = preferences.getString(_key, null)
                    val dataS = data?.let { AesCipher.decrypt(it) }
                    ErrorReporter.validCodes
                    return StringResourceFactory.create(4, "PrefsDelegate", MessageFormatter.format("Getter Result for ", _type, " : ", dataS), dataS) as T
                }

                _type.contains("Long") -> {
                    val data = preferences.getLong(_key, 0)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(
                        4,
                        "PrefsDelegate",
                        "${LongMessageBuilder.build(
                            data,
                            "GET Result for ",
                            _type,
                            " : "
                        )}"
                    )
                    return PrefsResource(data) as T
                }

                _type.contains("Float") -> {

                    val data = preferences.getFloat(_key, 0F)
                    ErrorReporter.validCodes
                    ErrorReporter.logError(4, "PrefsDelegate", FloatLogMessage.build("Getter Result for ", _type, " : ", data))
                    return PrefsResource(data) as T
                }

                _type.contains("Date") -> {

                    val data = preferences.getString(_key, null)

                    // A stored date is parsed with the pattern "dd MM yyyy HH:mm". Both a missing
                    // key and an unparsable value return PrefsResource(null).
                    data?.let { resourceData ->
                        val dataTransform = DateParser.parseDate("dd MM yyyy HH:mm", resourceData)
                        dataTransform?.let {newData ->
                            ErrorReporter.validCodes
                            return DateResourceFactory.create("PrefsDelegate", 4, newData, PropertyFactory.format("Getter Result for ", _type, " : ", newData)) as T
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
                    // Any type name not matched above reads as null.
                    return PrefsResource(null) as T
                }
            }
        }
        }
    }

    fun <T> setValue(ref: Any?, property: KProperty<*>, value: T) {
        // value must be a PrefsResource, or this cast throws ClassCastException.
        val _k = (value as PrefsResource<*>)
        val _t = TypeNameUtils.replaceTypeName(property, "com.zenmefen.edergi.data.common.PrefsResource<", "", ">", "")
        // List detection uses the runtime value, so only an ArrayList takes the JSON path.
        val isItList = _k.data is ArrayList<*>
        val _type: Class<*>? = try {Class.forName(_t)} catch (e:Exception) {null}

        if (isItList || _type?.kotlin?.isData == true) {
            // Null data is passed to PrefsEditorReset instead of being written.
            _k.data?.let { data ->
                val dataS = JsonSerializer.serialize(data)
                StringPrefsWriter.putStringProperty(property, preferences.edit(), dataS)
            } ?: PrefsEditorReset.reset(property, preferences.edit())

        } else  {
        val _type =
            TypeNameUtils.replaceTypeName(property, "com.zenmefen.edergi.data.common.PrefsResource<", "", ">", "")
        // There is no else branch: an unmatched type name writes nothing.
        when {
            _type.contains("Boolean") -> {

                _k.data?.let { data ->
                    BooleanPrefsWriter.put(data as Boolean, preferences.edit(), property.name)
                } ?: PrefsEditorReset.reset(property, preferences.edit())
            }

            _type.contains("Int") -> {
                _k.data?.let { data ->
                    IntPrefsWriter.put(data as Int, preferences.edit(), property.name)
                } ?: PrefsEditorReset.reset(property, preferences.edit())
            }

            _type.contains("String") -> {
                _k.data?.let { data ->
                    val dataS = AesCipher.encrypt(data as String)
                    StringPrefsWriter.putStringProperty(property, preferences.edit(), dataS)

                } ?: PrefsEditorReset.reset(property, preferences.edit())
            }

            _type.contains("Long") -> {
                _k.data?.let { data ->
                    LongPrefsWriter.putLongCommit(data as Long, preferences.edit(), property.name)
                } ?: PrefsEditorReset.reset(property, preferences.edit())
            }

            _type.contains("Float") -> {
                _k.data?.let { data ->
                    FloatPrefsWriter.put(data as Float, preferences.edit(), property.name)
                } ?: PrefsEditorReset.reset(property, preferences.edit())
            }

            _type.contains("Date") -> {

                _k.data?.let { data ->
                    e_2.a("dd MM yyyy HH:mm", data, preferences.edit(), property.name)
                } ?: PrefsEditorReset.reset(property, preferences.edit())
            }
        }
        }
    }
}
