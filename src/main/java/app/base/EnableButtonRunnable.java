/*
 * Runnable that, when run, enables the button of the binding given to its constructor and sets
 * that button's alpha to 1.0, fully opaque.
 */
package app.base;

import app.ui.binding.RecyclerPageBindingBase;

public final class EnableButtonRunnable implements Runnable {
    public final RecyclerPageBindingBase binding;

    public EnableButtonRunnable(RecyclerPageBindingBase recyclerPageBindingBase) {
        this.binding = recyclerPageBindingBase;
    }

    @Override
    public final void run() {
        RecyclerPageBindingBase recyclerPageBindingBase = this.binding;
        recyclerPageBindingBase.button.setEnabled(true);
        recyclerPageBindingBase.button.setAlpha(1.0f);
    }
}
