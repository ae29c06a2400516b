/*
 * Turns screen views and UI interactions into tracking events sent through the SDK's request
 * sender. trackView and trackViewAction both read the app config from the state manager. On a test
 * device they send a test event carrying the raw path. Otherwise they send an event only when the
 * path matches a configured tracked entry, using that entry's short code. For actions, the path
 * starts from the view's resource entry name, gets the fragment and activity class names as
 * prefixes and a collected value or list position as a suffix, all joined with '|'.
 */
package com.obsalio

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalio.events.tracking.ShowViewEvent
import com.obsalio.events.tracking.ShowViewTestEvent
import com.obsalio.events.tracking.ViewActionEvent
import com.obsalio.events.tracking.ViewActionTestEvent
import com.obsalio.events.tracking.ViewActionType

class AutoTracking {

    private val stateManager: StateManager = NMSDKModule.getStateManager()
    private val requestSender: RequestSender = NMSDKModule.getRequestSender()

    /**
     * This function will return the first child view of the 'RecyclerView or ListView' that contains the view
     *
     */
    private fun getFirstChildOfRecyclerOrListView(view: View?): View? {
        var currentView: View? = view
        var depth = 0
        // Walks up the parents at most 25 levels and returns the ancestor whose direct parent is a
        // RecyclerView or ListView, which is the item row. The walk stops early when a parent is
        // not a View.
        while (currentView != null && depth < 25) {
            val parentView = currentView.parent
            if (parentView is RecyclerView || parentView is ListView) {
                return currentView
            }
            currentView = parentView as? View
            depth++
        }
        // This warning is logged whenever the loop ran 25 steps.
        if (depth >= 25) {
            NMSDKModule.getLogger().w("Max depth of 25 reached while searching for RecyclerView or ListView parent.")
        }
        return null
    }

    private fun getFragmentName(view: View): String? {
        try {
            // findFragment throws when the view is not hosted in a fragment, so that case returns
            // null.
            return FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).javaClass.name
        } catch (_: Exception) {
        }
        return null
    }

    private fun getIndexIfInsideRecyclerViewOrListView(view: View): Int? {

        val firstChildOfRecyclerOrListView = getFirstChildOfRecyclerOrListView(view) ?: return null

        // Gives the row's position in its adapter, or null when no view holder contains the row.
        if (firstChildOfRecyclerOrListView.parent is RecyclerView) {
            val recyclerView = firstChildOfRecyclerOrListView.parent as RecyclerView
            val viewHolder = recyclerView.findContainingViewHolder(firstChildOfRecyclerOrListView)
            // -1 when the holder is not attached to a RecyclerView
            return viewHolder?.absoluteAdapterPosition
        } else if (firstChildOfRecyclerOrListView.parent is ListView) {
            val listView = firstChildOfRecyclerOrListView.parent as ListView
            return listView.getPositionForView(firstChildOfRecyclerOrListView)
        }
        return null
    }

    private fun getViewResourceName(view: View): String? {
        try {
            // A view without an id makes this throw, so it yields null and the action is not
            // tracked.
            return view.resources.getResourceEntryName(view.id)
        } catch (_: Exception) {
        }
        return null
    }

    fun trackView(viewPath: String) {
        val appConfig = stateManager.getAppConfig()
        if (appConfig.isTestDevice) {
            val testEvent = ShowViewTestEvent()
            testEvent.setPath(viewPath)
            requestSender.sendRequestEvent(testEvent)
            return
        }

        val event = ShowViewEvent()

        // An event is sent only when the exact path is in trackedViews. A null short code is sent
        // as an empty string.
        appConfig.trackedViews?.find { it.path == viewPath }?.let { trackedView ->
            event.setCode(trackedView.shortCode.orEmpty())
            requestSender.sendRequestEvent(event)
        } ?: run {
            NMSDKModule.getLogger().d("view path is not in appConfig [${viewPath}]")
        }
    }

    fun trackViewAction(view: View, actionType: ViewActionType) {

        val viewPath: String = getViewResourceName(view) ?: run {
            NMSDKModule.getLogger().d("View resource id name was not found")
            return
        }

        var path = viewPath

        // Example: a view named buy_button in HomeFragment inside MainActivity, at list position
        // 3, gives "com.app.MainActivity|com.app.HomeFragment|buy_button|3".
        getFragmentName(view)?.let { fragmentName ->
            if (fragmentName.isNotEmpty()) {
                path = "${fragmentName}|$viewPath"
            }
        }

        ((view.context as? Activity)?.javaClass?.name ?: "").let { activityName ->
            if (activityName.length > 0) {
                path = "${activityName}|${path}"
            }
        }

        var actionValue: Any? = null
        if (stateManager.getAppConfig().shouldCollectValues) {
            // The tag wins over the content description, and both are turned into strings.
            actionValue = (view.tag ?: view.getContentDescription())?.toString()
        }

        // Fall back to the item position when no usable value was collected
        if (actionValue == null || actionValue.toString().isBlank()) {
            actionValue = getIndexIfInsideRecyclerViewOrListView(view)
        }

        actionValue?.let { value ->
            path = "$path|$value"
        }

        val appConfig = stateManager.getAppConfig()

        // Test devices send every action path, whether or not it is configured.
        if (appConfig.isTestDevice) {
            val testEvent: ViewActionTestEvent = ViewActionTestEvent().apply {
                setActionType(actionType)
                setPath(path)
            }
            requestSender.sendRequestEvent(testEvent)
        } else {
            val event: ViewActionEvent = ViewActionEvent().apply {
                setActionType(actionType)
            }

            // The whole path, including any value or position suffix, must equal a configured path
            // exactly.
            appConfig.trackedActions?.find { it.path == path }?.let { trackedAction ->
                event.setCode(trackedAction.shortCode.orEmpty())
                requestSender.sendRequestEvent(event)
            } ?: run {
                NMSDKModule.getLogger().d("view action path is not in appConfig [${path}]")
            }
        }
    }
}
