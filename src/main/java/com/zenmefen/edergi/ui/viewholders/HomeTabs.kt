package com.zenmefen.edergi.ui.viewholders

import com.zenmefen.edergi.ui.activity.HomeActivity

// The home sections' "see all" buttons name the bottom navigation's tabs by their content.
fun HomeActivity.selectMagazineTab() = selectPrimaryTab()

fun HomeActivity.selectNewspaperTab() = selectQuaternaryTab()
