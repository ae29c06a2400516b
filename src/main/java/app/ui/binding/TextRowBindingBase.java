/*
 * Holds the row's RelativeLayout and AppCompatTextView as public final fields. Its constructor
 * takes the view first and the component last, and passes 0 observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class TextRowBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS = 0;

    public final android.widget.RelativeLayout rowLayout;

    public final androidx.appcompat.widget.AppCompatTextView rowText;

    public TextRowBindingBase(View view, android.widget.RelativeLayout relativeLayout, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        rowLayout = relativeLayout;
        rowText = appCompatTextView;
    }
}
