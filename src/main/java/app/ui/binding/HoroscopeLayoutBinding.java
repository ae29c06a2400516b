/*
 * Data binding for a row holding a sign's name text and its image, both handed to the constructor
 * and kept as final public references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A horoscope interpretation row: the sign name and its image.
 */
public abstract class HoroscopeLayoutBinding extends ViewDataBinding {
    public final TextView nameView;
    public final ImageView imageView;

    public HoroscopeLayoutBinding(DataBindingComponent bindingComponent, View root, TextView nameView, ImageView imageView) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.imageView = imageView;
    }
}
