/*
 * Holds a CardView, a LinearLayout, a RecyclerView and a RelativeLayout as public final fields set
 * once in the constructor. Each argument is stored unchecked, so a null view stays null. The 0
 * passed to ViewDataBinding means no data fields are observed.
 */
package app.ui.binding;

import android.view.View;

public abstract class CardListBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.LinearLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView itemList;

    public final android.widget.RelativeLayout rootLayout;

    public CardListBindingBase(androidx.databinding.DataBindingComponent component, View view, androidx.cardview.widget.CardView cardView, android.widget.LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout relativeLayout) {
        super(component, view, 0);
        this.cardView = cardView;
        contentLayout = linearLayout;
        itemList = recyclerView;
        rootLayout = relativeLayout;
    }
}
