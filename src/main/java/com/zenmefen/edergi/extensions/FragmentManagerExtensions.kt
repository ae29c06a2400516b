/*
 * Replaces the fragment in a container with fade animations and can add the transaction to the
 * back stack under a given name.
 */
package com.zenmefen.edergi.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenmefen.edergi.R

fun FragmentManager.replaceFragment(
    frame: Int,
    fragment: Fragment,
    backStack: String? = null,
    animationType: Int = 0
) {
    val transaction = beginTransaction().apply {
        setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.fade_out
        )
        // With a null name the replacement is not put on the back stack, so Back will not bring
        // back the previous fragment.
        backStack?.let {
            addToBackStack(it)
        }
        replace(frame, fragment)
    }
    transaction.commit()
}
