// Stand-in for navigation-fragment-ktx (not served at 2.3.5): the Fragment extension the reader's
// related-issues sheet calls, on the served navigation-fragment's NavHostFragment lookup.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
