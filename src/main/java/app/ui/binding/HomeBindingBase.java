/*
 * Abstract holder for twenty-six views of one screen. A subclass finds them in its layout and
 * passes them to the constructor, which stores each one in the public final field of the same
 * name. The class has no inflate or bind method and declares no variables. It only fixes the names
 * and types that screen code reaches the views through.
 */
package app.ui.binding;

import android.view.View;

public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Many parameters share a type: nine AppCompatTextViews, four RelativeLayouts, three
     * MaterialButtons, two RecyclerViews, two image buttons and two image views. A subclass that
     * passes two of these in swapped order still compiles and binds the wrong views, so the
     * argument order must follow this list exactly.
     */
    public HomeBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageButton menuButton
        , android.widget.LinearLayout tabsContainer
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.RelativeLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.cardview.widget.CardView card
        , android.widget.RelativeLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.recyclerview.widget.RecyclerView resultList
        , com.google.android.material.button.MaterialButton loadMoreButton
        , android.widget.RelativeLayout progressLayout
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , android.widget.RelativeLayout bottomLayout
        , androidx.appcompat.widget.AppCompatTextView hintText
        ) {
        // Zero observable local fields, so no field change can ever mark a subclass as dirty.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.tabsContainer = tabsContainer;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.countText = countText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.card = card;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.resultList = resultList;
        this.loadMoreButton = loadMoreButton;
        this.progressLayout = progressLayout;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
    }
    /**
     * Each field is final and set once in the constructor, so it keeps the view instance from
     * construction for the binding's whole lifetime.
     */
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    public final android.widget.LinearLayout tabsContainer;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.RelativeLayout headerLayout;
    /**
     * itemList and resultList are both RecyclerViews, so only the name tells code which list it is
     * driving; the same holds for the nine text views and the four RelativeLayouts.
     */
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.cardview.widget.CardView card;
    public final android.widget.RelativeLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final com.google.android.material.button.MaterialButton loadMoreButton;
    public final android.widget.RelativeLayout progressLayout;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    public final android.widget.RelativeLayout bottomLayout;
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    public static final int noId = 0;
}
