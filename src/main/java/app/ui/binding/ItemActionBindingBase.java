/*
 * Declares a close button, an icon and two text views, and attaches to an already inflated
 * magazine_issue_item root through bind. The mapper returns the concrete binding for that layout,
 * whose constructor stores the four views in public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenmefen.edergi.R;

public abstract class ItemActionBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike most bases here, the root View comes first and bindingComponent last, so subclasses
     * must pass arguments in this order.
     */
    public ItemActionBindingBase(View root
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        // Zero observable local fields, so no field change can mark a subclass dirty.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public static final int noId = 0;

    /**
     * Uses the app-wide default component, and the cast holds only because the mapper creates a
     * subclass of this base for that layout.
     */
    public static ItemActionBindingBase bind(@NonNull View view) {
        // The view must be the root of magazine_issue_item, which the mapper checks by its tag.
        return (ItemActionBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.magazine_issue_item);
    }
}
