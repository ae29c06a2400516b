package schema

import androidx.room.util.TableInfo

/**
 * Adds a table's last expected column and starts its, still empty, set of expected foreign keys,
 * for the schema checks of EmagDatabase_Impl.
 */
object ForeignKeyUtil {
    @JvmStatic
    fun collectForeignKeys(
        columns: HashMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        capacity: Int
    ): HashSet<TableInfo.ForeignKey> {
        columns[name] = column
        return HashSet(capacity)
    }
}
