package com.zenmefen.edergi.data.model.entity.voicenewsletter

data class NewsletterDate(
    var date: String,
    var on: Boolean
){
   /**
    * Reads the shared selectedId; false for every date while it is null.
    */
   val selected get() = date == selectedId

   companion object {
        // başlangıçta varsayılan değer atanır.
        var selectedId: String? = null

        /** Marks the date with this text as the selected one (the date list's call). */
        @JvmName("selectId")
        fun setSelectedId(id: String?) {
            selectedId = id
        }
    }
}
