/*
 * Pushes a repo sync down a view tree: each RepoSynced view syncs, then its children are visited
 * recursively. A RecyclerView is walked only through its visible holders, and each holder syncs
 * before its item view.
 */
package com.zenmefen.edergi.extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.interfaces.RepoSynced

fun View.triggerRepoSynced() {

    if (this is RepoSynced) syncWithRepo()

    if (this is ViewGroup) {

        if (this is RecyclerView) {
            this.getVisibleHolders().forEach { holder ->
                if (holder is RepoSynced) {
                    holder.syncWithRepo()
                }
                holder.itemView.triggerRepoSynced()
            }
        } else {
            repeat(childCount) {
                getChildAt(it).triggerRepoSynced()
            }
        }
    }
}
