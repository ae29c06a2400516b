/*
 * Declares a RelativeLayout root, an image and three text views for a bookmark row, and attaches
 * to an inflated row_bookmark_item root through bind. The mapper builds the concrete binding for
 * that layout, and its constructor stores the five views in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ItemHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * rootView goes to ViewDataBinding while root is kept as a field; in CardItemBinding, both are
     * the layout's root view from slot 0.
     */
    public ItemHeaderBindingBase(View rootView
        , RelativeLayout root
        , AppCompatImageView imageView
        , AppCompatTextView priceText
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
        , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        // Zero observable local fields, so no field change can mark a subclass dirty.
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.imageView = imageView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public final RelativeLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public static final int noId = 0;

    /**
     * Uses the default component, and the cast holds because the mapper returns a subclass of this
     * base for that layout.
     */
    public static ItemHeaderBindingBase bind(@NonNull View view) {
        // The view must be the root of row_bookmark_item, which the mapper checks by its tag.
        return (ItemHeaderBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_bookmark_item);
    }
}
