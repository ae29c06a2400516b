/*
 * Abstract binding for the PDF viewer layout, exposing nineteen views as final fields. These are
 * header and footer controls, zoom and share buttons, page labels, a ViewPager, a PDFPlusView, a
 * thumbnail strip, an IndicatorSeekBar and a LottieAnimationView. inflate builds pdf_viewer_view
 * and returns whatever binding the default component's mapper creates for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;

public abstract class ReaderViewBinding extends ViewDataBinding {

    public static final int RESERVED_FLAG = 0;
    public final LottieAnimationView animationView;
    public final AppCompatImageButton backButton;
    public final RelativeLayout headerLayout;
    public final AppCompatImageButton shareButton;
    public final AppCompatTextView pageLabel;
    public final ImageView thumbnail;
    public final AppCompatTextView titleLabel;
    public final AppCompatImageButton zoomInButton;
    public final AppCompatImageButton zoomOutButton;
    public final ImageView bookmarkIcon;
    public final LinearLayout bottomBar;
    public final AppCompatTextView pageCounter;
    public final ViewPager pager;
    public final PDFPlusView pdfView;
    public final AppCompatImageButton menuButton;
    public final DiscreteScrollView thumbnailStrip;
    public final IndicatorSeekBar seekBar;
    public final LinearLayout footerLayout;
    public final RelativeLayout overlayLayout;

    /**
     * The parameter named drawRectAnimation is the binding root handed to super, not a field. The
     * other nineteen views are stored in parameter order: the two ImageViews become thumbnail then
     * bookmarkIcon, and the two LinearLayouts become bottomBar then footerLayout.
     */
    public ReaderViewBinding(final DataBindingComponent bindingComponent,
                             final View drawRectAnimation, final LottieAnimationView lottieAnimationView, final AppCompatImageButton appCompatImageButton, final RelativeLayout relativeLayout, final AppCompatImageButton appCompatImageButton2, final AppCompatTextView textView, final ImageView imageView, final AppCompatTextView textView2, final AppCompatImageButton appCompatImageButton3, final AppCompatImageButton appCompatImageButton4, final ImageView imageView2, final LinearLayout linearLayout, final AppCompatTextView textView3, final ViewPager viewPager, final PDFPlusView pdfView, final AppCompatImageButton appCompatImageButton5, final DiscreteScrollView discreteScrollView, final IndicatorSeekBar indicatorSeekBar, final LinearLayout linearLayout2, final RelativeLayout relativeLayout2) {
        // No observable local fields are registered with the base.
        super(bindingComponent, drawRectAnimation, 0);
        this.animationView = lottieAnimationView;
        this.backButton = appCompatImageButton;
        this.headerLayout = relativeLayout;
        this.shareButton = appCompatImageButton2;
        this.pageLabel = textView;
        this.thumbnail = imageView;
        this.titleLabel = textView2;
        this.zoomInButton = appCompatImageButton3;
        this.zoomOutButton = appCompatImageButton4;
        this.bookmarkIcon = imageView2;
        this.bottomBar = linearLayout;
        this.pageCounter = textView3;
        this.pager = viewPager;
        this.pdfView = pdfView;
        this.menuButton = appCompatImageButton5;
        this.thumbnailStrip = discreteScrollView;
        this.seekBar = indicatorSeekBar;
        this.footerLayout = linearLayout2;
        this.overlayLayout = relativeLayout2;
    }

    /**
     * Uses the default DataBindingComponent, so any binding adapters come from the component set
     * globally through DataBindingUtil.
     */
    @NonNull
    public static ReaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReaderViewBinding>inflateInternal(inflater, R.layout.pdf_viewer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
