/*
 * Whatever item the user picks, moves focus to the type dropdown and opens its list. The position
 * and id are ignored.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.SearchFormBinding;

public final class FifthDropdownItemListener implements AdapterView.OnItemClickListener {
    public final SearchFormBinding formBinding;

    public FifthDropdownItemListener(SearchFormBinding searchFormBinding) {
        this.formBinding = searchFormBinding;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SearchFormBinding searchFormBinding = this.formBinding;
        // Focus is moved before the list opens, so input follows the field whose suggestions
        // appear.
        searchFormBinding.typeDropdown.requestFocus();
        searchFormBinding.typeDropdown.showDropDown();
    }
}
