/*
 * Concrete binding for animation_item. The public constructor walks the inflated view tree once
 * with mapBindings and fills an eight-slot array with the root and seven id-tagged views. The
 * private constructor casts those slots into the superclass fields, tags the root, marks the
 * binding dirty and schedules a rebind. executeBindings only clears the flag, because no variables
 * or expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.zenmefen.edergi.R;

public final class AnimationItemBindingImpl extends AnimationItemBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
     * 1, and the array size of 8 is the highest index plus one.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.article_image, 1);
        VIEWS_WITH_IDS.put(R.id.animation_view, 2);
        VIEWS_WITH_IDS.put(R.id.left_icon, 3);
        VIEWS_WITH_IDS.put(R.id.content_layout_4, 4);
        VIEWS_WITH_IDS.put(R.id.right_image, 5);
        VIEWS_WITH_IDS.put(R.id.loading_animation, 6);
        VIEWS_WITH_IDS.put(R.id.right_icon, 7);
    }

    public AnimationItemBindingImpl(DataBindingComponent component, View root) {
        // The array is built before the delegating call, so every view lookup happens exactly once
        // per binding.
        this(component, root, mapBindings(component, root, 8, null, VIEWS_WITH_IDS));
    }

    private AnimationItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // Slots do not follow field order: slot 2 becomes checkAnimation, slot 1 badgeImage and
        // slot 5 avatarImage. Any change to the id table means rechecking these casts.
        super(component, root, (LottieAnimationView) bindings[2],
                (LottieAnimationView) bindings[6],
                (LinearLayout) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[7], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5]);

        this.dirtyFlags = 0xffffffffffffffffL;
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // 0x1 is the only dirty bit in use. Any nonzero value makes hasPendingBindings return
            // true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is dropped, so setting a variable
        // changes no view.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
