/*
 * Abstract binding that exposes two RelativeLayout panels, an ImageView and a RecyclerView.
 * inflate creates the view tree from image_list_view through the default component, and a subclass
 * supplies the four views in constructor order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class ImageListBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final RelativeLayout rightPanel;
    public final RelativeLayout leftPanel;

    static {
        NO_VALUE = 0;
    }

    /**
     * Stores the four views unchanged. The superclass gets a local field count of 0, so no
     * observable fields are registered.
     */
    public ImageListBindingBase(androidx.databinding.DataBindingComponent component, View view, RelativeLayout leftPanel, RelativeLayout rightPanel, ImageView imageView, RecyclerView recyclerView) {
        super(component, view, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ImageListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot and a null root behave as in LayoutInflater.inflate. The mapper's result is
        // cast to ImageListBindingBase.
        return ViewDataBinding.<ImageListBindingBase>inflateInternal(inflater, R.layout.image_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
