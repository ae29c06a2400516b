package pdf.cos

/**
 * A PDF dictionary: values by key name (strings for names and text, numbers, nested dictionaries
 * and arrays).
 */
class ContentDictionary(val items: MutableMap<String, Any?> = LinkedHashMap()) {

    fun getItem(key: String): Any? = items[key]

    fun getDictionaryObject(key: String): Any? = items[key]

    /** The value under key, or under altKey when key is absent. */
    fun getDictionaryObject(key: String, altKey: String): Any? = items[key] ?: items[altKey]

    fun getString(key: String): String? = items[key] as? String

    /** The number under key, else under altKey, else defaultValue. */
    fun getInt(key: String, altKey: String?, defaultValue: Int): Int {
        val value = items[key] ?: altKey?.let { items[it] }
        return (value as? Number)?.toInt() ?: defaultValue
    }
}
