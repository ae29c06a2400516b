/*
 * Wraps a layout with two MaterialButtons kept in public final fields. Its inflate builds the view
 * tree for the profile_view layout through the default binding component and returns it typed as
 * this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class DialogButtonsBindingBase extends ViewDataBinding {
	@NonNull
	public final MaterialButton positiveButton;
	@NonNull
	public final MaterialButton negativeButton;

	public DialogButtonsBindingBase(DataBindingComponent bindingComponent, View root_
		, MaterialButton positiveButton, MaterialButton negativeButton) {
		super(bindingComponent, root_, 0);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
	}

    @NonNull
    public static DialogButtonsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that the default mapper creates for that layout id,
        // and the cast to this type holds only if that binding extends this class.
        return ViewDataBinding.<DialogButtonsBindingBase>inflateInternal(inflater, R.layout.profile_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
