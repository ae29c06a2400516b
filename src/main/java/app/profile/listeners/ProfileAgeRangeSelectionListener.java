/*
 * Records each child age checkbox toggle in the update-profile fragment's selection array and
 * rewrites the name input with the range names for the whole current selection.
 */
package app.profile.listeners;

import android.content.DialogInterface;

import com.zenmefen.edergi.data.model.enums.ChildAgeRange;
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment;

import app.ui.binding.SearchFormBinding;

public final class ProfileAgeRangeSelectionListener implements DialogInterface.OnMultiChoiceClickListener {

    public final UpdateProfileFragment profileFragment;
    public final SearchFormBinding formBinding;

    public ProfileAgeRangeSelectionListener(UpdateProfileFragment fragment, SearchFormBinding binding) {
        this.profileFragment = fragment;
        this.formBinding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The array belongs to the fragment and is changed in place. The position must be a valid
        // index into it.
        boolean[] ageSelection = this.profileFragment.childAgeSelection;
        ageSelection[which] = isChecked;
        // The text is derived from all flags, so unchecking an entry removes its name too.
        this.formBinding.nameInput.setText(ChildAgeRange.Companion.uiNamesForSelection(ageSelection));
    }
}
