/*
 * Abstract holder for a bar's eight views: title and subtitle texts, close and menu image buttons,
 * a header and two side panels, and an avatar image. It has the same fields and constructor
 * signature as ItemListFavoritesBinding, though here it extends ViewDataBinding directly. The
 * constructor stores each view once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar 布局内容
 */
public abstract class ToolbarContentBinding extends ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final AppCompatTextView titleText;
    public final AppCompatImageButton closeButton;
    /**
     * header, panelLeft and panelRight are all RelativeLayouts, so the field a view lands in
     * depends only on its argument position.
     */
    public final android.widget.RelativeLayout header;
    public final AppCompatImageButton menuButton;
    public final android.widget.RelativeLayout panelLeft;
    public final android.widget.RelativeLayout panelRight;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView avatarImage;

    /**
     * The parameter order matches ItemListFavoritesBinding: title, close, header, menu, left panel, right
     * panel, subtitle, avatar. The three RelativeLayouts and two image buttons share types, so
     * only position tells them apart.
     */
    public ToolbarContentBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleText
        , AppCompatImageButton closeButton
        , RelativeLayout header
        , AppCompatImageButton menuButton
        , RelativeLayout panelLeft
        , RelativeLayout panelRight
        , AppCompatTextView subtitleText
        , AppCompatImageView avatarImage
        ) {
        // The 0 is the count of observed fields, so no data listeners are kept.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.header = header;
        this.menuButton = menuButton;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }

}
