/*
 * Abstract binding that keeps a title, subtitle, icon image and close button for the
 * view_cell_paper layout, with a static bind that attaches to an already inflated view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ViewCellPaperBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleView;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Root comes first and the component last, and the super call reorders them; the two text view
     * parameters are told apart only by position.
     */
    public ViewCellPaperBinding(View root, AppCompatImageButton closeButton, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, DataBindingComponent bindingComponent
        ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    /**
     * Relies on the default component and casts whatever binding the mapper returns.
     */
    public static ViewCellPaperBinding bind(@NonNull View view) {
        // The view must be the root of view_cell_paper, which the mapper checks by its tag.
        return (ViewCellPaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_cell_paper);
    }
}
