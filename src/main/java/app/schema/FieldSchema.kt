package app.schema

/**
 * Names and types of a record's fields, index-aligned; BannerActionLambda's kind 3 describes one
 * field as "name: TYPE".
 */
class FieldSchema(val fieldNames: List<String>, val fieldTypes: List<FieldType>) {
    /** A field's type, by its name. */
    class FieldType(private val typeName: String) {
        fun name(): String = typeName
    }
}
