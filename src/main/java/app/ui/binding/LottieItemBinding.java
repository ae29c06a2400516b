/*
 * Abstract binding for the choice_item_view layout. It holds two MaterialButtons, a Lottie
 * animation view, a check box, an image button, a message text and a LinearLayout footer. inflate
 * builds the tree and gets the concrete binding from DataBindingUtil's default component. The
 * constructor fills the final fields once, so callers reach each view directly afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class LottieItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageButton moreButton;
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout footer;

    /**
     * primaryButton and secondaryButton share the MaterialButton type, so only argument order
     * keeps them apart.
     */
    public LottieItemBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton primaryButton
        , LottieAnimationView animationView
        , MaterialButton secondaryButton
        , CheckBox checkBox
        , ImageButton moreButton
        , TextView messageText
        , LinearLayout footer
        ) {
        // A count of 0 observed fields keeps the binding free of data listeners.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.animationView = animationView;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.moreButton = moreButton;
        this.messageText = messageText;
        this.footer = footer;
    }

    @NonNull
    public static LottieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // still supplies layout params and the view stays detached. If root is null and
        // attachToRoot is false, the view is returned without any parent.
        return ViewDataBinding.<LottieItemBinding>inflateInternal(inflater, R.layout.choice_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
