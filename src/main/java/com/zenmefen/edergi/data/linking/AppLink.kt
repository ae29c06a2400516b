/*
 * An in-app link target made of a type, an optional id and sub-id, and optional preloaded content;
 * only discoverPage defaults to null, so callers pass every other field.
 */
package com.zenmefen.edergi.data.linking

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

data class AppLink(
    val type: AppLinkType,
    val id: String?,
    val subId: String?,
    val article: Article?,
    val horoscope: Horoscope?,
    val horoscopeInterpretation: HoroscopeInterpretation?,
    val discoverPage: DiscoverPage? = null,
)
