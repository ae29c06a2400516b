package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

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
     * The panels come first, left before right, then the image and the list. All four are stored
     * as passed, null included, and cannot change afterwards.
     */
    public ImageListBindingBase(androidx.databinding.DataBindingComponent component, View view, RelativeLayout leftPanel, RelativeLayout rightPanel, ImageView imageView, RecyclerView recyclerView) {
        super(component, view, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
