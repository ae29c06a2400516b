/*
 * Builds, without executing, a Graph API POST to me/staging_resources that uploads one image,
 * attaching it according to the Uri scheme. A file Uri is opened read-only as a
 * ParcelFileDescriptor; a content Uri is passed as the Uri itself for the SDK to read. Any other
 * scheme, or a file Uri whose path is null, throws FacebookException.
 */
package imageupload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

/**
 * FileNotFoundException comes from ParcelFileDescriptor.open when the file path cannot be opened.
 */
@Throws(FileNotFoundException::class)
fun newStagingResourceRequest(token: AccessToken?, imageUri: Uri, handler: GraphRequest.Callback?): GraphRequest {
    val path = imageUri.path
    return if ("file" == imageUri.scheme && path != null) {
        GraphRequest(token, "me/staging_resources", Bundle(1).apply {
            putParcelable(
                "file", GraphRequest.ParcelableResourceWithMimeType(
                    ParcelFileDescriptor.open(
                        File(
                            path
                        ), ParcelFileDescriptor.MODE_READ_ONLY
                    ), null
                )
            )
        }, HttpMethod.POST, handler)
    } else if ("content" == imageUri.scheme) {
        GraphRequest(token, "me/staging_resources", Bundle(1).apply {
            putParcelable(
                "file", GraphRequest.ParcelableResourceWithMimeType<Uri>(imageUri, null)
            )
        }, HttpMethod.POST, handler)
    } else {
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
}
