package com.fentavio.peltedor.zentabex.core

import android.content.Context
import app.peltedor.bar.BarPollingHost

/**
 * The feed view's poller: visible while the view shows on screen; each poll sends the
 * impressions of the covers in view.
 */
internal fun BarPollingHost(context: Context, view: STRZentaBexView): BarPollingHost =
    BarPollingHost().also {
        it.isVisibleProvider = VisibilityChecker(view, context)
        it.listRefresher = ReelsListRefresher(view)
    }
