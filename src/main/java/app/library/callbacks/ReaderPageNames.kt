package app.library.callbacks

import app.ui.binding.ReaderViewBinding
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

// The reader page's members under the names its page-pick handler uses.

/** True while the reader moves its own views, when picks are ignored. */
val ReaderFragment.pageChangeLocked get() = suppressListeners

fun ReaderFragment.updateCurrentPage(page: Int) = goToPage(page)

/** A partly downloaded issue shows the picked page in its pager. */
fun ReaderFragment.Companion.showPartialPage(fragment: ReaderFragment, page: Int) = fragment.scrollPagerTo(page)

val ReaderViewBinding.thumbnailList get() = thumbnailStrip
val ReaderViewBinding.pageSlider get() = seekBar
