/*
 * Declares a title text and an icon image for the text_image_base layout. It binds an existing
 * view of that layout through the data binding library's mapper.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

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

    /**
     * Uses the default component, which may be null, and casts the mapper's result to this base
     * type. The object returned is whichever subclass the mapper builds for that layout.
     */
    public static TextImageBaseBinding bind(@NonNull View view) {
        // The view must be the root of text_image_base, which the mapper checks by its tag.
        return (TextImageBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_image_base);
    }
}
