/*
 * When run, re-enables the detail page's action button and sets its alpha back to 1.0, fully
 * opaque.
 */
package app.discover.support;

import app.ui.binding.DetailPageBindingBase;

public final class EnableButtonRunnable
implements Runnable {

    public final DetailPageBindingBase binding;

    public EnableButtonRunnable(DetailPageBindingBase detailPageBindingBase) {
        binding = detailPageBindingBase;
    }

    @Override
    public final void run() {
        binding.actionButton.setEnabled(true);
        binding.actionButton.setAlpha(1.0F);
    }
}
