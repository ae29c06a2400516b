/*
 * Shows a list of IssueAddition items in rows inflated from holder_addition, and hands each
 * AdditionHolder the read callback when it is created.
 */
package com.zenmefen.edergi.ui.adapters.recycler.addition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.ui.viewholders.issue.AdditionHolder

class AdditionAdapter : RecyclerView.Adapter<AdditionHolder>() {

    // region variables

    var additions: List<IssueAddition>? = null
        set(value) {
            // Any new list, including null, redraws every row; a null list is shown as zero items.
            field = value
            notifyDataSetChanged()
        }

    var readCallback: ((IssueAddition) -> Unit)? = null

    // endregion

    // region life-cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_addition, parent, false)
        return AdditionHolder(v).apply {
            // The callback is copied once per holder, so readCallback must be set before the
            // RecyclerView creates holders; later changes do not reach holders that already exist.
            readCallback = this@AdditionAdapter.readCallback
        }
    }

    override fun onBindViewHolder(holder: AdditionHolder, position: Int) {
        holder.addition = additions?.get(position)
    }

    override fun getItemCount(): Int {
        return additions?.size ?: 0
    }

    // endregion

}
