/*
 * Holds direct references to a CardView and its title text view, and offers a static bind that
 * attaches this binding type to an already inflated view tree through the default binding
 * component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class CardTextBindingBase extends ViewDataBinding {
	@NonNull
	public final CardView cardView;
	@NonNull
	public final AppCompatTextView titleView;

	public CardTextBindingBase(DataBindingComponent bindingComponent, View root_
		, CardView cardView, AppCompatTextView titleView) {
		// Passing 0 as the observed field count registers no observable fields, so no data change
		// can trigger a rebind here.
		super(bindingComponent, root_, 0);
		this.cardView = cardView;
		this.titleView = titleView;
	}

    public static CardTextBindingBase bind(@NonNull View view) {
        // The view must be the root of card_text, which the mapper checks by its tag.
        return (CardTextBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_text);
    }
}
