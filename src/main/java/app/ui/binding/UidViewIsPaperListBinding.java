package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class UidViewIsPaperListBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatImageView iconView;

	public UidViewIsPaperListBinding(DataBindingComponent bindingComponent, View root_
		, AppCompatTextView titleView, AppCompatImageView iconView) {
		// Zero observed fields. UidViewIsPaperListBindingImpl passes slot 2 as titleView and slot 1 as
		// iconView.
		super(bindingComponent, root_, 0);
		this.titleView = titleView;
		this.iconView = iconView;
	}

    public static UidViewIsPaperListBinding bind(@NonNull View view) {
        // The view must be the root of uid_view_is_paper_list, which the mapper checks by its tag.
        return (UidViewIsPaperListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uid_view_is_paper_list);
    }
}
