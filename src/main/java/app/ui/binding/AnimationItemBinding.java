/*
 * Holds typed references to the views of the animation_item layout: two Lottie animation views, a
 * content LinearLayout, two ImageViews and two AppCompatImageViews. A subclass constructor
 * receives these views from the binding mapper and stores them here once. The static bind method
 * turns an already inflated animation_item root into its binding through the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;

public abstract class AnimationItemBinding extends ViewDataBinding {
    public final LottieAnimationView checkAnimation;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout contentLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView avatarImage;

    /**
     * No observable local fields are tracked, which matches the 0 passed to the superclass
     * constructor, so field changes never trigger a rebind.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public AnimationItemBinding(DataBindingComponent component, View root,
                         LottieAnimationView checkAnimation,
                         LottieAnimationView loadingAnimation,
                         LinearLayout contentLayout,
                         ImageView leftIcon,
                         ImageView rightIcon,
                         AppCompatImageView badgeImage,
                         AppCompatImageView avatarImage) {
        super(component, root, 0);
        this.checkAnimation = checkAnimation;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
    }

    /**
     * The cast fails with ClassCastException when the view resolves to a binding of another class.
     */
    public static AnimationItemBinding bind(@NonNull View view) {
        // The view must be the root of animation_item, which the mapper checks by its tag.
        return (AnimationItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.animation_item);
    }
}
