package app.holders

/**
 * A view or holder that redraws itself from its current data when the view tree is refreshed
 * (ViewTreeRefresher). The holders name the redraw after what they show; refresh runs whichever
 * one they implement.
 */
interface Bindable {
    fun bind() {}
    fun load() {}
    fun refreshFavorite() {}
    fun updateFavorite() {}
    fun updateSelection() {}

    fun refresh() {
        bind()
        load()
        refreshFavorite()
        updateFavorite()
        updateSelection()
    }
}
