package com.zenmefen.edergi.context

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.libs.delegate.PrefsDelegate
import java.util.Date

/**
 * The reader's settings, kept in the app's preferences: download only over Wi-Fi, sync the
 * library automatically; the *Test values exercise each stored type.
 */
object AppSettings {
    var wifiDownloadOnly: PrefsResource<Boolean> by PrefsDelegate
    var autoSync: PrefsResource<Boolean> by PrefsDelegate

    var intTest: PrefsResource<Int> by PrefsDelegate
    var stringTest: PrefsResource<String> by PrefsDelegate
    var longTest: PrefsResource<Long> by PrefsDelegate
    var floatTest: PrefsResource<Float> by PrefsDelegate
    var dateTest: PrefsResource<Date> by PrefsDelegate
}
