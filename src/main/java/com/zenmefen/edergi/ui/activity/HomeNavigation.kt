package com.zenmefen.edergi.ui.activity

import android.os.Bundle

/** Navigates the home screen's graph to [destinationId], as the lists' rows call it. */
fun HomeActivity.Companion.navigate(destinationId: Int, args: Bundle? = null) =
    HomeActivity.NavigationHelper.navigateTo(destinationId, args)

/** Goes back one screen in the home screen's graph. */
fun HomeActivity.Companion.popFragment() {
    instance?.navController?.popBackStack()
}
