/*
 * Abstract binding that holds 22 player control views as final fields, each set once by the
 * constructor from a subclass's mapped views. It has no factory and binds no expressions, so
 * callers read the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class PlayerControlsBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final ImageButton backButton;
    public final ImageButton bookmarkButton;
    public final ImageView coverImage;
    public final AppCompatTextView durationText;
    /**
     * Both dividers are typed as plain View, so any view class in the layout fits these fields.
     */
    public final View dividerBottom;
    public final View dividerTop;
    public final RecyclerView pagesList;
    public final TextView infoText;
    public final RecyclerView chaptersList;
    public final ImageButton menuButton;
    public final ImageButton nextButton;
    public final ImageButton pauseButton;
    public final ImageView logoImage;
    public final ImageView thumbnailImage;
    public final ImageButton playButton;
    public final ImageButton prevButton;
    public final AppCompatTextView shareButton;
    /**
     * Typed ImageButton and taken as the eighth view argument, right after menuButton.
     */
    public final ImageButton pageLabel;
    public final TextView subtitleText;
    /**
     * IndicatorSeekBar comes from an external widget library, not from the Android framework.
     */
    public final IndicatorSeekBar progressSeekBar;
    /**
     * The only field typed AppCompatImageButton, so passing a plain ImageButton here does not
     * compile without a cast.
     */
    public final AppCompatImageButton stopButton;
    public final AppCompatTextView titleView;

    static {
        NO_VALUE = 0;
    }

    /**
     * Parameter order differs from field declaration order, and subclasses must follow this list.
     * For example, the tenth view argument is pagesList and the eleventh is stopButton.
     */
    public PlayerControlsBindingBase(androidx.databinding.DataBindingComponent component, View view, ImageButton backButton, AppCompatTextView titleView, ImageButton bookmarkButton, ImageButton nextButton, ImageView coverImage,
                                     ImageButton pauseButton, ImageButton menuButton, ImageButton pageLabel, ImageButton prevButton, RecyclerView pagesList, AppCompatImageButton stopButton, AppCompatTextView shareButton,
                                     TextView infoText, ImageView thumbnailImage, ImageButton playButton, TextView subtitleText, RecyclerView chaptersList, IndicatorSeekBar progressSeekBar,
                                     AppCompatTextView durationText, View dividerTop, View dividerBottom, ImageView logoImage) {
        // A local field count of 0 means no observable fields are registered for change callbacks.
        super(component, view, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.bookmarkButton = bookmarkButton;
        this.nextButton = nextButton;
        this.coverImage = coverImage;
        this.pauseButton = pauseButton;
        this.menuButton = menuButton;
        this.pageLabel = pageLabel;
        this.prevButton = prevButton;
        this.pagesList = pagesList;
        this.stopButton = stopButton;
        this.shareButton = shareButton;
        this.infoText = infoText;
        this.thumbnailImage = thumbnailImage;
        this.playButton = playButton;
        this.subtitleText = subtitleText;
        this.chaptersList = chaptersList;
        this.progressSeekBar = progressSeekBar;
        this.durationText = durationText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.logoImage = logoImage;
    }
}
