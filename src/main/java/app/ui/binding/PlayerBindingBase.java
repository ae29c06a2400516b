/*
 * Holds twenty views supplied by a subclass that has already located them, each kept in a public
 * final field so callers use them without id lookups. They include five ImageButtons, three
 * MaterialButtons, five AppCompatTextViews, one ImageView, a RecyclerView, an IndicatorSeekBar and
 * several container layouts. No inflate or bind factory is offered, so instances come only from a
 * concrete subclass constructor, and zero observed fields are registered with the parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class PlayerBindingBase extends ViewDataBinding {
	@NonNull
	public final ImageButton backButton;
	@NonNull
	public final MaterialButton saveButton;
	@NonNull
	public final AppCompatTextView headerText;
	@NonNull
	public final ImageButton menuButton;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ConstraintLayout toolbarLayout;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final ImageView logoView;
	@NonNull
	public final ImageButton prevButton;
	@NonNull
	public final ImageButton nextButton;
	@NonNull
	public final ImageButton playButton;
	@NonNull
	public final ConstraintLayout controlLayout;
	@NonNull
	public final AppCompatTextView timeText;
	/**
	 * No adapter or layout manager is attached here; the list is empty until a caller supplies
	 * one.
	 */
	@NonNull
	public final RecyclerView listView;
	@NonNull
	public final MaterialButton applyButton;
	/**
	 * Nothing here sets the seek bar's range or listener; both are left to the code that uses the
	 * binding.
	 */
	@NonNull
	public final IndicatorSeekBar progressBar;
	@NonNull
	public final AppCompatTextView minText;
	@NonNull
	public final AppCompatTextView maxText;
	@NonNull
	public final MaterialButton resetButton;
	@NonNull
	public final RelativeLayout panelLayout;

	/**
	 * Parameters share types in runs, such as the five ImageButtons, so a swapped pair like
	 * prevButton and nextButton still compiles but wires the wrong view to each field; the
	 * subclass has to pass them in exactly this order.
	 */
	public PlayerBindingBase(DataBindingComponent bindingComponent, View root_
		, ImageButton backButton, MaterialButton saveButton, AppCompatTextView headerText
		, ImageButton menuButton, LinearLayout contentLayout, ConstraintLayout toolbarLayout
		, AppCompatTextView subtitleText, ImageView logoView, ImageButton prevButton
		, ImageButton nextButton, ImageButton playButton, ConstraintLayout controlLayout
		, AppCompatTextView timeText, RecyclerView listView, MaterialButton applyButton
		, IndicatorSeekBar progressBar, AppCompatTextView minText, AppCompatTextView maxText
		, MaterialButton resetButton, RelativeLayout panelLayout) {
		// With zero observed fields, field changes never reach onFieldChange, and views change
		// only through direct calls on these fields.
		super(bindingComponent, root_, 0);
		this.backButton = backButton;
		this.saveButton = saveButton;
		this.headerText = headerText;
		this.menuButton = menuButton;
		this.contentLayout = contentLayout;
		this.toolbarLayout = toolbarLayout;
		this.subtitleText = subtitleText;
		this.logoView = logoView;
		this.prevButton = prevButton;
		this.nextButton = nextButton;
		this.playButton = playButton;
		this.controlLayout = controlLayout;
		this.timeText = timeText;
		this.listView = listView;
		this.applyButton = applyButton;
		this.progressBar = progressBar;
		this.minText = minText;
		this.maxText = maxText;
		this.resetButton = resetButton;
		this.panelLayout = panelLayout;
	}


}
