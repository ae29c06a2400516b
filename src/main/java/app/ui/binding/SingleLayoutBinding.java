/*
 * Abstract binding base whose only field is one RelativeLayout, with no observable local fields.
 * Subclasses pass the layout in at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public SingleLayoutBinding(final DataBindingComponent bindingComponent, final View view, final RelativeLayout relativeLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = relativeLayout;
    }
}
