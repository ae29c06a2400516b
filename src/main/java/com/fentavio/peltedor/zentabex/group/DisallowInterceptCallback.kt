/*
 * Function object that asks the owner to block parent touch interception.
 */
package com.fentavio.peltedor.zentabex.group

internal class DisallowInterceptCallback(private val owner: ReelsGroupRecyclerView) : () -> Unit {

    override fun invoke() = owner.requestDisallowInterceptTouchEvent(true)
}
