/*
 * Holds six view fields for a subclass to supply: two MaterialButtons, a close button, a
 * NestedScrollView, an icon and a ConstraintLayout, each assigned once by the constructor. It
 * passes no observable fields to ViewDataBinding and offers no inflate or bind method, so
 * instances come only from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final AppCompatImageButton closeButton;
    public final NestedScrollView scrollView;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;

    public ScrollContentBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                    MaterialButton firstButton, MaterialButton secondButton,
                                    AppCompatImageButton closeButton, NestedScrollView scrollView,
                                    AppCompatImageView iconImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }
}
