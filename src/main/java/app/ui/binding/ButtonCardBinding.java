/*
 * Exposes the close button, title, subtitle and icon of the item_button_card layout as final
 * fields, set once from views that a subclass maps. bind turns an already inflated
 * item_button_card root into its binding via the default component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;
    /**
     * Zero observable fields, equal to the 0 handed to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The root view comes first and the component last, the reverse of the other bindings, so
     * callers must follow this exact order.
     */
    public ButtonCardBinding(View v, AppCompatImageButton closeButton, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent c) {
        super(c, v, 0);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public static ButtonCardBinding bind(@NonNull View view) {
        // The view must be the root of item_button_card, which the mapper checks by its tag.
        return (ButtonCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_button_card);
    }
}
