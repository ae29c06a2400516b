/*
 * Abstract binding for the detail panel layout. It exposes a back button, a title and subtitle, a
 * container, three labels, two lists, a footer text and an action button as final fields. inflate
 * creates the view tree and returns the concrete binding that the default component maps to that
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class DetailContentBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final LinearLayout container;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final RecyclerView firstList;
    public final AppCompatTextView footerText;
    public final RecyclerView secondList;
    public final MaterialButton actionButton;

    /**
     * Views are assigned in parameter order, so the two RecyclerViews become firstList then
     * secondList, and textView6 becomes footerText. Subclasses must pass them in this order.
     */
    public DetailContentBinding(final DataBindingComponent bindingComponent,
                                   final View view, final AppCompatImageButton appCompatImageButton, final AppCompatTextView textView, final AppCompatTextView textView2, final LinearLayout linearLayout, final AppCompatTextView textView3, final AppCompatTextView textView4, final AppCompatTextView textView5, final RecyclerView recyclerView, final AppCompatTextView textView6, final RecyclerView recyclerView2, final MaterialButton materialButton) {
        super(bindingComponent, view, 0);
        this.backButton = appCompatImageButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.container = linearLayout;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.labelThree = textView5;
        this.firstList = recyclerView;
        this.footerText = textView6;
        this.secondList = recyclerView2;
        this.actionButton = materialButton;
    }

    /**
     * When attachToRoot is false and root is non-null, root only supplies layout parameters. The
     * returned type depends on which binding class the data binding mapper registers for
     * detail_panel_view.
     */
    @NonNull
    public static DetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailContentBinding>inflateInternal(inflater, R.layout.detail_panel_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
