/*
 * Holds the five views of the layout as public final fields, set once from the constructor
 * arguments in parameter order. A null argument is kept as null, and the 0 given to
 * ViewDataBinding means no data fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageButtonsBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS = 0;

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final ImageView photoView;

    public final com.google.android.material.button.MaterialButton leftButton;

    public final com.google.android.material.button.MaterialButton rightButton;

    /**
     * The two MaterialButton parameters share a type, so only their position decides which one
     * becomes leftButton and which becomes rightButton.
     */
    public ImageButtonsBindingBase(androidx.databinding.DataBindingComponent component, View view, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView, ImageView imageView, com.google.android.material.button.MaterialButton materialButton, com.google.android.material.button.MaterialButton materialButton2) {
        super(component, view, 0);
        closeButton = appCompatImageButton;
        iconView = appCompatImageView;
        photoView = imageView;
        leftButton = materialButton;
        rightButton = materialButton2;
    }
}
