/*
 * Flattens nested iterators depth-first: transform expands each returned item, and a non-empty
 * child iterator is walked before the item's remaining siblings.
 */
package app.view.traversal

class ViewTreeIterator<T>(
    var iterator: Iterator<T>,
    val transform: (T) -> Iterator<T>?,
) : Iterator<T> {

    val stack = mutableListOf<Iterator<T>>()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): T {
        val item = iterator.next()
        val nextIterator = transform(item)
        if (nextIterator != null && nextIterator.hasNext()) {
            stack.add(iterator)
            iterator = nextIterator
        } else {
            // After a leaf, pops finished parents, so hasNext only needs to check the current
            // iterator.
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.last()
                stack.removeLast()
            }
        }
        return item
    }
}
