/*
 * Abstract binding for the dialog_related_issues layout that keeps a container, list and button in
 * final fields and offers an inflate method using the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class SectionListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final MaterialButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Root comes first and the component third; the call to super restores the usual
     * component-then-root order.
     */
    public SectionListBinding(View root, LinearLayout container, DataBindingComponent bindingComponent, RecyclerView recyclerView, MaterialButton button
        ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SectionListBinding>inflateInternal(inflater, R.layout.dialog_related_issues, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
