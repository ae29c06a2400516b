/*
 * Declares the data-binding base for an article card layout, exposing its title, close button,
 * header and footer containers, icon and footer text as final fields that are set once in the
 * constructor. Callers get an instance through bind, which looks the binding up through the
 * data-binding library for a view of that layout that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ArticleBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final AppCompatTextView titleText;

    public final AppCompatImageButton closeButton;

    public final RelativeLayout headerLayout;

    public final AppCompatImageView iconView;

    public final RelativeLayout footerLayout;

    public final AppCompatTextView footerText;

    public ArticleBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
             AppCompatImageButton closeButton, RelativeLayout headerLayout,
             AppCompatImageView iconView,
             RelativeLayout footerLayout, AppCompatTextView footerText) {
        // Passing zero tells ViewDataBinding that no observable fields are watched, so no field
        // listeners are set up.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Uses the default component from DataBindingUtil, so any component installed there globally
     * reaches the binding.
     */
    public static ArticleBaseBinding bind(@NonNull View view) {
        // The view must be the root of card_item_binding3_view, which the mapper checks by its tag.
        return (ArticleBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_item_binding3_view);
    }
}
