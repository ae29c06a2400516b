/*
 * Holds a RecyclerView and a MaterialButton as public final fields, set once in the constructor.
 * The 0 passed to ViewDataBinding means no data fields are observed.
 */
package app.ui.binding;

import android.view.View;

public abstract class RecyclerButtonBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS = 0;

    public final androidx.recyclerview.widget.RecyclerView itemList;

    public final com.google.android.material.button.MaterialButton actionButton;

    public RecyclerButtonBindingBase(androidx.databinding.DataBindingComponent component, View view, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.button.MaterialButton materialButton) {
        super(component, view, 0);
        itemList = recyclerView;
        actionButton = materialButton;
    }
}
