/*
 * Exposes the views of the code entry layout as public final fields, so callers reach them without
 * id lookups. The constructor only stores references handed in by a concrete subclass that has
 * already mapped the view tree, and it registers zero observed fields with the parent. The static
 * inflate builds code_entry_view through the default binding component and returns the binding
 * typed as this base class; attachToRoot decides whether the new tree is added to the given
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellato.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class CodeEntryBindingBase extends ViewDataBinding {
	@NonNull
	public final LottieAnimationView animationView;
	@NonNull
	public final AppCompatImageButton closeButton;
	@NonNull
	public final MaterialButton confirmButton;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final LinearLayout codeLayout;
	@NonNull
	public final MaterialButton resendButton;
	@NonNull
	public final SmsConfirmationView smsView;
	@NonNull
	public final TextView timerView;
	@NonNull
	public final TextView hintView;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final NestedScrollView scrollView;

	public CodeEntryBindingBase(DataBindingComponent bindingComponent, View root_
		, LottieAnimationView animationView, AppCompatImageButton closeButton
		, MaterialButton confirmButton, AppCompatTextView titleView, LinearLayout codeLayout
		, MaterialButton resendButton, SmsConfirmationView smsView, TextView timerView, TextView hintView
		, RelativeLayout rootLayout, NestedScrollView scrollView) {
		// Zero here means no observable fields are tracked, so only explicit invalidation
		// schedules a binding pass for this layout.
		super(bindingComponent, root_, 0);
		this.animationView = animationView;
		this.closeButton = closeButton;
		this.confirmButton = confirmButton;
		this.titleView = titleView;
		this.codeLayout = codeLayout;
		this.resendButton = resendButton;
		this.smsView = smsView;
		this.timerView = timerView;
		this.hintView = hintView;
		this.rootLayout = rootLayout;
		this.scrollView = scrollView;
	}

    @NonNull
    public static CodeEntryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false yields a detached tree whose layout params are not
        // resolved against any parent, so the caller has to add binding.getRoot() to a container
        // itself.
        return ViewDataBinding.<CodeEntryBindingBase>inflateInternal(inflater, R.layout.code_entry_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
