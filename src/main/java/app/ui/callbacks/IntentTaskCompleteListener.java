/*
 * Holds a service and an intent as plain objects and, when a task completes, passes both with that
 * task to EnhancedIntentService.b.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

/**
 * Completion listener that passes its service, intent and the finished task on to
 * {@link EnhancedIntentService}.
 */
public final class IntentTaskCompleteListener implements NestedScrollView.d_2, OnCompleteListener {
    /**
     * Typed Object and cast only in onComplete, so a service or intent of the wrong type fails
     * there with ClassCastException.
     */
    public final Object service;
    public final Object intent;

    public IntentTaskCompleteListener(Object service, Object intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) service, (Intent) intent, task);
    }
}
