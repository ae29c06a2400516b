/*
 * Declares the data-binding base for a scrolling screen with a title and one primary button. The
 * three views are final and set once, so a subclass must resolve them before calling the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollActionBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final MaterialButton primaryButton;

    public final AppCompatTextView titleText;

    public final NestedScrollView contentScroll;

    public ScrollActionBaseBinding(DataBindingComponent bindingComponent, View root,
             MaterialButton primaryButton, AppCompatTextView titleText,
             NestedScrollView contentScroll) {
        // No observable fields are tracked, hence the zero.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.contentScroll = contentScroll;
    }
}
