/*
 * Abstract base that holds six toolbar views in final fields. Its constructor hands the component
 * and root to ViewDataBinding with zero observed local fields, then stores each view. A subclass
 * must therefore supply every view as a constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Six final toolbar views, each assigned once from the constructor.
 */
public abstract class ContentSubscriptionBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once in the constructor, and holds null if a subclass passes
     * null, since nothing here checks.
     */
    public final MaterialButton actionButton;
    public final AppCompatImageButton backButton;
    public final LinearLayoutCompat menuLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout rootContainer;

    /**
     * Equals the 0 passed to super below, but the constructor uses the literal, so changing this
     * constant alone alters nothing.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Views arrive by position. ToolbarBindingImpl fills them from slots 6, 1, 2, 5, 4 and 3 in
     * that order, so this parameter list and that call must change together.
     */
    public ContentSubscriptionBinding(DataBindingComponent component, View root,
                           MaterialButton actionButton,
                           AppCompatImageButton backButton,
                           LinearLayoutCompat menuLayout,
                           AppCompatTextView titleText,
                           AppCompatImageView logoImage,
                           ConstraintLayout rootContainer) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.menuLayout = menuLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.rootContainer = rootContainer;
    }
}
