/*
 * Shows or hides the form container depending on which dropdown item was picked. It opens the
 * child age dialog when the expanding option is chosen.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment;

import app.ui.binding.SearchFormBinding;
import app.startup2.StartupHelper;

public final class ItemVisibilityToggleListener implements AdapterView.OnItemClickListener {
    public final SearchFormBinding formBinding;
    public final UpdateProfileFragment profileFragment;

    public ItemVisibilityToggleListener(UpdateProfileFragment fragment, SearchFormBinding binding) {
        this.formBinding = binding;
        this.profileFragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The match is exact and case-sensitive, against the item's string form. A null item at
        // that position throws on toString.
        boolean equals = parent.getItemAtPosition(position).toString().contentEquals(StartupHelper.expandingOptionLabel());
        SearchFormBinding searchFormBinding = this.formBinding;
        if (equals) {
            // The container is made visible before the dialog opens, so the field the dialog fills
            // is already on screen.
            searchFormBinding.formContainer.setVisibility(View.VISIBLE);
            profileFragment.showChildAgeDialog();
        } else {
            // Hiding the container leaves the stored age selection as it was.
            searchFormBinding.formContainer.setVisibility(View.GONE);
        }
    }
}
