/*
 * Holds two MaterialButtons and two image views as final fields that a subclass fills through the
 * constructor. Because super gets a zero, no observable fields are watched, and only an explicit
 * rebind request updates the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualActionBaseBinding extends ViewDataBinding {
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;

    public DualActionBaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton, AppCompatImageView leftImage, AppCompatImageView rightImage) {
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
