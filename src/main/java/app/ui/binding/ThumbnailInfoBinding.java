package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Two text views and a thumbnail, all final and set once.
 */
public abstract class ThumbnailInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatImageView thumbnail;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public ThumbnailInfoBinding(DataBindingComponent bindingComponent, View root
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        , AppCompatImageView thumbnail
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        // The two text parameters share a type. Swapping them compiles but exchanges the fields.
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.thumbnail = thumbnail;
    }

}
