/*
 * Abstract binding holding two text views and a thumbnail image, filled by subclasses such as
 * CardTextBinding, with a static bind that attaches to an existing item_onedernekler view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ThumbnailInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatImageView thumbnail;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored as given; CardTextBinding passes its slot 3 view as primaryText and
     * slot 2 as secondaryText.
     */
    public ThumbnailInfoBinding(DataBindingComponent bindingComponent, View root
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        , AppCompatImageView thumbnail
        ) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.thumbnail = thumbnail;
    }

    /**
     * The cast throws ClassCastException if the mapper returns a binding of another type.
     */
    public static ThumbnailInfoBinding bind(@NonNull View view) {
        // The view must be the root of item_onedernekler, which the mapper checks by its tag.
        return (ThumbnailInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_onedernekler);
    }
}
