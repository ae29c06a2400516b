package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBindingBase extends ViewDataBinding {
	@NonNull
	public final CardView cardView;
	@NonNull
	public final AppCompatTextView titleView;

	public CardTextBindingBase(DataBindingComponent bindingComponent, View root_
		, CardView cardView, AppCompatTextView titleView) {
		// No observed fields; both views are final, so they cannot be repointed after
		// construction.
		super(bindingComponent, root_, 0);
		this.cardView = cardView;
		this.titleView = titleView;
	}


}
