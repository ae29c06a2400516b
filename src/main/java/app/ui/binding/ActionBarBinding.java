package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final ImageButton iconButton;
    public final AppCompatTextView labelView;

    /**
     * iconButton is typed as a plain ImageButton, so any ImageButton is accepted despite the
     * parameter's name. The 0 means no observable fields are tracked.
     */
    public ActionBarBinding(final DataBindingComponent bindingComponent,
                            final View view, final ImageButton appCompatImageButton, final AppCompatTextView textView) {
        super(bindingComponent, view, 0);
        this.iconButton = appCompatImageButton;
        this.labelView = textView;
    }
}
