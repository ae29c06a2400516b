/*
 * Declares the views of the profile form layout as final fields and inflates that layout into a
 * binding. A subclass picks the 28 views out of the mapped array and hands them to the constructor
 * in parameter order, and the constructor stores each in the field at the matching position. The 0
 * passed to the parent means no observable fields are watched. inflate lets the data binding
 * library build the generated class for profile_form_view and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;

public abstract class ProfileFormBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final NestedScrollView scrollView;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageButton backButton;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final LinearLayout infoLayout;
    public final MaterialButton shareButton;
    public final RelativeLayout toolbar;
    public final MaterialButton favoriteButton;
    public final MaskedEditText phoneInput;
    public final TextView errorText;
    public final LinearLayout formLayout;
    public final MaterialTextView headlineText;
    public final AppCompatTextView bodyText;
    public final LinearLayout contentLayout;
    public final AppCompatTextView captionText;
    public final MaterialButton submitButton;
    public final LinearLayout footerLayout;
    public final AppCompatTextView summaryText;
    public final TextView dateText;
    public final AppCompatImageView coverImage;
    public final ProgressBar progressBar;
    /**
     * The four list fields share one widget type, so a subclass that swaps two list arguments
     * still compiles but binds the wrong list to each field.
     */
    public final NonScrollableRecyclerView firstList;
    public final NonScrollableRecyclerView secondList;
    public final NonScrollableRecyclerView thirdList;
    public final NonScrollableRecyclerView fourthList;
    public final LinearLayout bottomLayout;
    public final RelativeLayout rootLayout;

    /**
     * Nothing is checked: a null argument is stored as null, and arguments of one type given in
     * the wrong order end up in the wrong field.
     */
    public ProfileFormBindingBase(androidx.databinding.DataBindingComponent component, View rootViews, NestedScrollView scrollView, LottieAnimationView animationView, AppCompatImageButton backButton, TextView titleText, RelativeLayout headerLayout, LinearLayout infoLayout, MaterialButton shareButton, RelativeLayout toolbar, MaterialButton favoriteButton, MaskedEditText phoneInput, TextView errorText, LinearLayout formLayout, MaterialTextView headlineText, AppCompatTextView bodyText, LinearLayout contentLayout, AppCompatTextView captionText, MaterialButton submitButton, LinearLayout footerLayout, AppCompatTextView summaryText, TextView dateText, AppCompatImageView coverImage, ProgressBar progressBar, NonScrollableRecyclerView firstList, NonScrollableRecyclerView secondList, NonScrollableRecyclerView thirdList, NonScrollableRecyclerView fourthList, LinearLayout bottomLayout, RelativeLayout rootLayout) {
        super(component, rootViews, 0);

        this.scrollView = scrollView;
        // The animationView parameter is stored under the name loadingAnimation.
        this.loadingAnimation = animationView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.favoriteButton = favoriteButton;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.formLayout = formLayout;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * inflateInternal inflates R.layout.profile_form_view and attaches it to root only when
     * attachToRoot is true, building the binding through the default DataBindingComponent. The
     * generic cast to this type throws ClassCastException if the binding for that layout is of
     * another class.
     */
    @NonNull
    public static ProfileFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileFormBindingBase>inflateInternal(inflater, R.layout.profile_form_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
