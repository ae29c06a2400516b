package app.discover.support;

import app.ui.binding.DetailContentBinding2;

public final class EnableButtonRunnable
implements Runnable {

    public final DetailContentBinding2 binding;

    public EnableButtonRunnable(DetailContentBinding2 detailContentBinding2) {
        binding = detailContentBinding2;
    }

    /**
     * Restores the action button to enabled and to full opacity.
     */
    @Override
    public final void run() {
        binding.actionButton.setEnabled(true);
        binding.actionButton.setAlpha(1.0F);
    }
}
