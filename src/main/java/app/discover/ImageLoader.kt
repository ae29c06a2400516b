package app.discover

/** The app's image loader, under the name this package's callers use. */
typealias ImageLoader = app.helpers.ImageLoader

/** ImageLoader.load with the configuration as receiver, as the horoscope list rows call it. */
fun com.zenmefen.edergi.managers.ConfigurationManager.loadImage(
    width: Float, view: android.widget.ImageView, url: String?, @androidx.annotation.DrawableRes placeholderRes: Int
) = ImageLoader.load(this, width, view, url, placeholderRes)
