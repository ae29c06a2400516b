/*
 * Holds direct references to the six views of a screen with a title, back button, content area,
 * bottom navigation bar and seek bar, and offers one way to create it by inflating
 * R.layout.main_content_view. The class is abstract: inflate asks DataBindingUtil for the binding
 * of that layout. The concrete instance it gets back fills the final fields once through the
 * constructor, so callers read the views afterwards without any lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.warkiz.widget.IndicatorSeekBar;
import com.zenmefen.edergi.R;

public abstract class BottomNavigationBinding extends ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final AppCompatTextView titleText;
    public final ImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final BottomNavigationView navigation;
    public final IndicatorSeekBar seekBar;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are stored in the order given. rootLayout and contentLayout share a type, so
     * swapping them at a call site still compiles. The 0 passed up is the count of observed
     * fields, so this binding keeps no data listeners.
     */
    public BottomNavigationBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleText
        , ImageButton backButton
        , ConstraintLayout contentLayout
        , BottomNavigationView navigation
        , IndicatorSeekBar seekBar
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.navigation = navigation;
        this.seekBar = seekBar;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the view comes back detached
        // and the root element's layout_ attributes have no parent to resolve against. The caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<BottomNavigationBinding>inflateInternal(inflater, R.layout.main_content_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
