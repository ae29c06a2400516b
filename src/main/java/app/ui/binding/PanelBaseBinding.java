/*
 * Declares the data-binding base for a card with left and right containers, a text view and an
 * image view, all final and set once. bind attaches to an existing view of card_listen_item
 * through the data-binding library and casts the result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class PanelBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final RelativeLayout leftContainer;

    public final RelativeLayout rightContainer;

    public final TextView textView;

    public final AppCompatImageView imageView;

    public PanelBaseBinding(DataBindingComponent bindingComponent, View root, RelativeLayout leftContainer,
             RelativeLayout rightContainer, TextView textView, AppCompatImageView imageView) {
        // Zero means no observable fields, so the card never rebinds itself from data.
        super(bindingComponent, root, 0);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.textView = textView;
        this.imageView = imageView;
    }

    public static PanelBaseBinding bind(@NonNull View view) {
        // The view must be the root of card_listen_item, which the mapper checks by its tag.
        return (PanelBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_listen_item);
    }
}
