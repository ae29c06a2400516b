/*
 * Filter entry for a paper type, whose label is set once at construction: one label for
 * newspapers, one for magazines, "Tümü" otherwise.
 */
package com.zenmefen.edergi.data.model.entity.account

import com.zenmefen.edergi.data.model.enums.PaperType

data class PaperTypeFilter(var paperType: PaperType?, var paperId : String, var count : Int, var on : Boolean){

    var paperTypeName = ""

    init {

        paperTypeName = when (paperType) {
            PaperType.Newspaper -> "Gazeteler"
            PaperType.Magazine  -> "Dergiler"
            else -> "Tümü"
        }
    }

}
