/*
 * Fills a content list view or cancels a pending callback, depending on the kind chosen at
 * construction, and is handed around as a Kotlin one-argument function. The default kind reads the
 * holder's content type and, for two of its values, tints the header icons from stored
 * preferences. One of those values then rebuilds the category picker and selects a saved category
 * a moment later. The other starts a paged article fetch whose listener gets the list and holder.
 * The Unit result is always discarded.
 */
package app.content2;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;

import android.view.View;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.model.entity.content.Category;
import com.zenmefen.edergi.data.model.enums.ContentType;

import com.zenmefen.edergi.data.repository.ContentRepository;

import app.ui.binding.ReaderPanelBinding;

import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter;

import app.crypto.BundleStore;

import app.startup2.StartupHelper;

import ui.feedback.ModelMapper;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ui.collection2.CategorySelectRunnable;
import ui.collection2.ContentViewHolder;
import ui.collection2.ItemBoundListener;

public final class ContentListUpdater implements Function1 {
    /**
     * Decides both the branch taken in invoke and how owner and extra are cast: 0 means callback
     * removal, and any other value means the list-binding path.
     */
    public final int kind;
    /**
     * A PlayerListener when kind is 0, otherwise a ContentViewHolder; a mismatch with kind fails
     * with ClassCastException inside invoke.
     */
    public final Object owner;
    /**
     * For kind 0 the Runnable to unschedule; on the list path it is cast to ContentRepository only
     * when the content type takes the article branch.
     */
    public final Object extra;

    public ContentListUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    // Kind 0 drops a pending callback; any other kind fills the holder for its content type.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable throwable = (Throwable) obj;
                    ((PlayerListener) this.owner).handler.removeCallbacks((Runnable) this.extra);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // May be null: the picker branch then hands null to the adapter, while the
                    // article branch passes it as is to ItemBoundListener.
                    List list = (List) obj;
                    ContentViewHolder contentViewHolder = (ContentViewHolder) this.owner;
                    ContentType contentType = contentViewHolder.contentType;
                    int ordinal = contentType.ordinal();
                    BundleStore.Companion store = BundleStore.Companion;
                    ReaderPanelBinding binding = contentViewHolder.binding;
                    List fallback = null;
                    // Switches on the enum's declaration position, so reordering ContentType
                    // constants changes which branch runs; any ordinal other than 2 or 3 leaves
                    // the holder unchanged.
                    switch (ordinal) {
                        case 2:
                            {
                                binding.selectorIcon.setVisibility(View.VISIBLE);
                                binding.defaultView.setVisibility(View.GONE);
                                binding.titleView.setText(StartupHelper.qgx());
                                // The preference stores a color resource id, not a color value; it
                                // is resolved through ContextCompat.getColor below, and an absent
                                // key falls back to the default resource id.
                                int iconColor = store.getInstance().prefs.getInt(StartupHelper.iwb(), R.color.icon_default);
                                int selectorColor = store.getInstance().prefs.getInt(StartupHelper.qoa(), R.color.selector_default);
                                Emag.Companion.getClass();
                                ColorStateList iconTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(Emag.AppContextHolder.getAppContext(), iconColor));
                                binding.iconView.setImageTintList(iconTint);
                                ColorStateList selectorTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(Emag.AppContextHolder.getAppContext(), selectorColor));
                                binding.selectorIcon.setImageTintList(selectorTint);
                                List mutableList;
                                if (list != null) {
                                    // Works on a new mutable copy, so the insert and removal below
                                    // leave the caller's list unchanged.
                                    mutableList = CollectionsKt.toMutableList((Collection) list);
                                } else {
                                    mutableList = null;
                                }
                                if (mutableList != null) {
                                    // Puts the dummy category first: for example, [A, B] becomes
                                    // [dummy, A, B] before filtering.
                                    mutableList.add(0, Category.Companion.getDummy());
                                }
                                if (mutableList != null) {
                                    // Removes every entry the ModelMapper(1) predicate matches; it
                                    // runs after the insert, so the dummy is tested as well.
                                    CollectionsKt.removeAll(mutableList, (kotlin.jvm.functions.Function1) new ModelMapper(1));
                                }
                                // Hands the adapter a read-only copy, or null when no list
                                // arrived.
                                List items = mutableList != null ? CollectionsKt.toList((Iterable) mutableList) : fallback;
                                CategoryPickerItemAdapter headlinesState = contentViewHolder.getCategoryPickerAdapter();
                                headlinesState.setCategories(items);
                                headlinesState.notifyDataSetChanged();
                                String string = store.getInstance().prefs.getString(StartupHelper.obf());
                                // With no saved selection the key falls back to
                                // StartupHelper.hj().
                                String selected = string == null ? StartupHelper.hj() : string;
                                // Posted 250 ms later on the main looper, so selection runs after
                                // this call has returned and after the new categories have been
                                // set.
                                new Handler(Looper.getMainLooper()).postDelayed(new CategorySelectRunnable(contentViewHolder, selected), 250L);
                                break;
                            }
                        case 3:
                            {
                                binding.selectorIcon.setVisibility(View.VISIBLE);
                                binding.defaultView.setVisibility(View.GONE);
                                binding.titleView.setText(StartupHelper.leo());
                                int iconColor = store.getInstance().prefs.getInt(StartupHelper.liy(), R.color.icon_default);
                                int selectorColor = store.getInstance().prefs.getInt(StartupHelper.oyz(), R.color.selector_default);
                                Emag.Companion.getClass();
                                ColorStateList iconTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(Emag.AppContextHolder.getAppContext(), iconColor));
                                binding.iconView.setImageTintList(iconTint);
                                ColorStateList selectorTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(Emag.AppContextHolder.getAppContext(), selectorColor));
                                binding.selectorIcon.setImageTintList(selectorTint);
                                // No picker is built here: the fetch runs with all three filters
                                // null, and this listener carries the incoming list and the holder
                                // into the callback.
                                ItemBoundListener itemBoundListener = new ItemBoundListener(list, contentViewHolder);
                                ((ContentRepository) this.extra).fetchArticlesPaged(null, null, null, itemBoundListener);
                                break;
                            }
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
