/*
 * Holds one LottieAnimationView in a public final field and provides inflate, which always builds
 * the lottie_content_view layout as a detached tree through the default binding component.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.zenmefen.edergi.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public abstract class LottieBindingBase extends ViewDataBinding {
	@NonNull
	public final LottieAnimationView animationView;

	public LottieBindingBase(DataBindingComponent bindingComponent, View root_
		, LottieAnimationView animationView) {
		super(bindingComponent, root_, 0);
		this.animationView = animationView;
	}

    @NonNull
    public static LottieBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is attached nowhere, so the
        // caller adds binding.getRoot() to a container itself.
        return ViewDataBinding.<LottieBindingBase>inflateInternal(inflater, R.layout.lottie_content_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
