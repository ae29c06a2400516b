/*
 * Abstract holder for a CardView, a RelativeLayout and a RecyclerView. Subclasses such as
 * CardRecyclerTextBinding find these views and pass them to the constructor once, which keeps them
 * in final fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class CardRelativeRecyclerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.RelativeLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CardRelativeRecyclerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , androidx.cardview.widget.CardView card
        , android.widget.RelativeLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The 0 is the observed-field count, so no data listeners are kept.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
