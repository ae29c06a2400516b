/*
 * Exposes the user's profile and account preferences as PrefsResource values whose storage
 * PrefsDelegate provides, the same way AppSettings keeps the reader's settings.
 */
package com.zenmefen.edergi.data.service.local.account

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.account.AccountPreferences
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.libs.delegate.PrefsDelegate

object AccountPrefsService {
    var profile: PrefsResource<Profile> by PrefsDelegate
    var preferences: PrefsResource<AccountPreferences> by PrefsDelegate
}
