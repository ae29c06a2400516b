/*
 * Profile screen tabs, valued 0 to 3 in declaration order.
 */
package com.zenmefen.edergi.data.model.enums

enum class ProfileTab (val value: Int) {
    library(0),
    notifications(1),
    settings(2),
    profile(3);
}
