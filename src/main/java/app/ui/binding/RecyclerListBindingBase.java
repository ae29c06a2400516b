/*
 * Holds a RecyclerView and a MaterialButton as public final fields and provides bind, which
 * attaches a binding to an already inflated view through the default component. Its fields and
 * constructor match RecyclerButtonBindingBase, but the two classes are unrelated types, so one
 * cannot stand in for the other.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class RecyclerListBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS = 0;

    public final androidx.recyclerview.widget.RecyclerView itemList;

    public final com.google.android.material.button.MaterialButton actionButton;

    public RecyclerListBindingBase(androidx.databinding.DataBindingComponent component, View view, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.button.MaterialButton materialButton) {
        super(component, view, 0);
        itemList = recyclerView;
        actionButton = materialButton;
    }

    public static RecyclerListBindingBase bind(@NonNull View view) {
        // The view must be the root of favorite_issue_item_horizontal, which the mapper checks by its tag.
        return (RecyclerListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_issue_item_horizontal);
    }
}
