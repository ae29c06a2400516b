package com.zenmefen.edergi.data.service.local.resource

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration
import com.zenmefen.edergi.libs.delegate.PrefsDelegate

/**
 * One process-wide holder, so every caller shares the same cached remote configuration.
 */
object ResourcePrefsService {
    // Read from and written to shared preferences by PrefsDelegate
    var configuration: PrefsResource<RemoteConfiguration> by PrefsDelegate
}
