/*
 * Holds four views (two AppCompatTextViews, an image button and an image view) as public final
 * fields, and offers bind to attach a binding to an already inflated view. The constructor takes
 * the view first and the component last, as TextRowBindingBase does. Of its two text parameters,
 * the first becomes titleView and the second becomes subtitleView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenmefen.edergi.R;

public abstract class FavoriteIssueItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Same value as the 0 the constructor passes to ViewDataBinding as its count of observed
     * fields.
     */
    public static final int NO_LOCAL_FIELDS = 0;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public final androidx.appcompat.widget.AppCompatImageView logoView;

    public FavoriteIssueItemBinding(View view, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        titleView = appCompatTextView;
        backButton = appCompatImageButton;
        subtitleView = appCompatTextView2;
        logoView = appCompatImageView;
    }

    public static FavoriteIssueItemBinding bind(@NonNull View view) {
        // The view must be the root of favorite_issue_item, which the mapper checks by its tag.
        return (FavoriteIssueItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.favorite_issue_item);
    }
}
