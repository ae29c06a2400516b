/*
 * Ignores every checkbox toggle in a multi-choice dialog, so nothing outside the dialog changes.
 */
package app.profile.listeners;

import android.content.DialogInterface;

public final class NoOpMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }
}
