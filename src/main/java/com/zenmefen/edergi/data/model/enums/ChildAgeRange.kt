/*
 * Names four child age ranges whose position in entries equals their value. A BooleanArray of
 * selections therefore maps flag by flag onto ranges and back, and uiName supplies the labels.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ChildAgeRange(val value: Int) {
    @SerializedName("0") Range0To2(0),
    @SerializedName("1") Range2To7(1),
    @SerializedName("2") Range7To14(2),
    @SerializedName("3") RangeOver14(3),
    ;

    companion object {
        /**
         * Keeps entries whose flag is true, by index: [true, false, true] gives Range0To2 and
         * Range7To14. A true flag past index 3 throws.
         */
        fun selectedRanges(array: BooleanArray): List<ChildAgeRange> {
            return array.withIndex()
                .filter { (_, isSelected) -> isSelected }
                .map { (index, _) -> entries[index] }
        }

        /**
         * Joins labels with a bare comma, so the example above reads "0-2,7-14".
         */
        fun uiNamesForSelection(array: BooleanArray): String {
            return selectedRanges(array).joinToString(",") { it.uiName }
        }

        /**
         * The inverse of selectedRanges: one flag per entry, set for each range in the list.
         */
        fun selectionsForItems(items: List<ChildAgeRange>?): BooleanArray =
            BooleanArray(entries.size) { items?.contains(entries[it]) == true }

        /**
         * Built once with the companion, in entry order.
         */
        val uiNames: List<String> =
            entries.map { it.uiName }
    }

    val uiName: String
        get() = when (this) {
            Range0To2 -> "0-2"
            Range2To7 -> "2-7"
            Range7To14 -> "7-14"
            RangeOver14 -> "14+"
        }
}
