/*
 * Abstract holder for seven toolbar views: three RelativeLayouts, a close button, a logo image and
 * two text views. A subclass finds them in its layout and passes them in, and the constructor
 * stores each one in its public final field. The class has no inflate or bind method of its own.
 */
package app.ui.binding;

import android.view.View;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * The three RelativeLayouts and the two text views share types, so swapped arguments still
     * compile but bind the wrong views; bindingComponent comes last.
     */
    public ToolbarBindingBase(View root
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout toolbarLayout
        , android.widget.RelativeLayout searchLayout
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.databinding.DataBindingComponent bindingComponent
        ) {
        // Zero observable local fields, so a subclass has no field changes to track.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.searchLayout = searchLayout;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
    }
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.RelativeLayout toolbarLayout;
    public final android.widget.RelativeLayout searchLayout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;

    public static final int noId = 0;
}
