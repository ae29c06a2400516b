package com.zenmefen.edergi.data.model.entity.account

data class PaperFilter(var name: String, var paperId : String, var count : Int, var on : Boolean){

    companion object {
        /**
         * Shared by every instance, so one selection holds process-wide.
         */
        var selectedId : String? = null

        /** Marks the filter with this paper id as the selected one (the list filters' call). */
        @JvmName("selectId")
        fun setSelectedId(id: String?) {
            selectedId = id
        }
    }

    fun getSelected(): Boolean {
        return paperId == selectedId
    }


}
