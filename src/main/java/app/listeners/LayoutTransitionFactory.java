/*
 * Supplies a new default LayoutTransition on every call, so no two callers share one instance.
 */
package app.listeners;

import android.animation.LayoutTransition;

import kotlin.jvm.functions.Function0;

public final class LayoutTransitionFactory implements Function0<LayoutTransition> {
    @Override
    public final LayoutTransition invoke() {
        return new LayoutTransition();
    }
}
