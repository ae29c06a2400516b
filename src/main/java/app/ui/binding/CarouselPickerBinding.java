/*
 * Builds the binding for carousel_picker_view. inflate asks the data-binding mapper for that
 * layout, whose binding maps fifteen view slots and passes seven of them to the base constructor.
 * No variables or observed fields exist, so the dirty flag only tracks the first scheduled rebind,
 * and executeBindings clears it without changing any view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class CarouselPickerBinding extends CarouselBindingBase2 {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carousel_picker_view, 1);
        sViewsWithIds.put(R.id.horoscope_first_image, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.header_search_container, 4);
        sViewsWithIds.put(R.id.header_logo, 5);
        sViewsWithIds.put(R.id.header_buttons, 6);
        sViewsWithIds.put(R.id.horoscope_menu, 7);
        sViewsWithIds.put(R.id.horoscope_image_button, 8);
        sViewsWithIds.put(R.id.horoscope_title, 9);
        sViewsWithIds.put(R.id.horoscope_header, 10);
        sViewsWithIds.put(R.id.horoscope_first_button, 11);
        sViewsWithIds.put(R.id.right_button_2, 12);
        sViewsWithIds.put(R.id.carousel, 13);
        sViewsWithIds.put(R.id.item_list, 14);
    }

    public CarouselPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 is the layout root, cast below to a SwipeRefreshLayout, and slots
        // 1 to 14 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CarouselPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments by slot: 12 right_button_2, 14 item_list, 13 carousel, 11
        // horoscope_first_button, 7 horoscope_menu, 8 horoscope_image_button and 0 the root. Slots
        // 1 to 6, 9 and 10 are mapped but not handed on.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag on refreshLayout, then setRootTag tags the root View so the binding can
        // later be found from that view.
        refreshLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Runs after the field initializer set every bit, leaving only bit 0 set until
                // executeBindings writes zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // clears the pending-bindings flag
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and ignores the value, so callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets bit 0 again and schedules a rebind, so hasPendingBindings reports true until the next
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The base was given zero local fields, so nothing is observed and no field change can mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The generic cast holds because the mapper returns this class for carousel_picker_view; root
     * and attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static CarouselPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CarouselPickerBinding>inflateInternal(inflater, R.layout.carousel_picker_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
