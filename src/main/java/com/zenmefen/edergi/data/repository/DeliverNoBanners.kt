/*
 * Reports that no banners exist by passing null, not an empty list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Banner

internal suspend fun deliverNoBanners(onResult: (List<Banner>?) -> Unit) {
    onResult(null)
}
