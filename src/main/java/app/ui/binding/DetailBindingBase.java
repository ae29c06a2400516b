/*
 * Holds twenty-seven views supplied by a subclass that has already located them, each kept in a
 * public final field so callers reach them without id lookups. The views include eleven
 * AppCompatTextViews, two RecyclerViews, three MaterialButtons, two image buttons, two image
 * views, a CardView, a NestedScrollView and several container layouts. The constructor stores each
 * argument in the field of the same name, in parameter order. No factory method is offered, so
 * instances come only from a subclass constructor, and zero observed fields are registered with
 * the parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DetailBindingBase extends ViewDataBinding {
	@NonNull
	public final AppCompatImageButton backButton;
	@NonNull
	public final AppCompatImageView logoView;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatImageButton menuButton;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final RelativeLayout headerLayout;
	@NonNull
	public final AppCompatTextView infoText;
	/**
	 * No adapter or layout manager is set on this list here; whoever uses the binding supplies
	 * them.
	 */
	@NonNull
	public final RecyclerView listView;
	@NonNull
	public final AppCompatTextView countText;
	@NonNull
	public final AppCompatTextView dateText;
	@NonNull
	public final AppCompatTextView statusText;
	@NonNull
	public final AppCompatTextView labelText;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final RelativeLayout bodyLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final AppCompatTextView noteText;
	/**
	 * A second RecyclerView, set up independently of listView; nothing here links the two lists.
	 */
	@NonNull
	public final RecyclerView historyList;
	@NonNull
	public final RelativeLayout emptyLayout;
	@NonNull
	public final AppCompatTextView emptyText;
	/**
	 * The scroll container is exposed so callers can control scroll position directly.
	 */
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final MaterialButton saveButton;
	@NonNull
	public final MaterialButton cancelButton;
	@NonNull
	public final MaterialButton deleteButton;
	@NonNull
	public final AppCompatImageView avatarView;
	@NonNull
	public final AppCompatTextView nameText;
	@NonNull
	public final RelativeLayout detailLayout;
	@NonNull
	public final AppCompatTextView detailText;

	/**
	 * Eleven parameters share the AppCompatTextView type and several share RelativeLayout, so a
	 * subclass that swaps two arguments of the same type still compiles but binds the wrong views
	 * to these fields.
	 */
	public DetailBindingBase(DataBindingComponent bindingComponent, View root_
		, AppCompatImageButton backButton, AppCompatImageView logoView, AppCompatTextView titleText
		, AppCompatImageButton menuButton, AppCompatTextView subtitleText
		, RelativeLayout headerLayout, AppCompatTextView infoText, RecyclerView listView
		, AppCompatTextView countText, AppCompatTextView dateText, AppCompatTextView statusText
		, AppCompatTextView labelText, CardView cardView, RelativeLayout bodyLayout
		, ConstraintLayout footerLayout, AppCompatTextView noteText, RecyclerView historyList
		, RelativeLayout emptyLayout, AppCompatTextView emptyText, NestedScrollView scrollView
		, MaterialButton saveButton, MaterialButton cancelButton, MaterialButton deleteButton
		, AppCompatImageView avatarView, AppCompatTextView nameText, RelativeLayout detailLayout
		, AppCompatTextView detailText) {
		// Zero observed fields means nothing here registers listeners on observable data; view
		// updates must be made directly through the fields.
		super(bindingComponent, root_, 0);
		this.backButton = backButton;
		this.logoView = logoView;
		this.titleText = titleText;
		this.menuButton = menuButton;
		this.subtitleText = subtitleText;
		this.headerLayout = headerLayout;
		this.infoText = infoText;
		this.listView = listView;
		this.countText = countText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.labelText = labelText;
		this.cardView = cardView;
		this.bodyLayout = bodyLayout;
		this.footerLayout = footerLayout;
		this.noteText = noteText;
		this.historyList = historyList;
		this.emptyLayout = emptyLayout;
		this.emptyText = emptyText;
		this.scrollView = scrollView;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.deleteButton = deleteButton;
		this.avatarView = avatarView;
		this.nameText = nameText;
		this.detailLayout = detailLayout;
		this.detailText = detailText;
	}


}
