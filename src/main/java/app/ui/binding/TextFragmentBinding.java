/*
 * Holds final references to the views of one inflated layout: six ImageButtons, a RecyclerView,
 * two AppCompatTextViews, a TextView, an IndicatorSeekBar and two plain Views, each set once in
 * the constructor. A subclass such as TextFragmentBindingImpl finds these views in the tree and
 * passes them in. The static inflate method builds the tree from player_controls_binding2_view and
 * returns the binding created for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;
import com.zenmefen.edergi.R;

/**
 * The voice newsletter text screen: the news segments list with the player controls, the seek bar
 * and the time labels.
 */
public abstract class TextFragmentBinding extends ViewDataBinding {
    /**
     * The six ImageButton fields share one type, so the caller's argument order is the only thing
     * that decides which button each field refers to.
     */
    public final ImageButton previousButton;
    public final ImageButton homeButton;
    public final ImageButton listenButton;
    public final ImageButton nextButton;
    public final ImageButton rewindButton;
    public final ImageButton playPauseButton;
    public final RecyclerView pagesList;
    public final AppCompatTextView durationText;
    public final TextView categoryTitle;
    public final IndicatorSeekBar seekBar;
    public final AppCompatTextView positionText;
    /**
     * topShadow and bottomShadow are typed as plain View, so only View methods can be called on
     * them without a cast.
     */
    public final View topShadow;
    public final View bottomShadow;

    /**
     * Every argument is stored exactly as given, and none is checked for null here.
     */
    public TextFragmentBinding(DataBindingComponent bindingComponent, View root, ImageButton previousButton, ImageButton homeButton, ImageButton listenButton, ImageButton nextButton, ImageButton rewindButton, ImageButton playPauseButton, RecyclerView pagesList, AppCompatTextView durationText, TextView categoryTitle, IndicatorSeekBar seekBar, AppCompatTextView positionText, View topShadow, View bottomShadow) {
        // The 0 declares no observed local fields, so no field-change listeners are set up.
        super(bindingComponent, root, 0);
        this.previousButton = previousButton;
        this.homeButton = homeButton;
        this.listenButton = listenButton;
        this.nextButton = nextButton;
        this.rewindButton = rewindButton;
        this.playPauseButton = playPauseButton;
        this.pagesList = pagesList;
        this.durationText = durationText;
        this.categoryTitle = categoryTitle;
        this.seekBar = seekBar;
        this.positionText = positionText;
        this.topShadow = topShadow;
        this.bottomShadow = bottomShadow;
    }

    /**
     * If attachToRoot is true and root is not null, the inflated tree is added to root.
     */
    @NonNull
    public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return ViewDataBinding.<TextFragmentBinding>inflateInternal(inflater, R.layout.player_controls_binding2_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
