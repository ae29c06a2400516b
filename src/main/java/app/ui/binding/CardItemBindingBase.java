/*
 * Declares the views of the row_bookmark_card layout as final fields and adds a static bind that
 * wraps an already inflated view of that layout. A subclass fills every field through the
 * constructor, which takes the root view first and the binding component last, so each field keeps
 * the view it was given at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class CardItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RelativeLayout container;
    public final AppCompatTextView detailText;
    public final AppCompatImageView iconImage;
    public static final int defaultId = 0;

    /**
     * The zero passed to super means no observable fields are tracked, so no field change can mark
     * this binding dirty.
     */
    public CardItemBindingBase(View root, RelativeLayout container, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.detailText = detailText;
        this.iconImage = iconImage;
    }

    public static CardItemBindingBase bind(@NonNull View view) {
        // The view must be the root of row_bookmark_card, which the mapper checks by its tag.
        return (CardItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_bookmark_card);
    }
}
