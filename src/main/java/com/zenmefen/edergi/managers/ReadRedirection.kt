/*
 * Four outcomes; enum constants are singletons, so issue is shared.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.model.entity.content.Issue

enum class ReadRedirection {
    Ok,
    SignUp,
    Subscribe,Cancel;

    var issue: Issue? = null
}
