/*
 * Declares the ten views of the pdf pager layout, among them a PDFPlusView, a view pager with a
 * dots indicator and a loading animation, and inflates that layout into a binding. Subclasses
 * supply the views from the mapped array in parameter order, and the parent is told there are no
 * observable fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;

public abstract class ReaderBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final LottieAnimationView animationView;
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleText;
    public final ViewPager viewPager;
    public final AppCompatImageButton shareButton;
    public final ImageView imageView;
    public final AppCompatTextView pageText;
    public final PDFPlusView pdfView;
    public final MaterialButton button;
    public final DotsIndicator dotsIndicator;

    /**
     * Stores each argument as given, with no null or order check; backButton and shareButton share
     * a type, as do titleText and pageText, so swapped arguments still compile.
     */
    public ReaderBaseBinding(androidx.databinding.DataBindingComponent component, View rootViews, LottieAnimationView animationView, AppCompatImageButton backButton, AppCompatTextView titleText, ViewPager viewPager, AppCompatImageButton shareButton, ImageView imageView, AppCompatTextView pageText, PDFPlusView pdfView, MaterialButton button, DotsIndicator dotsIndicator) {
        super(component, rootViews, 0);

        this.animationView = animationView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.shareButton = shareButton;
        this.imageView = imageView;
        this.pageText = pageText;
        this.pdfView = pdfView;
        this.button = button;
        this.dotsIndicator = dotsIndicator;
    }

    /**
     * Inflates R.layout.pdf_pager_view with the default DataBindingComponent; the result is cast
     * to this type, so the binding built for that layout must extend it.
     */
    @NonNull
    public static ReaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReaderBaseBinding>inflateInternal(inflater, R.layout.pdf_pager_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
