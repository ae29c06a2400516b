/*
 * Binds the reader panel layout in the view binding style. bind looks up fourteen views below a
 * ConstraintLayout root, stops at the first one that is absent, and passes eight of them to the
 * constructor. The constructor stores those eight and fetches three more with findViewById, which
 * can yield null. Some views, such as the page button layout and selection, are required by bind
 * but not kept, so a layout lacking them still fails to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

import androidx.viewbinding.ViewBindings;
import app.startup2.StartupHelper;

/**
 * A plain holder of final view references. Unlike the other bindings here it does not extend
 * ViewDataBinding, so it has no rebind cycle and no root tag.
 */
public final class ReaderPanelBinding {
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton shareButton;
    public final AppCompatTextView titleText;
    public final TextView pageCounter;
    public final ImageButton settingsButton;
    // The row header's views as the category load names them (mapping inferred).
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final ImageView selectorIcon;
    public final View defaultView;

    public ReaderPanelBinding(ConstraintLayout rootView, AppCompatImageButton backButton,
            RecyclerView recyclerView, AppCompatImageButton nextButton,
            AppCompatImageButton prevButton, AppCompatImageButton shareButton,
            AppCompatTextView titleText, TextView pageCounter,
            ImageButton settingsButton) {
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.pageCounter = pageCounter;
        this.settingsButton = settingsButton;
        this.iconView = rootView.findViewById(R.id.reader_header_image);
        this.titleView = titleText;
        // bind never checks selector_icon or default_view, so findViewById can leave selectorIcon
        // and defaultView null. The id for iconView was already required by bind.
        this.selectorIcon = rootView.findViewById(R.id.selector_icon);
        this.defaultView = rootView.findViewById(R.id.default_view);
    }

    /**
     * Each step records its id before searching, so when a check breaks out of the labelled block,
     * id names the first view not found. For example, if reader_next_button_child1 is absent,
     * every check through reader_next_button passes and id holds the child1 id at the break.
     */
    public static ReaderPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.reader_header_image;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null if the root is not a ViewGroup.
            AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.reader_header_image);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.body_layout;
            RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.body_layout);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.back_btn;
            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.back_btn);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.reader_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.reader_recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.reader_next_button;
            AppCompatImageButton nextButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.reader_next_button);
            if (nextButton == null) {
                break missingId;
            }
            // The two next-button child images and the page button layout after them are checked
            // only for presence and then dropped.
            id = R.id.reader_next_button_child1;
            ImageView nextButtonChild1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reader_next_button_child1);
            if (nextButtonChild1 == null) {
                break missingId;
            }
            id = R.id.reader_next_button_child2;
            ImageView nextButtonChild2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reader_next_button_child2);
            if (nextButtonChild2 == null) {
                break missingId;
            }
            id = R.id.reader_page_button_layout;
            LinearLayout readerPageButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reader_page_button_layout);
            if (readerPageButtonLayout == null) {
                break missingId;
            }
            id = R.id.reader_prev_button;
            AppCompatImageButton prevButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.reader_prev_button);
            if (prevButton == null) {
                break missingId;
            }
            id = R.id.reader_share_button;
            AppCompatImageButton shareButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.reader_share_button);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.reader_title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.reader_title_text);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.reader_total_page_text;
            TextView pageCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.reader_total_page_text);
            if (pageCounter == null) {
                break missingId;
            }
            id = R.id.selection;
            ConstraintLayout selection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.selection);
            if (selection == null) {
                break missingId;
            }
            id = R.id.settings_button;
            ImageButton settingsButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.settings_button);
            if (settingsButton == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout. Any other root throws
            // ClassCastException even after all fourteen checks pass.
            return new ReaderPanelBinding((ConstraintLayout) rootView, backButton, recyclerView, nextButton,
                    prevButton, shareButton, titleText, pageCounter, settingsButton);
        }
        // getResourceName gives the full name in the form package:id/entry, which ends in
        // id/settings_button when that view is the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text from StartupHelper.missingViewMessage followed directly by that
        // name, with no separator added here.
        throw new NullPointerException(StartupHelper.missingViewMessage().concat(missingId));
    }

}
