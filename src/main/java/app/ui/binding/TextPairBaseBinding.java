/*
 * Declares two texts and a divider view for a text pair layout, and offers bind to attach a
 * binding to an already inflated view of that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class TextPairBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Typed as plain View, so the layout may use any widget for the divider.
     */
    public final View divider;

    public TextPairBaseBinding(androidx.databinding.DataBindingComponent component, View rootViews, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        super(component, rootViews, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Delegates to ViewDataBinding's bind with the default DataBindingComponent and casts the
     * result to this type.
     */
    public static TextPairBaseBinding bind(@NonNull View view) {
        // The view must be the root of text_pair_binding2_view, which the mapper checks by its tag.
        return (TextPairBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_pair_binding2_view);
    }
}
