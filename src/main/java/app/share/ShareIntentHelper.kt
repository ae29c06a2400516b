/*
 * Builds and launches share intents, using the context held by the outer class, for either a
 * watermarked image or a text link. ImageShare draws an optional rounded app-icon logo onto the
 * bitmap and saves the result as a new media store image. It then hands that image's URI to a
 * system chooser or directly to the Instagram or Facebook story composer. LinkShare sends the link
 * as plain text through a chooser or to one named app package. Chooser shares pass a broadcast
 * PendingIntent, keyed by the numeric storyId, as the chooser's callback.
 */
package app.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.callbacks.AppUtils
import androidx.core.content.ContextCompat
import app.graphics.DrawableUtils
import app.util.ItemBoundListener

class ShareIntentHelper(val context: Context) {

    inner class ImageShare(val image: Bitmap?) {

        fun shareWithChooser(storyId: String, withAppIcon: Boolean) {
            val logo: Bitmap?
            val context = this@ShareIntentHelper.context
            if (withAppIcon) {
                // The app icon is converted to a 125 by 125 bitmap before its corners are rounded.
                logo = AppUtils.roundCorners(DrawableUtils.toBitmap(context.getPackageManager().getApplicationIcon(context.getPackageName()), 125, 125, 4))
            } else {
                logo = null
            }
            val bitmapDrawWatermark = AppUtils.drawWatermark(this.image, logo)
            // Each call adds a new image to the shared media store with a timestamped title. A
            // null result ends the share without opening the chooser.
            val strInsertImage: String = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapDrawWatermark, "IMG_" + System.currentTimeMillis(), null) ?: return
            val uriParse = Uri.parse(strInsertImage)
            val intent = Intent()
            // The callback broadcast is limited to this app's package. Its IntentSender is
            // notified when the user picks a target in the chooser.
            intent.setPackage(context.getPackageName())
            intent.setAction("android.intent.action.SEND")
            // storyId must parse as an Int, or this throws NumberFormatException after the image
            // has already been saved. Equal storyIds give the same PendingIntent, updated in place
            // by FLAG_UPDATE_CURRENT. LinkShare builds an equal intent, so it shares these request
            // codes.
            val pendingIntentBroadcast = PendingIntent.getBroadcast(context, Integer.parseInt(storyId), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val intent3 = Intent()
            intent3.setAction("android.intent.action.SEND")
            intent3.putExtra("android.intent.extra.STREAM", uriParse)
            intent3.setType("image/*")
            ContextCompat.startActivity(context, Intent.createChooser(intent3, null, pendingIntentBroadcast.getIntentSender()), null)
        }

        // Shares the image to an Instagram story.
        fun shareToInstagramStory(appID: String, withAppIcon: Boolean) {
            // Uses the same watermark and save steps as shareWithChooser, and a null insert result
            // stops before Instagram is started.
            val logo: Bitmap?
            val context = this@ShareIntentHelper.context
            if (withAppIcon) {
                logo = AppUtils.roundCorners(DrawableUtils.toBitmap(context.getPackageManager().getApplicationIcon(context.getPackageName()), 125, 125, 4))
            } else {
                logo = null
            }
            val bitmapDrawWatermark = AppUtils.drawWatermark(this.image, logo)
            val strInsertImage: String = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapDrawWatermark, "IMG_" + System.currentTimeMillis(), null) ?: return
            val uriParse = Uri.parse(strInsertImage)
            val intent = Intent("com.instagram.share.ADD_TO_STORY")
            // The flag lets the receiving app read the saved image through the URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uriParse, "image/jpeg")
            intent.putExtra("source_application", appID)
            // Both the explicit grant and the launch need an Activity. If the context has none,
            // nothing is launched, though the image stays saved.
            val activity = ItemBoundListener.findActivity(context)
            if (activity != null) {
                activity.grantUriPermission("com.instagram.android", uriParse, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            if (activity != null) {
                activity.startActivity(intent)
            }
        }

        /**
         * Hands the image to Facebook's story composer for the host's Facebook app id.
         */
        fun shareToFacebookStories(appID: String, withAppIcon: Boolean) {
            val context = this@ShareIntentHelper.context
            val logo = if (withAppIcon) {
                AppUtils.roundCorners(DrawableUtils.toBitmap(context.getPackageManager().getApplicationIcon(context.getPackageName()), 125, 125, 4))
            } else {
                null
            }
            val bitmapDrawWatermark = AppUtils.drawWatermark(this.image, logo)
            // A null result from insertImage returns before parsing.
            val uriParse = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapDrawWatermark, "IMG_" + System.currentTimeMillis(), null) ?: return)
            val intent = Intent("com.facebook.stories.ADD_TO_STORY")
            intent.setDataAndType(uriParse, "image/jpeg")
            // The app id goes in the Facebook platform extra, rather than in source_application as
            // it does for Instagram.
            intent.putExtra("com.facebook.platform.extra.APPLICATION_ID", appID)
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val activity = ItemBoundListener.findActivity(context)
            if (activity != null) {
                // Read access is granted explicitly to the Facebook app package, and the launch
                // happens only when an Activity is found.
                activity.grantUriPermission("com.facebook.katana", uriParse, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)
            }
        }
    }

    inner class LinkShare(val link: String) {

        fun shareWithChooser(storyId: String) {
            val intent = Intent()
            intent.setPackage(this@ShareIntentHelper.context.getPackageName())
            intent.setAction("android.intent.action.SEND")
            // Uses the same callback scheme as ImageShare.shareWithChooser: a non-numeric storyId
            // throws, and equal storyIds reuse one PendingIntent.
            val pendingIntentBroadcast = PendingIntent.getBroadcast(this@ShareIntentHelper.context, Integer.parseInt(storyId), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val intent3 = Intent()
            intent3.setAction("android.intent.action.SEND")
            intent3.putExtra("android.intent.extra.TEXT", this.link)
            intent3.setType("text/plain")
            ContextCompat.startActivity(this@ShareIntentHelper.context, Intent.createChooser(intent3, null, pendingIntentBroadcast.getIntentSender()), null)
        }

        fun shareToApp(applicationPackage: String) {
            // There is no chooser here. The intent built for the package gets the link as its text
            // extra and is started directly.
            val intentCreateShareIntent = AppUtils.createShareIntent(applicationPackage)
            intentCreateShareIntent.putExtra("android.intent.extra.TEXT", this.link)
            ContextCompat.startActivity(this@ShareIntentHelper.context, intentCreateShareIntent, null)
        }
    }
}
