package app.discover.support

import app.discover.DiscoverAdapter

/** Redraws the discover page's cards after their items were replaced. */
fun DiscoverAdapter.refresh() = notifyDataSetChanged()
