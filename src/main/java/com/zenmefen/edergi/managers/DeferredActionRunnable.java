/*
 * A single Runnable that picks one of three static actions by its kind code and passes it the
 * stored target, cast to the type that action expects.
 */
package com.zenmefen.edergi.managers;

import android.content.Context;

import com.obsalio.ActionManager;

import peltedor.ui.AnimatedLayerView;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 select fixed actions, and every other value falls to the default, so a
        // target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ForceUpdateManager.runUpdateCheck((ForceUpdateManager) target);
                return;
            case 1:
                ActionManager.a((Context) target);
                return;
            default:
                AnimatedLayerView.runPosted((AnimatedLayerView) target);
                return;
        }
    }
}
