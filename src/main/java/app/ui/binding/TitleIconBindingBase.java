package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * A tappable icon-and-title cell (a horoscope sign in the home list).
 */
public abstract class TitleIconBindingBase extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public TitleIconBindingBase(DataBindingComponent bindingComponent, View root, RelativeLayout container, AppCompatImageView iconView, AppCompatTextView titleView) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static TitleIconBindingBase bind(@NonNull View view) {
        // The view must be the root of item_spot, which the mapper checks by its tag.
        return (TitleIconBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_spot);
    }
}
