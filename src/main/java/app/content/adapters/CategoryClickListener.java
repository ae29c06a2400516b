/*
 * Handles a tap on a category row. It reports the tapped category to the owner's callback, saves
 * the index for the current tab and the selected category code in the shared extras bundle from
 * BundleStore, and refreshes the owner's selection.
 */
package app.content.adapters;

import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.data.model.entity.content.Category;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.category.CategoryViewHolder;
import app.crypto.BundleStore;
import app.startup2.StartupHelper;

public final class CategoryClickListener implements android.view.View.OnClickListener {
    public final HeadlinesState owner;
    public final CategoryViewHolder holder;

    public CategoryClickListener(HeadlinesState headlinesState, CategoryViewHolder categoryViewHolder) {
        this.owner = headlinesState;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        String categoryCode;
        HeadlinesState headlinesState = this.owner;
        Function1 function1 = headlinesState.onCategorySelected;
        RecyclerView.ViewHolder viewHolder = this.holder;
        if (function1 != null) {
            List<Category> categories = headlinesState.categories;
            // getOrNull gives null when categories is null or the index from d() is out of range,
            // so the callback can receive null.
            function1.invoke(categories != null ? (Category) CollectionsKt.getOrNull(categories, viewHolder.d()) : null);
        }
        int tabIndex = headlinesState.tab.ordinal();
        BundleStore.Provider provider = BundleStore.provider;
        // Only tab ordinals 0, 2 and 3 save an index, and any other tab, such as ordinal 1, stores
        // nothing here.
        switch (tabIndex) {
            case 0:
                provider.get().extras.putInt(StartupHelper.firstTabPositionKey(), viewHolder.d());
                break;
            case 2:
                provider.get().extras.putInt(StartupHelper.thirdTabPositionKey(), viewHolder.d());
                break;
            case 3:
                provider.get().extras.putInt(StartupHelper.fourthTabPositionKey(), viewHolder.d());
                break;
        }
        List<Category> categories2 = headlinesState.categories;
        // selectedCategory is set only after the callback has run, so during the callback the
        // owner still holds the previous selection.
        headlinesState.selectedCategory = categories2 != null ? CollectionsKt.getOrNull(categories2, viewHolder.d()) : null;
        headlinesState.updateSelection(headlinesState.currentPosition());
        BaseBundle bundle = provider.get().extras;
        String categoryCodeKey = StartupHelper.categoryCodeKey();
        Category selectedCategory = headlinesState.selectedCategory;
        if (selectedCategory != null) {
            categoryCode = selectedCategory.getCategoryCode();
        } else {
            categoryCode = null;
        }
        // A null selection stores a null code under the key rather than leaving an older code in
        // place.
        bundle.putString(categoryCodeKey, categoryCode);
    }
}
