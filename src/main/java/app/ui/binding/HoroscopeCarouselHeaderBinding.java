/*
 * Plain view holder, not a data binding: it keeps final references to a recycler view and three
 * image buttons so callers use them directly instead of finding them by id.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class HoroscopeCarouselHeaderBinding {
    public final RecyclerView recyclerView;

    public final AppCompatImageButton firstButton;

    public final AppCompatImageButton secondButton;

    public final AppCompatImageButton thirdButton;

    /**
     * Nothing is bound or observed; the fields take whatever is passed, so a null argument leaves
     * that field null and nothing checks it here.
     */
    public HoroscopeCarouselHeaderBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            AppCompatImageButton firstButton, AppCompatImageButton secondButton,
            AppCompatImageButton thirdButton, AppCompatTextView textView2,
            TextView textView3, MaterialButton loginButton,
            ImageButton closeButton) {
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
