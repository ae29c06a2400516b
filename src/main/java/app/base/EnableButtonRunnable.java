package app.base;

import app.ui.binding.RecyclerBaseBinding2;

public final class EnableButtonRunnable implements Runnable {
    public final RecyclerBaseBinding2 binding;

    public EnableButtonRunnable(RecyclerBaseBinding2 recyclerBaseBinding2) {
        this.binding = recyclerBaseBinding2;
    }

    @Override
    public final void run() {
        RecyclerBaseBinding2 recyclerBaseBinding2 = this.binding;
        recyclerBaseBinding2.button.setEnabled(true);
        recyclerBaseBinding2.button.setAlpha(1.0f);
    }
}
