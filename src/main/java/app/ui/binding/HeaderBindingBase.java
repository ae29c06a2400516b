/*
 * Abstract binding that exposes four header views (a close button, an icon and two text views) for
 * a subclass to supply after mapping its layout. It has no inflate or bind factory of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class HeaderBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatImageButton closeButton;

    static {
        NO_VALUE = 0;
    }

    /**
     * Arguments arrive in a different order from the field declarations. Callers must pass the
     * close button first and the subtitle text last, and the superclass tracks no observable
     * fields.
     */
    public HeaderBindingBase(View view, AppCompatImageButton closeButton, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

}
