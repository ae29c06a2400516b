/*
 * Abstract binding that holds three panel layouts, a close button, an icon and two text views as
 * public final fields, which subclasses fill at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final AppCompatTextView titleText;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView counterText;
    public final AppCompatImageView iconView;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final RelativeLayout sidePanel;
    /**
     * Views are matched by position: relativeLayout to topPanel, relativeLayout2 to bottomPanel,
     * relativeLayout3 to sidePanel, textView to titleText and textView2 to counterText. The first
     * View is the binding root, and no observable local fields are registered.
     */
    public ControlPanelBinding(final View view, final RelativeLayout relativeLayout, final RelativeLayout relativeLayout2, final RelativeLayout relativeLayout3, final AppCompatImageButton appCompatImageButton, final AppCompatImageView appCompatImageView, final AppCompatTextView textView, final AppCompatTextView textView2, final DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.closeButton = appCompatImageButton;
        this.titleText = textView;
        this.topPanel = relativeLayout;
        this.bottomPanel = relativeLayout2;
        this.counterText = textView2;
        this.sidePanel = relativeLayout3;
        this.iconView = appCompatImageView;
    }
}
