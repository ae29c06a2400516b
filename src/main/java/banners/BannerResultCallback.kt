package banners

/** The banner row's result callback (its banner branch), under the name the home feed uses. */
typealias BannerResultCallback = app.ui.viewmodel.HomeObserver
