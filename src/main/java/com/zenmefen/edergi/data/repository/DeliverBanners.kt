/*
 * Passes the given banners straight to the callback, unchanged and without suspending.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Banner

internal suspend fun deliverBanners(
    onResult: (List<Banner>) -> Unit,
    banners: List<Banner>,
) {
    onResult(banners)
}
