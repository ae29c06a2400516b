package peltedor.group.view

internal class StartedHeaderUpdater(
    private val view: StoryGroupView2
) : () -> Unit {
    /**
     * Calls made in any other state are dropped, not deferred.
     */
    override fun invoke() {
        // The header is only refreshed once the group has started
        if (view.state == StoryGroupView2.State.Started) {
            view.presenter().headerView.update()
        }
    }
}
