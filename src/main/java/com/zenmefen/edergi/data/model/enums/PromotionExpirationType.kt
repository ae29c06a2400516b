/*
 * Promotion expiration kinds, duration or expiration, valued 0 and 1.
 */
package com.zenmefen.edergi.data.model.enums

enum class PromotionExpirationType (val value: Int) {
    duration(0),
    expiration(1);
}
