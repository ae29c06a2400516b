package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBindingBase extends ViewDataBinding {
	@NonNull
	public final MaterialButton positiveButton;
	@NonNull
	public final MaterialButton negativeButton;

	/**
	 * positiveButton comes first and negativeButton second; both are MaterialButton, so swapped
	 * arguments compile without error.
	 */
	public DialogButtonsBindingBase(DataBindingComponent bindingComponent, View root_
		, MaterialButton positiveButton, MaterialButton negativeButton) {
		super(bindingComponent, root_, 0);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
	}


}
