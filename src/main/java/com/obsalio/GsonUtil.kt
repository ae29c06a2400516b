/*
 * Keeps two Gson instances: the shared one, which has the Optional and event adapter factories,
 * and a pretty-printing one built without them. An event is written by letting the next factory in
 * line, the reflective one, turn its fields into a JSON tree; the event code is then added to that
 * tree and the tree is written. Reading any event type gives a StoredEvent that wraps the raw
 * object, so a stored request is written back unchanged. An Optional is read as the JSON element
 * found there.
 */
package com.obsalio

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.obsalio.internal.Optional

/**
 * The SDK's one Gson. Events carry their code under "code", and come back from JSON (a stored
 * request) as StoredEvent, which writes the same JSON again. An Optional is written as its value,
 * an empty one as an explicit null.
 */
object GsonUtil {

    private val optionalFactory = object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // Returning null tells Gson that this factory does not handle the type, so the next
            // registered factory is asked.
            if (!Optional::class.java.isAssignableFrom(type.rawType)) return null
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<Optional<*>>() {
                override fun write(out: JsonWriter, value: Optional<*>?) {
                    val inner = value?.value
                    when {
                        value == null -> out.nullValue()
                        // An empty Optional must appear as an explicit null even when the writer
                        // skips nulls, so the flag is switched on for this one value and then
                        // restored.
                        inner == null -> {
                            val serializeNulls = out.serializeNulls
                            out.serializeNulls = true
                            out.nullValue()
                            out.serializeNulls = serializeNulls
                        }
                        else -> gson.toJson(inner, inner.javaClass, out)
                    }
                }

                /**
                 * The result holds the JSON element as read, not a value of the Optional's
                 * declared type.
                 */
                override fun read(reader: JsonReader): Optional<*> =
                    Optional.fromNullable(gson.fromJson<JsonElement>(reader, JsonElement::class.java))
            } as TypeAdapter<T>
        }
    }

    private val eventFactory = object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!ObsalioEvent::class.java.isAssignableFrom(type.rawType)) return null
            // The delegate is looked up past this factory; asking gson.getAdapter for the same
            // type would return this adapter again.
            val factory = this
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<ObsalioEvent>() {
                override fun write(out: JsonWriter, value: ObsalioEvent?) {
                    if (value == null) {
                        out.nullValue()
                        return
                    }
                    // A StoredEvent is written as the JSON it was read from, so its code and
                    // fields stay exactly as they were stored.
                    val json = if (value is StoredEvent) value.json else {
                        val delegate = gson.getDelegateAdapter(factory, TypeToken.get(value.javaClass))
                        // Null fields are left out of the tree, and eventCode() is then put under
                        // "code", replacing any field that already has that key.
                        JsonTreeWriter().apply { serializeNulls = false; delegate.write(this, value) }.get()
                            .asJsonObject.apply { addProperty(KEY_EVENT_CODE, value.eventCode()) }
                    }
                    // Nulls are switched on while the tree is written, so any JsonNull inside it,
                    // such as one kept in a StoredEvent, is written too.
                    val serializeNulls = out.serializeNulls
                    out.serializeNulls = true
                    gson.getAdapter(JsonElement::class.java).write(out, json)
                    out.serializeNulls = serializeNulls
                }

                /**
                 * Whatever the declared event type is, reading gives a StoredEvent.
                 */
                override fun read(reader: JsonReader): ObsalioEvent =
                    StoredEvent(gson.fromJson(reader, JsonObject::class.java))
            } as TypeAdapter<T>
        }
    }

    /**
     * Registered factories are asked before Gson's reflective adapter, so Optional and
     * ObsalioEvent subtypes never reach it.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(optionalFactory)
        .registerTypeAdapterFactory(eventFactory)
        .create()

    /**
     * Neither factory is registered here, so Optionals and events go through Gson's default
     * adapters.
     */
    private val prettyGson: Gson = GsonBuilder().setPrettyPrinting().create()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun getPrettyGson(): Gson = prettyGson

    const val KEY_EVENT_CODE = "code"

    /** An event read back from JSON; it keeps and re-sends the JSON it was read from. */
    internal class StoredEvent(val json: JsonObject) : ObsalioEvent() {
        /**
         * When "code" is missing, the code is an empty string.
         */
        override fun eventCode(): String = json.get(KEY_EVENT_CODE)?.asString.orEmpty()
    }
}
