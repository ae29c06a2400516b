/*
 * Abstract holder for an ImageButton and a MaterialButton. The constructor stores both once in
 * final fields, and ImageButtonLayoutBinding supplies them from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final ImageButton iconButton;
    public final MaterialButton actionButton;

    public ImageButtonBinding(DataBindingComponent _bindingComponent, View _root
        , ImageButton iconButton
        , MaterialButton actionButton
        ) {
        // A count of 0 observed fields means no data listeners are kept.
        super(_bindingComponent, _root, 0);
        this.iconButton = iconButton;
        this.actionButton = actionButton;
    }

}
