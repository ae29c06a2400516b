package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * A row with a title, a trailing image (a radio mark) and a bottom divider.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final View divider;
    public final TextView titleView;

    public ImageItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView imageView, View divider, TextView titleView) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.divider = divider;
        this.titleView = titleView;
    }

    public static ImageItemBindingBase bind(@NonNull View view) {
        // The view must be the root of card_image_item, which the mapper checks by its tag.
        return (ImageItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_image_item);
    }
}
