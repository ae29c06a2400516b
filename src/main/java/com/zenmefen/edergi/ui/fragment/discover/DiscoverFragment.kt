package com.zenmefen.edergi.ui.fragment.discover

import app.discover.DiscoverAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.NonScrollableListBindingBase
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.grid.decoration.GridInsetDecoration
import app.discover.support.DiscoverFragmentBase
import app.discover.support.DiscoverLazyDispatcher
import app.discover.support.DispatchingConsumer
import app.discover.support.HomeButtonClickListener
import app.ui.cards.ContentViewModel
import app.ui.cards.PagesCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A Fragment representing the main discovery screen of the app. It handles the display of a grid of content pages,
 * and sets up adapter and list configurations.
 */
class DiscoverFragment : DiscoverFragmentBase() {

    var binding: NonScrollableListBindingBase? = null
    val viewModel: ContentViewModel by lazy { DiscoverLazyDispatcher(this, 0)() as ContentViewModel }
    /**
     * The adapter is created with the fragment, not the view. The same instance is reattached each
     * time onCreateView runs.
     */
    val adapter = DiscoverAdapter()

    /**
     * Called when the fragment is first created. It sets up the adapter attributes.
     *
     * @param savedInstanceState Bundle containing the fragment's previous state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disabling screen width consideration in adapter
        adapter.screenWidthConsideration = false
    }

    /**
     * Called to have the fragment instantiate its user interface view. It initializes and sets up UI components,
     * such as the grid view, its layout manager, decorators, and adapters.
     *
     * @param inflater The LayoutInflater object to inflate any views in the fragment.
     * @param container The parent ViewGroup to attach the fragment's UI.
     * @param savedInstanceState Bundle containing the fragment's previous state, if any.
     * @return The root view for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NonScrollableListBindingBase.inflate(inflater, container, false)

        binding?.apply {
            // Set the title using a value from Firebase manager
            titleView.text = FirebaseManager.getDiscoveryInformation()

            // Setup the back button click listener
            backButton.setOnClickListener(HomeButtonClickListener())

            // Determine the number of columns in the grid based on device form factor
            val gridCount = if (LayoutSpecs.isTablet()) 4 else 2
            // Context for the layout manager
            val appContext = Emag.getAppContext()

            // Setup the GridLayoutManager and item decoration for the grid view
            val layoutManager = GridLayoutManager(appContext, gridCount)
            listView.layoutManager = layoutManager
            // Each 10 dp value is converted to pixels here, e.g. 30 px at 3x density.
            val gridDecoration =
                GridInsetDecoration(
                    gridCount,
                    LayoutSpecs.dpToPx(10),
                    LayoutSpecs.dpToPx(10),
                    LayoutSpecs.dpToPx(10),
                    0
                )
            // Every onCreateView inflates a fresh listView, so this decoration is added once per
            // view, not stacked.
            listView.addItemDecoration(gridDecoration)
            listView.adapter = adapter

            // Load the content pages in the background and pass them to the fragment
            val completion = DispatchingConsumer(this@DiscoverFragment, 0)
            val callback = PagesCallback(completion, 0)
            val repository = viewModel.contentRepository
            // Pages are fetched again on every view creation. The result reaches the fragment
            // through DispatchingConsumer via PagesCallback.
            GlobalScope.launch(Dispatchers.IO) {
                repository.fetchPages(callback)
            }
        }

        return binding?.root
    }
}
