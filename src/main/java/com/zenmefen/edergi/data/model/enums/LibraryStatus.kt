package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * None is -1, so 0 means Downloaded, not absent.
 */
enum class LibraryStatus(val value: Int) {
    @c_2("-1")
    None(-1),

    @c_2("0")
    Downloaded(0),

    @c_2("1")
    Delete(1);
}
