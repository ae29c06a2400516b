/*
 * Typed view holder for the item_article_grid layout: three AppCompatTextViews, a TextView, an
 * image and a fourth text view, all set once in the constructor. bind maps an existing
 * item_article_grid root to this binding through the default component, so the binding mapper
 * chooses the concrete class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final TextView countText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView priceText;
    /**
     * Zero observable fields, matching the 0 given to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The six views follow the component and root in a fixed order that subclasses must match.
     * Views passed in the wrong order are stored in the wrong fields without any error.
     */
    public ItemCardBinding(DataBindingComponent c, View v, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, TextView countText, AppCompatImageView iconImage, AppCompatTextView priceText) {
        super(c, v, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.countText = countText;
        this.iconImage = iconImage;
        this.priceText = priceText;
    }

    /**
     * A root whose binding is of another class makes this cast fail.
     */
    public static ItemCardBinding bind(@NonNull View view) {
        // The view must be the root of item_article_grid, which the mapper checks by its tag.
        return (ItemCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_article_grid);
    }
}
