package com.zenmefen.edergi.ui.fragment.voicenewsletter

import app.ui.adapter2.CategoryAdapter
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory

/** The category rows' selection handler, under the name the text page sets it. */
var CategoryAdapter.categoryCallback: ((VoiceNewsletterCategory) -> Unit)?
    get() = onCategoryClick
    set(value) {
        onCategoryClick = value?.let { callback -> { category -> category?.let(callback) } }
    }
