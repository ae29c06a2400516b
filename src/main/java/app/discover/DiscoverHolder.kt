package app.discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The home feed's discover row; its adapter receives the discover pages.
 */
class DiscoverHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var adapter: DiscoverAdapter
}
