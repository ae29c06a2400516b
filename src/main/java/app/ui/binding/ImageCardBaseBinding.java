/*
 * Holds the image view of an image card layout for subclasses to fill; passing 0 to the parent
 * constructor means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatImageView imageView;

    public ImageCardBaseBinding(androidx.databinding.DataBindingComponent component, View rootViews, AppCompatImageView imageView) {
        super(component, rootViews, 0);

        this.imageView = imageView;
    }
}
