/*
 * Holds two RelativeLayouts, an ImageView and a RecyclerView supplied by a subclass constructor,
 * stored as public final fields, with no observable fields registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
	@NonNull
	public final RelativeLayout topLayout;
	@NonNull
	public final RelativeLayout bottomLayout;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The two layouts share a type, so their argument order alone decides which one becomes
	 * topLayout.
	 */
	public RecyclerBindingBase(DataBindingComponent bindingComponent, View root_
		, RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView imageView
		, RecyclerView recyclerView) {
		super(bindingComponent, root_, 0);
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
	}


}
