/*
 * Declares the data-binding base for a page detail screen, holding 26 final view references. They
 * cover header and toolbar controls, page navigation buttons with a page label, a progress bar and
 * a download button, a DiscreteScrollView pager, a thumbnail list and a scrolling container. The
 * constructor only stores what it is given, so a subclass must resolve and type every view first.
 * inflate creates the binding from page_detail_view through the data-binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;

public abstract class PageDetailBaseBinding extends ViewDataBinding {
    public static final int INCLUDE_COUNT = 0;

    public final MaterialButton primaryButton;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView titleText;

    public final AppCompatImageButton backButton;

    /**
     * In PageDetailBinding this receives slot 0, the layout's root view, not a nested view.
     */
    public final RelativeLayout toolbarLayout;

    public final AppCompatImageButton shareButton;

    public final AppCompatImageButton favoriteButton;

    public final AppCompatTextView subtitleText;

    public final LinearLayout infoContainer;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView counterText;

    public final AppCompatImageButton prevButton;

    public final AppCompatTextView pageLabel;

    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton zoomInButton;

    public final AppCompatTextView statusText;

    public final RoundCornerProgressBar progressBar;

    public final MaterialButton downloadButton;

    public final DiscreteScrollView pagerView;

    public final RelativeLayout pagerContainer;

    public final AppCompatTextView pageNumberText;

    public final RecyclerView thumbnailList;

    public final AppCompatImageButton closeButton;

    public final NestedScrollView scrollContainer;

    public final AppCompatImageButton menuButton;

    public final AppCompatTextView footerText;

    /**
     * All 26 views are assigned by position, and many share a type: eight AppCompatImageButtons,
     * seven AppCompatTextViews, three RelativeLayouts and two MaterialButtons. A swapped argument
     * therefore still compiles and shows up only as the wrong view being driven at run time.
     */
    public PageDetailBaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton,
             RelativeLayout headerLayout,
             AppCompatTextView titleText, AppCompatImageButton backButton,
             RelativeLayout toolbarLayout, AppCompatImageButton shareButton,
             AppCompatImageButton favoriteButton, AppCompatTextView subtitleText,
             LinearLayout infoContainer, AppCompatImageView iconImage,
             AppCompatTextView counterText, AppCompatImageButton prevButton,
             AppCompatTextView pageLabel, AppCompatImageButton nextButton,
             AppCompatImageButton zoomInButton, AppCompatTextView statusText,
             RoundCornerProgressBar progressBar, MaterialButton downloadButton,
             DiscreteScrollView pagerView, RelativeLayout pagerContainer,
             AppCompatTextView pageNumberText, RecyclerView thumbnailList,
             AppCompatImageButton closeButton, NestedScrollView scrollContainer,
             AppCompatImageButton menuButton, AppCompatTextView footerText) {
        // Zero observable fields are registered, so the screen never rebinds itself from data
        // changes.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.subtitleText = subtitleText;
        this.infoContainer = infoContainer;
        this.iconImage = iconImage;
        this.counterText = counterText;
        this.prevButton = prevButton;
        this.pageLabel = pageLabel;
        this.nextButton = nextButton;
        this.zoomInButton = zoomInButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.downloadButton = downloadButton;
        this.pagerView = pagerView;
        this.pagerContainer = pagerContainer;
        this.pageNumberText = pageNumberText;
        this.thumbnailList = thumbnailList;
        this.closeButton = closeButton;
        this.scrollContainer = scrollContainer;
        this.menuButton = menuButton;
        this.footerText = footerText;
    }

    @NonNull
    public static PageDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PageDetailBaseBinding>inflateInternal(inflater, R.layout.page_detail_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
