package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * A labelled row with an optional icon and a bottom divider (a document type in the profile list).
 */
public abstract class LabelDividerBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;
    public final View divider;

    public LabelDividerBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView labelView, View divider) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.labelView = labelView;
        this.divider = divider;
    }

    public static LabelDividerBindingBase bind(@NonNull View view) {
        // The view must be the root of row_document_type, which the mapper checks by its tag.
        return (LabelDividerBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_document_type);
    }
}
