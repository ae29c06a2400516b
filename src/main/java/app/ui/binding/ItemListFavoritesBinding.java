/*
 * Abstract holder for the eight views of a bar layout: a title and a subtitle, close and menu
 * image buttons, a header and left and right panels, and an avatar image. The constructor stores
 * each view once in a final field. ToolbarItemBinding is the concrete subclass that calls it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListFavoritesBinding extends ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.RelativeLayout header;
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    public final android.widget.RelativeLayout panelLeft;
    public final android.widget.RelativeLayout panelRight;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    /**
     * Only position tells apart the three RelativeLayouts, the two image buttons and the two text
     * views, so swapping any same-typed pair at a call site compiles and binds the wrong view.
     */
    public ItemListFavoritesBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleText
        , AppCompatImageButton closeButton
        , RelativeLayout header
        , AppCompatImageButton menuButton
        , RelativeLayout panelLeft
        , RelativeLayout panelRight
        , AppCompatTextView subtitleText
        , AppCompatImageView avatarImage
        ) {
        // The 0 is the observed-field count, so no data listeners are registered.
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
