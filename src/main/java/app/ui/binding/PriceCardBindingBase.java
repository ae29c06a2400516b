package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An article card: image, title, paper name, text and view count. Also used for a horoscope
 * interpretation card, where the subtitle shows the sign.
 */
public abstract class PriceCardBindingBase extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final AppCompatTextView contentView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView countView;

    public PriceCardBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, TextView subtitleView, AppCompatTextView contentView, AppCompatImageView iconView, AppCompatTextView countView) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.countView = countView;
    }
}
