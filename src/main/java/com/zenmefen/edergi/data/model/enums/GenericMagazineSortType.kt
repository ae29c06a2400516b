/*
 * Sort choices for magazine lists with Turkish labels. The companion keeps shared mutable state:
 * separate selected positions for categories and magazines, plus a nullable flag, all starting as
 * null.
 */
package com.zenmefen.edergi.data.model.enums

enum class GenericMagazineSortType(val value: Int) {
    MostRecent(0),
    Default(1);

    companion object {
        /**
         * Builds a new list per read, in ordinal order, so position 0 is MostRecent.
         */
        val allCases: ArrayList<GenericMagazineSortType>
            get() = arrayListOf(
                MostRecent,
                Default
            )

        var categoriesSelectedPosition: Int? = null
        var magazinesSelectedPosition: Int? = null
        var isCategoriesMagazine: Boolean? = null
    }

    val uiName: String
        get() = when (this) {
            MostRecent -> "En Güncel"
            Default -> "Önerilen"
        }
}
