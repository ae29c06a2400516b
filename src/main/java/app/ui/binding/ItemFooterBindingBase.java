/*
 * Declares the views of the header_base_2 layout as final fields, with a static bind that wraps an
 * existing view of that layout. Like CardItemBindingBase, the constructor takes the root first and
 * the component last. It lists iconImage before titleText and subtitleText, so a subclass must
 * pass the views in that order.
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

public abstract class ItemFooterBindingBase extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;
    public static final int defaultId = 0;

    public ItemFooterBindingBase(View root, AppCompatImageButton backButton, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent bindingComponent) {
        // Zero tracked observable fields, so only explicit rebinds update this binding.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public static ItemFooterBindingBase bind(@NonNull View view) {
        // The view must be the root of header_base_2, which the mapper checks by its tag.
        return (ItemFooterBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_base_2);
    }
}
