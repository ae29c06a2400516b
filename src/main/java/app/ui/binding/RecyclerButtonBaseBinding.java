/*
 * Declares the four views of a list screen: a title RelativeLayout, a RecyclerView, a
 * MaterialButton and a message text. It inflates list_screen_view to obtain an instance. The
 * constructor assigns each field once, and the zero field count means no observable fields are
 * watched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout titleLayout;
    public final RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final AppCompatTextView messageText;

    public RecyclerButtonBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                     RelativeLayout titleLayout, RecyclerView recyclerView,
                                     MaterialButton actionButton, AppCompatTextView messageText) {
        // No observable local fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }

    @NonNull
    public static RecyclerButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic argument only types the result. Which subclass is actually built depends on
        // the mapper entry for list_screen_view.
        return ViewDataBinding.<RecyclerButtonBaseBinding>inflateInternal(inflater, R.layout.list_screen_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
