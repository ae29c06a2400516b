/*
 * Scrolls the issues pager to a requested position, falling back to 0, and marks that position
 * selected in the IssuesFragment. Before scrolling it sets the fragment's shouldScroll argument to
 * false.
 */
package app.home.listeners;

import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;

import app.ui.binding.PageDetailBaseBinding;

public final class IssuesScrollRunnable implements Runnable {
    public final IssuesFragment fragment;
    public final PageDetailBaseBinding binding;
    public final Integer position;

    public IssuesScrollRunnable(IssuesFragment issuesFragment, PageDetailBaseBinding pageDetailBaseBinding, Integer num) {
        this.fragment = issuesFragment;
        this.binding = pageDetailBaseBinding;
        this.position = num;
    }

    @Override
    public final void run() {
        int i;
        IssuesFragment issuesFragment = this.fragment;
        BaseBundle arguments = issuesFragment.getArguments();
        if (arguments != null) {
            arguments.putBoolean("shouldScroll", false);
        }
        PageDetailBaseBinding pageDetailBaseBinding = this.binding;
        RecyclerView recyclerView = pageDetailBaseBinding.pagerView;
        Integer requested = this.position;
        // Only scroll to the requested position when the adapter holds it
        if (requested != null) {
            RecyclerView.Adapter<?> adapter = pageDetailBaseBinding.pagerView.getAdapter();
            // With 5 items, a request of 3 is used, while a request of 5 or more falls back to 0.
            // With no adapter, every request falls back to 0.
            if (requested.intValue() < (adapter != null ? adapter.getItemCount() : 0)) {
                i = requested.intValue();
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        recyclerView.o0(i);
        // The fragment gets the same index the pager was moved to, so the selection and the pager
        // position agree.
        issuesFragment.onItemSelected(i);
    }
}
