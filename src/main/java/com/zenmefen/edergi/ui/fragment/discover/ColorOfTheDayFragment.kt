package com.zenmefen.edergi.ui.fragment.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.DetailPageBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.discover.support.ColorCardBinder
import app.discover.support.ColorOfTheDayFragmentBase
import app.discover.support.ColorOfTheDayViewModelInitializer
import app.discover.support.HomeActionClickListener
import app.ui.cards.ColorCardCallback
import app.ui.cards.DailyColorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A Fragment class responsible for displaying the color of the day.
 *
 * The view of this fragment is inflated through DetailPageBindingBase.
 */
class ColorOfTheDayFragment : ColorOfTheDayFragmentBase() {

    /** The binding object used to access UI elements directly. */
    var binding: DetailPageBindingBase? = null

    /** The job fetching the color card online, tied to the current view. */
    private var fetchJob: Job? = null

    /** The ViewModel responsible for handling data logic and operations. */
    val viewModel: DailyColorViewModel by lazy(ColorOfTheDayViewModelInitializer(this))

    /**
     * Called to have the fragment instantiate its user interface view. This is optional,
     * and non-graphical fragments can return null (which is the default implementation).
     * It's responsible for setting up the layout and initializing UI components.
     *
     * @param inflater The LayoutInflater object to inflate views in the fragment.
     * @param container The parent view that the fragment's UI is attached to.
     * @param savedInstanceState A previous saved state of the fragment.
     * @return The root view for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize the binding object
        binding = DetailPageBindingBase.inflate(inflater, container, false)

        binding?.apply {
            // Hide the content layout initially
            contentLayout.isVisible = false

            // Adjust height specifically for tablet devices
            if (LayoutSpecs.isTablet()) {
                // The minimum height is 600 dp converted to pixels, e.g. 1800 px at 3x density.
                cardView.minimumHeight =
                    LayoutSpecs.dpToPx(600)

                iconView.setImageResource(R.drawable.card_kulisi)
                val params = iconView.layoutParams as ViewGroup.MarginLayoutParams
                // The negative top and right margins let the icon extend above its slot and past
                // the right edge.
                params.setMargins(
                    LayoutSpecs.dpToPx(150), LayoutSpecs.dpToPx(-20),
                    LayoutSpecs.dpToPx(-190), LayoutSpecs.dpToPx(0)
                )
                iconView.layoutParams = params
            }

            // Setup UI component click listeners
            backButton.setOnClickListener(HomeActionClickListener())

            // Fetch and display the color card data
            val completion = ColorCardBinder(this, this@ColorOfTheDayFragment)
            ConnectionManager.fireConnectionEvent()
            val connectedToInternet = ConnectionManager.isConnectedToInternet()
            val repository = viewModel.colorCardRepository
            // The stored history is read synchronously on this thread. With an empty history,
            // maxByOrNull yields null, and completion receives null.
            if (!connectedToInternet) {
                // Offline: show the most recently created card from the stored history
                completion.invoke(
                    repository.dao.getUserColorCardHistory().maxByOrNull { it.creationDate }
                )
            } else {
                // Online results pass through ColorCardCallback, together with the view model,
                // before reaching the same completion used offline.
                val callback = ColorCardCallback(viewModel, completion)
                fetchJob = GlobalScope.launch(Dispatchers.IO) {
                    repository.fetchUserColorCard(callback)
                }
            }
        }
        // Get the root view from the binding for the fragment UI
        return binding?.root
    }

    override fun onDestroyView() {
        fetchJob?.cancel()
        fetchJob = null
        super.onDestroyView()
    }
}
