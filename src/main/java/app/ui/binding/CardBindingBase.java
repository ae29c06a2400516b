/*
 * Abstract binding for the card_newsletter_date layout that exposes its RelativeLayout container
 * and title text. bind wraps an already inflated view rather than inflating a new one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class CardBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final RelativeLayout container;
    public final AppCompatTextView titleText;

    static {
        NO_VALUE = 0;
    }

    /**
     * Parameter order is view, container, title, component. The component goes to the superclass
     * with a local field count of 0, so no observable fields are tracked.
     */
    public CardBindingBase(View view, RelativeLayout container, AppCompatTextView titleText, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.titleText = titleText;
        this.container = container;
    }

    public static CardBindingBase bind(@NonNull View view) {
        // The view must be the root of card_newsletter_date, which the mapper checks by its tag.
        return (CardBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_newsletter_date);
    }
}
