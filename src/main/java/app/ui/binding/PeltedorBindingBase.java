package app.ui.binding;

import android.view.View;

import com.fentavio.peltedor.PeltedorView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.zenmefen.edergi.R;

/**
 * Holds one PeltedorView, fixed at construction. A null argument is stored as is.
 */
public abstract class PeltedorBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS = 0;

    public final PeltedorView peltedorView;

    public PeltedorBindingBase(androidx.databinding.DataBindingComponent component, View view, PeltedorView peltedorView) {
        super(component, view, 0);
        this.peltedorView = peltedorView;
    }

    public static PeltedorBindingBase bind(@NonNull View view) {
        // The view must be the root of container_peltedor, which the mapper checks by its tag.
        return (PeltedorBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_peltedor);
    }
}
