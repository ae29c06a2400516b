/*
 * Checks how a local cache version becomes safe to serve. Each test writes the remote versions
 * through RepositoryPrefsService. Versions.Local.Generic.Category compares its stored value with
 * the remote categoryVersion, and update() copies the remote value into local storage. Both sides
 * are read from the shared preferences file set up in prefs().
 */
package com.zenmefen.edergi.data.repository

import android.content.Context
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.libs.delegate.PrefsDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A cache is served while its local version equals the remote one, and refetched once the server
 * reports a newer version.
 */
@RunWith(RobolectricTestRunner::class)
class VersionsTest {

    @Before
    fun prefs() {
        val app = RuntimeEnvironment.getApplication()
        StartupHelper.initialize(app)
        // Points every PrefsDelegate property at one named preferences file, so versions stored by
        // update() can be read back within the test.
        PrefsDelegate.preferences = app.getSharedPreferences("versions-test", Context.MODE_PRIVATE)
    }

    /**
     * Sets the remote versions to RepoVersions.defaults, changing only categoryVersion.
     */
    private fun remote(categoryVersion: Int) {
        RepositoryPrefsService.remoteResourceVersions =
            PrefsResource(RepoVersions.defaults.apply { this.categoryVersion = categoryVersion })
    }

    @Test
    fun localVersionIsSafeOnlyWhileItMatchesTheRemoteOne() {
        // Remote is 1 and nothing is stored locally yet, so the versions do not match and the
        // cache is not safe.
        remote(1)
        assertFalse(Versions.Local.Generic.Category.safe)

        Versions.Local.Generic.Category.update()
        assertEquals(1, Versions.Local.Generic.Category.value)
        assertTrue(Versions.Local.Generic.Category.safe)

        // The remote moves ahead to 2 while the local copy is still 1, so the cache is unsafe
        // again until update() copies the 2.
        remote(2)
        assertFalse(Versions.Local.Generic.Category.safe)
        Versions.Local.Generic.Category.update()
        assertTrue(Versions.Local.Generic.Category.safe)
    }
}
