/*
 * Declares the data-binding base for a row of two texts, exposing primaryText and secondaryText as
 * final fields. inflate builds it from info_row_view using the default component; InfoRowBinding
 * in this package is a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public TextPairBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView primaryText,
             AppCompatTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, R.layout.info_row_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
