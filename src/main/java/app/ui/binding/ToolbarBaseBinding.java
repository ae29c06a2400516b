/*
 * Declares five views of a header row: a back button, title and subtitle texts, a header layout
 * and an icon. It binds an existing view of list_item_issue_addition to a subclass through the
 * library's mapper. Fields are final and set once by the constructor, and the zero field count
 * means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleText;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;

    public ToolbarBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                              AppCompatImageButton backButton, AppCompatTextView titleText, RelativeLayout headerLayout,
                              AppCompatTextView subtitleText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }

    /**
     * The component comes from DataBindingUtil.getDefaultComponent. The mapper's result is cast to
     * this base type, so callers see only the declared fields.
     */
    public static ToolbarBaseBinding bind(@NonNull View view) {
        // The view must be the root of list_item_issue_addition, which the mapper checks by its tag.
        return (ToolbarBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_issue_addition);
    }
}
