/*
 * Data binding for eight images set out as two rows of four; the constructor stores them in field
 * order, and bind() attaches an instance to an already inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Eight images in two rows of four (the pre-login showcase: a horoscope, an issue, an article and an
 * interview in each row).
 */
public abstract class IconGridBindingBase extends ViewDataBinding {
    /**
     * Fields ending in 1 are the first row and those ending in 2 the second, each row in the same
     * horoscope, issue, article, interview order.
     */
    public final AppCompatImageView horoscopeImage1;
    public final AppCompatImageView issueImage1;
    public final AppCompatImageView articleImage1;
    public final AppCompatImageView interviewImage1;
    public final AppCompatImageView horoscopeImage2;
    public final AppCompatImageView issueImage2;
    public final AppCompatImageView articleImage2;
    public final AppCompatImageView interviewImage2;

    public IconGridBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView horoscopeImage1, AppCompatImageView issueImage1, AppCompatImageView articleImage1, AppCompatImageView interviewImage1, AppCompatImageView horoscopeImage2, AppCompatImageView issueImage2, AppCompatImageView articleImage2, AppCompatImageView interviewImage2) {
        // Zero observable fields are tracked, so nothing rebinds on data changes.
        super(bindingComponent, root, 0);
        this.horoscopeImage1 = horoscopeImage1;
        this.issueImage1 = issueImage1;
        this.articleImage1 = articleImage1;
        this.interviewImage1 = interviewImage1;
        this.horoscopeImage2 = horoscopeImage2;
        this.issueImage2 = issueImage2;
        this.articleImage2 = articleImage2;
        this.interviewImage2 = interviewImage2;
    }

    /**
     * Binds with the app's default component, then casts the result to this type, so a view whose
     * layout maps to another binding class throws ClassCastException.
     */
    public static IconGridBindingBase bind(@NonNull View view) {
        // The view must be the root of issue_item, which the mapper checks by its tag.
        return (IconGridBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.issue_item);
    }
}
