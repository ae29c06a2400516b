/*
 * Data-binding class for an issue card. setVariable stores the Issue and marks it dirty, and
 * executeBindings redraws the poster with Glide whenever a dirty bit is set. Both share the flags
 * under the instance lock.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.helpers.UrlBuilder
import app.startup2.StartupHelper
import androidx.appcompat.content.res.AppCompatResources

class IssueCoverBinding private constructor(
  component: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : ViewDataBinding(component, root, 0) {

    val posterView: AppCompatImageView = bindings[1] as AppCompatImageView

    // bit 0: issue changed, bit 1: full rebind
    var mDirtyFlags: Long = -1L

    var issue: Issue? = null

    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    /**
     * invalidateAll replaces the initial -1 with the full-rebind bit, so the first pass shows the
     * placeholder even if no Issue is ever set.
     */
    init {
        (bindings[0] as CardView).tag = null
        this.posterView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // This layout observes no fields
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var flags: Long
        var poster: String?
        var pinchZoomFactor = 0.0f
        // Reading and zeroing the flags under the same lock setVariable uses means a change made
        // during this pass leaves a bit set for the next one.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val issue = this.issue

        var localize = 0L != flags and 0x3L
        if (0L != flags and 0x3L) {
            if (issue != null) {
                poster = issue.poster
                pinchZoomFactor = issue.resolutionFactor
            } else {
                poster = null
            }
        } else {
            poster = null
        }
        if (localize) {
            val bindStack = this.posterView
            // Clearing the old request and showing the placeholder first keeps a previous poster
            // from staying visible when poster is null or a new load is pending.
            Glide.with(bindStack).clear(bindStack)
            bindStack.setImageDrawable(AppCompatResources.getDrawable(bindStack.context, R.drawable.bg_photo_placeholder))
            if (poster != null) {
                val instruction = bindStack.context as? BaseActivity
                // A BaseActivity host must be resumed for the load to run; any other context
                // always loads.
                localize = instruction == null || instruction.resumed
                if (localize) {
                    // The query value is resolutionFactor truncated to an Int, so 2.7 becomes "2".
                    // The request times out after 15000 ms and caches source data on disk.
                    Glide.with(bindStack).setDefaultRequestOptions(RequestOptions().timeout(15000).diskCacheStrategy(DiskCacheStrategy.DATA)).load(UrlBuilder.appendQueryParams(poster!!, hashMapOf(Pair(StartupHelper.posterQueryKey(), pinchZoomFactor.toInt().toString())))).into(bindStack)
                }
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 1 is handled: it marks bit 0 dirty and schedules a rebind, while any other id
        // returns false.
        if (1 != variableId) {
            variableSet = false
        } else {
            this.issue = variable as Issue?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            super.requestRebind()
        }
        return variableSet
    }

}
