/*
 * Stores a non-null duration on the current story item, if there is one, then calls
 * updateStoryTimer in every case.
 */
package peltedor.group.view

internal class StoryDurationUpdater(val presenter: GroupView) : (Int?) -> Unit {
    override fun invoke(duration: Int?) {
        duration?.let { d ->
            presenter.currentStoryItem?.let {
                it.duration = d.toLong()
            }
        }
        presenter.updateStoryTimer()
    }
}
