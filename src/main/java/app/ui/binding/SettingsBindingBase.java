/*
 * Holds six views as public final fields: an image button, a RelativeLayout, two lists and two
 * switches. Each is assigned once in parameter order, and a null argument stays null.
 */
package app.ui.binding;

import android.view.View;

public abstract class SettingsBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Matches the 0 given to ViewDataBinding as the count of observed fields.
     */
    public static final int NO_LOCAL_FIELDS = 0;

    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    public final android.widget.RelativeLayout headerLayout;

    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * Declared as NonScrollableRecyclerView, so only that type or a subtype can be passed in here.
     */
    public final com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView scrollableList;

    public final com.google.android.material.switchmaterial.SwitchMaterial notificationSwitch;

    public final com.google.android.material.switchmaterial.SwitchMaterial privacySwitch;

    public SettingsBindingBase(androidx.databinding.DataBindingComponent component, View view, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, android.widget.RelativeLayout relativeLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView nonScrollableRecyclerView, com.google.android.material.switchmaterial.SwitchMaterial switchMaterial, com.google.android.material.switchmaterial.SwitchMaterial switchMaterial2) {
        super(component, view, 0);
        backButton = appCompatImageButton;
        headerLayout = relativeLayout;
        itemList = recyclerView;
        scrollableList = nonScrollableRecyclerView;
        notificationSwitch = switchMaterial;
        privacySwitch = switchMaterial2;
    }
}
