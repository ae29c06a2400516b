/*
 * A function object that, when invoked, selects its stored row position in the adapter; the filter
 * passed to invoke is ignored.
 */
package app.push.filter

import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter

class FilterClickListener(private val adapter: FilterAdapter, private val position: Int): (PushObjectFilter) -> Unit {

    override fun invoke(pushObjectFilter: PushObjectFilter): Unit = adapter.selectFilter(position)
}
