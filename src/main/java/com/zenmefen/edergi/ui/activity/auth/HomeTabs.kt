package com.zenmefen.edergi.ui.activity.auth

import com.zenmefen.edergi.ui.activity.HomeActivity

// The home screen's newspapers tab, as the sign-in screen's back navigation names it; selecting
// the tab shows its fragment.
internal fun HomeActivity.selectNewspapersNavItem() = selectQuaternaryTab()

internal fun HomeActivity.showNewspapersFragment() = selectQuaternaryTab()
