package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * priceText, subtitleText and titleText share one type, so a call that swaps them still
     * compiles. bindingComponent comes last here, yet it is passed first to super.
     */
    public ItemHeaderBindingBase(View rootView
        , RelativeLayout root
        , AppCompatImageView imageView
        , AppCompatTextView priceText
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
        , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.imageView = imageView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public final RelativeLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public static final int noId = 0;
}
