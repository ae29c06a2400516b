package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final AppCompatTextView titleText;
    public final CardView cardView;
    public final AppCompatTextView detailText;

    /**
     * The CardView parameter is named root but is stored as cardView. The view passed as _root
     * goes only to the superclass constructor.
     */
    public CardTextBinding2(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleText
        , CardView root
        , AppCompatTextView detailText
        ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cardView = root;
        this.detailText = detailText;
    }

}
