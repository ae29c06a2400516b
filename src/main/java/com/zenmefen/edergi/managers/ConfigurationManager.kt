/*
 * Supplies image resolution multipliers for carousel, banner, grid and issue views. Each one uses
 * the tablet or the mobile remote value from FirebaseManager, and falls back to a fixed default
 * when that value is null. Every getter is re-evaluated on each read, so a new remote value or a
 * changed tablet check shows up on the next access.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.ui.utils.LayoutSpecs

object ConfigurationManager {
    //=============================Slider Carousel===========================
    val CAROUSEL_RESOLUTION_FACTOR: Float
        get() {
            return if (LayoutSpecs.isTablet()) {
                // A missing remote value falls back to the default, e.g. 2f on tablets.
                FirebaseManager.TABLET_CAROUSEL_RESOLUTION_FACTOR.data ?: 2f
            } else {
                FirebaseManager.MOBILE_CAROUSEL_RESOLUTION_FACTOR.data ?: 1f
            }
        }

    //=====================================Banner============================
    val BANNER_RESOLUTION_FACTOR: Float
        get() {
            // Banners share the carousel defaults, 2f on tablets and 1f on phones, but read their
            // own remote keys.
            return if (LayoutSpecs.isTablet()) {
                FirebaseManager.TABLET_BANNER_RESOLUTION_FACTOR.data ?: 2f
            } else {
                FirebaseManager.MOBILE_BANNER_RESOLUTION_FACTOR.data ?: 1f
            }
        }

    //=====================================Grid===============================
    val GRID_RESOLUTION_FACTOR: Float
        get() {
            // The grid tablet default of 1.5f sits between the others, half again the mobile 1f.
            return if (LayoutSpecs.isTablet()) {
                FirebaseManager.TABLET_GRID_RESOLUTION_FACTOR.data ?: 1.5f
            } else {
                FirebaseManager.MOBILE_GRID_RESOLUTION_FACTOR.data ?: 1f
            }
        }

    //===================================Issue=================================
    val ISSUE_RESOLUTION_FACTOR: Float
        get() {
            // Issue views default to 1f on both device types, so only remote values can make them
            // differ.
            return if (LayoutSpecs.isTablet()) {
                FirebaseManager.TABLET_ISSUE_RESOLUTION_FACTOR.data ?: 1f
            } else {
                FirebaseManager.MOBILE_ISSUE_RESOLUTION_FACTOR.data ?: 1f
            }
        }


}
