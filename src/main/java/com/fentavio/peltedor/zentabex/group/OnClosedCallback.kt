/*
 * Function object that forwards each call to the owner's onClosed.
 */
package com.fentavio.peltedor.zentabex.group

internal class OnClosedCallback(private val owner: ReelsGroupRecyclerView) : () -> Unit {

    override fun invoke() = owner.onClosed.invoke()
}
