/*
 * Declares an action button, a label and an icon, and attaches to an inflated item_icon root
 * through bind. CropImageItemBinding supplies these from its slots 4, 3 and 2, and the constructor
 * stores them in public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ItemIconBindingBase extends androidx.databinding.ViewDataBinding {
    public ItemIconBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.appcompat.widget.AppCompatTextView label
        , androidx.appcompat.widget.AppCompatImageView icon
        ) {
        // Zero observable local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.label = label;
        this.icon = icon;
    }
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public static final int noId = 0;

    /**
     * The cast holds only because the mapper returns a subclass of this base for item_icon; it
     * uses the app default component.
     */
    public static ItemIconBindingBase bind(@NonNull View view) {
        // The view must be the root of item_icon, which the mapper checks by its tag.
        return (ItemIconBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_icon);
    }
}
