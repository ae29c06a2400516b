/*
 * Displays a screenshot passed in the launching intent and lets the user save it to the device
 * image collection or share it through a send intent. Both buttons first check a single runtime
 * permission chosen by SDK level. When it is missing, a request goes out with a code that marks
 * which action to resume, and onRequestPermissionsResult picks the save or share path from that
 * code. Both paths write the bitmap through insertImage(), which returns the new content URI as a
 * string, or null, which leads to a snackbar. The screenshot read in onCreate also supplies the
 * issue id for the share text.
 */
package com.zenmefen.edergi.ui.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.databinding.ActivityShareScreenshotBinding
import com.zenmefen.edergi.managers.SnackbarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.Logger

class ShareScreenshotActivity : BaseActivity() {

    private lateinit var binding : ActivityShareScreenshotBinding
    private var screenshot : Screenshot? = null
    /**
     * The two codes only need to differ, so the result handler can tell whether the save or the
     * share button started the request.
     */
    private val SAVE_REQUEST_CODE = 1453
    private val SHARE_REQUEST_CODE = 1071
    /**
     * Below API 33 this is the storage-write permission. From 33 on it is the media-images read
     * permission.
     */
    private val notificationPermission: String =
            if (Build.VERSION.SDK_INT < 33) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }else{
                Manifest.permission.READ_MEDIA_IMAGES
            }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareScreenshotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast yields null when the extra is missing or of another type. The image view
        // then shows nothing, and later writes have no bitmap.
        screenshot = (intent.getSerializableExtra("screenshot") as? Screenshot)

        binding.image.setImageBitmap(screenshot?.savedImage)

        updateStatusbar(ContextCompat.getColor(applicationContext,R.color.dark_blue)
            ,0)

        binding.saveButton.visibility = View.VISIBLE

        // On tablets the background image is swapped, and its margins are given in dp and
        // converted to pixels. The negative values pull the view past its container's edges.
        if (LayoutSpecs.isTablet()){
            binding.imageView2.setImageResource(R.drawable.ic_page_background_big)
            binding.imageView2.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).setMargins(
                    LayoutSpecs.dpToPx(150),
                    LayoutSpecs.dpToPx(-20),
                    LayoutSpecs.dpToPx(-190),
                    LayoutSpecs.dpToPx(0))
            }.run { binding.imageView2.layoutParams = this }
        }
    }

    /**
     * True only when the permission is currently granted.
     */
    private fun hasPermission(notificationPermission: String) =
        ContextCompat.checkSelfPermission(this, notificationPermission) == PackageManager.PERMISSION_GRANTED

    private fun requestSavePermission(notificationPermission: String) {
        ActivityCompat.requestPermissions(this, arrayOf(notificationPermission), SAVE_REQUEST_CODE)
    }

    private fun requestSharePermission(notificationPermission: String) {
        ActivityCompat.requestPermissions(this, arrayOf(notificationPermission), SHARE_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        if(requestCode == SAVE_REQUEST_CODE) {
            // Only one permission is requested, so only the first result is checked. An empty
            // array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //save
                insertImage() ?: return SnackbarManager.show(R.color.aqua,"Ekran görüntüsü kaydedilemedi.")
                // After a successful save the button is hidden, so this screen cannot save the
                // same screenshot again through it.
                binding.saveButton.visibility = View.GONE
                showSimpleAlert(
                    "Kayıt edildi!",
                    "Kaydettiğiniz bölüme, fotoğraflarınızdan erişebilirsiniz."
                )
            }else{
                showSimpleAlert(
                    "Kayıt edilemedi!",
                    "Kayıt edilemedi, kayıt edebilmek için dosya kaydetme iznini kabul etmelisiniz."
                )
            }
        }else if(requestCode == SHARE_REQUEST_CODE){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                share()
            }else{
                showSimpleAlert("Paylaşım","Paylaşım yapılamadı. Önce dosya kayıt iznini kabul etmelisiniz.")
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun shareClick(view: View) {
        if (!hasPermission(notificationPermission)) {
            requestSharePermission(notificationPermission)
        }else{
            share()
        }
    }

    private fun share(){
        // Sharing performs its own insert, so it creates a new image entry even if the screenshot
        // was already saved.
        val savedImageURL = insertImage()

        savedImageURL ?: return SnackbarManager.show(R.color.aqua,"Ekran görüntüsü Paylaşılamadı.")

        // The string from insertImage is a content URI, parsed back into the form that
        // EXTRA_STREAM expects.
        val imageUri: Uri? = Uri.parse(savedImageURL)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // The read grant lets the receiving app open the content URI without holding storage
        // permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_TITLE,"Paylaş")
        // The text embeds the screenshot's issue id, read at share time from the field set in
        // onCreate.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            """
               Acme e-dergi ile okuyorum! Sen de oku ; https://magazine.example/m/edergi/dre.aspx?issue=${screenshot?.issueId}
            """.trimIndent()
        )

        startActivity(shareIntent)
    }

    /**
     * Two steps: insert() first creates an empty row in the external image collection, then the
     * bitmap is written as PNG into that row's output stream. The quality value 100 has no effect
     * because PNG is lossless. Null comes back when insert() returns null or when writing throws.
     */
    private fun insertImage(): String? {
        val screenshotDetails = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "Ekran görüntüsü")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }

        val imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        contentResolver.insert(imageCollection, screenshotDetails)?.let { uri ->
            try {
                contentResolver.openOutputStream(uri)?.use {
                    screenshot?.savedImage?.compress(Bitmap.CompressFormat.PNG, 100, it)
                }

                return uri.toString()

            } catch (e: Exception) {
                // The exception is logged and execution falls through to return null, which
                // callers turn into a snackbar.
                Logger.log(Log.ERROR, "InsertImageError", "Error inserting image :$e")
            }
        }
        return null
    }

    @Suppress("UNUSED_PARAMETER")
    fun saveClick(view: View) {
        // Same permission gate as shareClick, but with the save request code, so a later grant
        // resumes saving rather than sharing.
        if (!hasPermission(notificationPermission)) {
            requestSavePermission(notificationPermission)
        }else{
            //save
            insertImage() ?: return SnackbarManager.show(R.color.aqua,"Ekran görüntüsü kaydedilemedi.")
            binding.saveButton.visibility = View.GONE
            showSimpleAlert("Kayıt edildi!",
                "Kaydettiğiniz bölüme, fotoğraflarınızdan erişebilirsiniz.")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun closeClick(view: View) {
        this.finish()
    }
}
