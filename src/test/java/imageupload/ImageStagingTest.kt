/*
 * Expects newStagingResourceRequest to turn both a file URI and a content URI into a POST to
 * me/staging_resources whose only parameter is "file", and to throw FacebookException for an http
 * URI. The expected exception is declared on the @Test, so the loop's assertions have to pass and
 * only the final call is meant to throw.
 */
package imageupload

import android.app.Application
import android.net.Uri
import com.facebook.FacebookException
import com.facebook.HttpMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageStagingTest {
    @Test(expected = FacebookException::class)
    fun fileAndContentImagesArePostedToStagingOthersRefused() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "a.jpg").apply { writeText("x") }
        for (uri in listOf(Uri.fromFile(file), Uri.parse("content://photos/1"))) {
            val request = newStagingResourceRequest(null, uri, null)
            assertEquals("me/staging_resources" to HttpMethod.POST, request.graphPath to request.httpMethod)
            assertEquals(setOf("file"), request.parameters.keySet())
        }
        newStagingResourceRequest(null, Uri.parse("http://photos/1"), null)
    }
}
