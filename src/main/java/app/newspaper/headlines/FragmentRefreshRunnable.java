/*
 * Runnable that runs one of two unrelated actions on a loosely typed target, chosen by an integer
 * code. Code 0 ends a NewspapersFragment's first load: it clears the first-load flag, turns off
 * pull-to-refresh, attaches the fragment's adapter to its list and stops the refresh spinner. Any
 * other code treats the target as an ActivityHandler and sends its reftag referrer.
 */
package app.newspaper.headlines;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.ActivityHandler;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment;

import app.ui.binding.CarouselBindingBase2;

public final class FragmentRefreshRunnable implements Runnable {
    /**
     * Chooses the branch in run; the target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int style;
    public final Object target;

    public FragmentRefreshRunnable(Object target, int style) {
        this.style = style;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.style) {
            case 0:
                NewspapersFragment f = (NewspapersFragment) this.target;
                f.firstLoad = false;
                CarouselBindingBase2 binding = f.binding;
                if (binding != null) {
                    SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setEnabled(false);
                    }
                }
                // The binding is read again before each step, and each view is null-checked, so a
                // missing binding or view only skips that step.
                binding = f.binding;
                if (binding != null) {
                    RecyclerView itemList = binding.itemList;
                    if (itemList != null) {
                        itemList.setAdapter(f.adapter);
                    }
                }
                binding = f.binding;
                if (binding != null) {
                    SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                break;
            default:
                // Mapping inferred: Adjust's single-call reftag referrer send.
                ((ActivityHandler) this.target).sendReftagReferrer();
                break;
        }
    }
}
