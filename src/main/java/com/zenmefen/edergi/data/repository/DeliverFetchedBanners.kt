/*
 * Forwards fetched banners to the callback exactly as given, without suspending.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Banner

internal suspend fun deliverFetchedBanners(
    onResult: (List<Banner>) -> Unit,
    entity: List<Banner>,
) {
    onResult(entity)
}
