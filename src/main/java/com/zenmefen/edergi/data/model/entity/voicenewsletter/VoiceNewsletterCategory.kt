/*
 * A voice newsletter category whose selected state comes from one id shared by every instance.
 */
package com.zenmefen.edergi.data.model.entity.voicenewsletter

data class VoiceNewsletterCategory(
    var name: String,
    var categoryId: String,
    var on: Boolean,
    var startDuration: Float = 0f,
    var endDuration: Float = 0f
){
    /**
     * Null selectedId selects none.
     */
    val selected get() = categoryId == selectedId

    companion object {
        // başlangıçta varsayılan değer atanır.
        var selectedId: String? = null
    }

}
