/*
 * Keeps the update-profile screen's child age selection in step with a multi-choice dialog and
 * shows the chosen range names in a text field after every toggle.
 */
package app.profile.listeners;

import android.content.DialogInterface;

import com.zenmefen.edergi.data.model.enums.ChildAgeRange;
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class AgeRangeTextInputListener implements DialogInterface.OnMultiChoiceClickListener {

    public final UpdateProfileFragment profileFragment;
    public final TextInputEditText ageRangeInput;

    public AgeRangeTextInputListener(UpdateProfileFragment profileFragment, TextInputEditText ageRangeInput) {
        this.profileFragment = profileFragment;
        this.ageRangeInput = ageRangeInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The array is the fragment's own, so the change is written straight into its state. The
        // dialog's position must be a valid index into it.
        boolean[] ageSelection = this.profileFragment.childAgeSelection;
        ageSelection[which] = isChecked;

        // The text is rebuilt from the whole array, not just the toggled entry.
        String rangeNames = ChildAgeRange.Companion.uiNamesForSelection(ageSelection);
        this.ageRangeInput.setText(rangeNames);
    }
}
