/*
 * Runs one of several actions chosen by an integer type, casting its two untyped arguments to
 * whatever that branch expects. The branch is fixed at construction, and the work happens only
 * when run is called.
 */
package app.dispatch2

import android.util.Pair
import android.view.View

import com.adjust.sdk.ActivityHandler
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import com.facebook.GraphRequest

import com.zenmefen.edergi.ui.fragment.reader.RelatedIssueFragment as RelatedIssuesDialog

import java.util.ArrayList

import app.ui.binding.ReaderViewBinding
import r4.B_2

import Q0.l_2

/**
 * A type outside 0 to 3, including a negative one, falls to the last branch. A first or second
 * value of the wrong class for the chosen type throws ClassCastException when run is called, not
 * at construction.
 */
class ActionRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                (first as l_2.a_2).run {
                    (second as l_2).L(
                        this.a, this.b
                    )
                }
            }
            1 -> {
                val callbacks = first as ArrayList<Pair<GraphRequest.b_2, com.facebook.g_2>>
                val requests = second as com.facebook.f_2
                // Every paired callback is handed its own value before any callback stored in the
                // requests object's d list is called.
                for (pair in callbacks) {
                    pair.first.b(pair.second)
                }
                for (callback in requests.d as ArrayList<com.facebook.f_2.a_2>) {
                    callback.b(requests)
                }
            }
            2 -> {
                val handler = first as ActivityHandler
                ActivityHandler.h(second as String, handler)
            }
            3 -> {
                val binding = first as ReaderViewBinding
                binding.overlay.visibility = View.GONE
                (second as ReaderFragment).run {
                    // requireActivity throws on a fragment that is not attached, so the dialog is
                    // shown only while the fragment is added.
                    if (isAdded) {
                        RelatedIssuesDialog().show(
                            requireActivity().supportFragmentManager,
                            "last_page"
                        )
                    }
                }
                // The slide back to zero and the lastPageReached flag happen whether or not the
                // dialog was shown.
                binding.contentContainer.animate().translationX(0f).start()
                (second as ReaderFragment).lastPageReached = true
            }
            else -> {
                val cartItem: B_2 = first as B_2
                val result = second as STRCartEventResult
                B_2.j(cartItem)
                    .setSelectionState(true)
                B_2.i(cartItem).f(33)
                B_2.b(cartItem).`setState$peltedor_release`(r4.u_2.Default)
                B_2.h(cartItem).setText(result.message)
                // View.VISIBLE is 0, so f is called only while the view returned by g is invisible
                // or gone.
                if (B_2.g(cartItem).getVisibility() != 0) B_2.f(cartItem, r4.w_2(cartItem))
            }
        }


    }
}
