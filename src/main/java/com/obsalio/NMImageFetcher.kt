package com.obsalio

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Downloads the images of push notifications with Glide. Single images report to a listener;
 * the images of slider, carousel and product discovery items are kept by URL until their push is
 * opened or dismissed, and the completion runs once every one was tried.
 */
class NMImageFetcher(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor()
    private val carouselImages = ConcurrentHashMap<String, Bitmap>()

    private fun fetch(path: String?, listener: RequestListener<Bitmap>) {
        Glide.with(context).asBitmap().load(path).listener(listener).submit()
    }

    fun fetchThumbnail(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchLargeIcon(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchBigPicture(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchCarouselImages(objects: List<ObsalioCarouselObject>?, completion: () -> Unit) =
        fetchAll(objects, completion)

    fun fetchSliderImages(objects: List<ObsalioCarouselObject>?, completion: () -> Unit) =
        fetchAll(objects, completion)

    fun fetchProductDiscoveryImages(objects: List<ObsalioCarouselObject>?, completion: () -> Unit) =
        fetchAll(objects, completion)

    private fun fetchAll(objects: List<ObsalioCarouselObject>?, completion: () -> Unit) {
        executor.execute {
            objects.orEmpty().mapNotNull { it.photoUrl }.filterNot { carouselImages.containsKey(it) }.forEach { url ->
                runCatching { Glide.with(context).asBitmap().load(url).submit().get() }
                    .onSuccess { carouselImages[url] = it }
                    .onFailure { NMSDKModule.getLogger().d("Carousel image cannot be downloaded: %s", url) }
            }
            completion()
        }
    }

    fun getCarouselImage(url: String?): Bitmap? = url?.let { carouselImages[it] }

    /** Drops the kept images of that push's items. */
    fun clearImages(pushId: String?) {
        NMSDKModule.getCarouselManager().imageUrlsOf(pushId).forEach { carouselImages.remove(it) }
    }
}
