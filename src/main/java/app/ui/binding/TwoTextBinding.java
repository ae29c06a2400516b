/*
 * Holds two text views and their RelativeLayout container. A subclass supplies them, they stay
 * fixed after construction, and no factory, variables or observable fields are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final RelativeLayout container;
    public static final int LOCAL_FIELD_COUNT = 0;

    public TwoTextBinding(DataBindingComponent c, View v,
                   AppCompatTextView firstText,
                   AppCompatTextView secondText,
                   RelativeLayout container) {
        // The 0 matches LOCAL_FIELD_COUNT: no observable fields.
        super(c, v, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }
}
