package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CardBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final RelativeLayout container;
    public final AppCompatTextView titleText;

    static {
        NO_VALUE = 0;
    }

    /**
     * The component comes last here, after the views, and callers must keep this order. Null views
     * are stored as given.
     */
    public CardBindingBase(View view, RelativeLayout container, AppCompatTextView titleText, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.titleText = titleText;
        this.container = container;
    }

}
