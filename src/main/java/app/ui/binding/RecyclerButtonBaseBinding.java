package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a list with a title row, action button and message text; the four views come from the
 * subclass and are assigned once.
 */
public abstract class RecyclerButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout titleLayout;
    public final RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final AppCompatTextView messageText;

    /**
     * No null check is made; each field holds whatever the subclass passed.
     */
    public RecyclerButtonBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                     RelativeLayout titleLayout, RecyclerView recyclerView,
                                     MaterialButton actionButton, AppCompatTextView messageText) {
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
}
