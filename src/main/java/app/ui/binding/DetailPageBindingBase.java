/*
 * Abstract base for a detail page that stores twelve views in final fields and offers a static
 * inflate. inflate builds the binding from detail_page_view through
 * ViewDataBinding.inflateInternal with the default component and returns it as this type. The
 * constructor passes zero observed fields to ViewDataBinding and keeps each view argument. A
 * subclass supplies the views, so the constructor's parameter order is the contract between them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

/**
 * Twelve views, all final and assigned once in the constructor.
 */
public abstract class DetailPageBindingBase extends ViewDataBinding {

    /**
     * A blank final, so the static block below must assign it exactly once or the class will not
     * compile.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final LinearLayout actionLayout;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;
    public final CardView footerCard;
    /**
     * actionButton is the only MaterialButton, so no other view can be passed in its place without
     * a type error.
     */
    public final MaterialButton actionButton;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public DetailPageBindingBase(DataBindingComponent bindingComponent, View root
        , AppCompatImageButton backButton
        , ConstraintLayout contentLayout
        , CardView cardView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , TextView descriptionView
        , ImageView iconView
        , LinearLayout actionLayout
        , AppCompatTextView leftLabel
        , AppCompatTextView rightLabel
        , CardView footerCard
        , MaterialButton actionButton
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        // Parameter order matters. titleView, subtitleView, leftLabel and rightLabel share a type,
        // as do cardView and footerCard, so swaps among them compile but misassign views.
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.footerCard = footerCard;
        this.actionButton = actionButton;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. When root is null,
     * LayoutInflater ignores attachToRoot and returns an unattached view for the caller to add
     * later. The result is cast to this base type.
     */
    @NonNull
    public static DetailPageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return ViewDataBinding.<DetailPageBindingBase>inflateInternal(inflater, R.layout.detail_page_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
