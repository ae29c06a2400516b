package app.res.ids

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** A page's navigation controller, as the sign-in and account handlers look it up. */
object NavigationHelper {
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** The same lookup under the name the user agreement's sign-in handler uses. */
object NavigationFinder {
    fun find(fragment: Fragment): NavController = NavigationHelper.navController(fragment)
}

/** Leaves the sign-in page for the page it was opened from (the home screen). */
fun NavController.navigateHome() = popBackStack()
