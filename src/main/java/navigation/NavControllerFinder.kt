package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the navigation controller a screen or dialog of the home graph belongs to.
 */
object NavControllerFinder {
    fun find(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** Leaves the current destination for the one below it. */
fun NavController.navigateBack(): Boolean = navigateUp()
