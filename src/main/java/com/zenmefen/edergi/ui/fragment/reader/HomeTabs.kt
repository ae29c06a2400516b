package com.zenmefen.edergi.ui.fragment.reader

import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * Selects the magazines tab of the bottom navigation again, so it opens with the category handed
 * on through the shared bundle.
 */
fun HomeActivity.reselectMagazineTab() {
    binding.navigation.selectedItemId = R.id.menu_books
}
