package tasks

import com.zenmefen.edergi.viewmodel.library.FavoritesViewModel

/**
 * A load the favourites page hands to its view model's executor; kind 1 loads the favourites.
 */
class ViewModelTask(private val viewModel: FavoritesViewModel, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> viewModel.getFavorites()
        }
    }
}
