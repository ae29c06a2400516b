package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBindingBase extends ViewDataBinding {
	@NonNull
	public final LottieAnimationView animationView;

	public LottieBindingBase(DataBindingComponent bindingComponent, View root_
		, LottieAnimationView animationView) {
		// The 0 is the count of observed fields; this binding observes none.
		super(bindingComponent, root_, 0);
		this.animationView = animationView;
	}


}
