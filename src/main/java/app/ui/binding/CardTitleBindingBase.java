/*
 * Abstract binding for the card_title_view layout, holding a title text, a CardView and a detail
 * text. The constructor stores the three views once in final fields. The static bind method turns
 * an already inflated view of that layout into its concrete binding through the default component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class CardTitleBindingBase extends ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final AppCompatTextView titleText;
    public final CardView cardView;
    public final AppCompatTextView detailText;

    /**
     * The CardView parameter named root is separate from _root; CardTitleBinding passes slot 0 for
     * it, which is the same tagged root view.
     */
    public CardTitleBindingBase(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleText
        , CardView root
        , AppCompatTextView detailText
        ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cardView = root;
        this.detailText = detailText;
    }

    /**
     * The cast holds only if the mapper returns a CardTitleBindingBase subtype for
     * R.layout.card_title_view.
     */
    public static CardTitleBindingBase bind(@NonNull View view) {
        // The view must be the root of card_title_view, which the mapper checks by its tag.
        return (CardTitleBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_title_view);
    }
}
