/*
 * Abstract holder for a scrolling page's views: its constructor stores nine views in public final
 * fields for subclasses such as ScrollPageBinding, and DEFAULT_VALUE is fixed at 0 in a static
 * block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final AppCompatImageButton nextButton;
    public final NestedScrollView nestedScrollView;
    public final ImageButton menuButton;
    public final DiscreteScrollView discreteScrollView;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in a different order from the field declarations, starting with closeButton
     * and ending with menuButton. Subclasses must pass views in this order, because the
     * AppCompatImageButton parameters share a type and a misordered call would swap them silently.
     */
    public ScrollContentBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageButton closeButton
        , RecyclerView recyclerView
        , DiscreteScrollView discreteScrollView
        , AppCompatImageButton nextButton
        , AppCompatTextView titleView
        , AppCompatImageButton backButton
        , NestedScrollView nestedScrollView
        , TextView subtitleView
        , ImageButton menuButton
        ) {
        // A local field count of 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.discreteScrollView = discreteScrollView;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.backButton = backButton;
        this.nestedScrollView = nestedScrollView;
        this.subtitleView = subtitleView;
        this.menuButton = menuButton;
    }

}
