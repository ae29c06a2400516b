package adapters

/** The carousel row of a papers page under the name the magazines page uses. */
typealias CarouselAdapter = com.zenmefen.edergi.ui.adapters.recycler.paper.concat.MagazinesConcattableCarouselContainerAdapter
