package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for a title text plus icon; both views come from the subclass and are final.
 */
public abstract class TextImageBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;

    public TextImageBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                AppCompatTextView titleText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }
}
