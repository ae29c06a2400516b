/*
 * Holds the views of a screen built around a TarotWheel: the wheel, its RelativeLayout container,
 * a label, an icon and a back button. A subclass passes all five to the constructor, which stores
 * each one once. No inflate or bind factory is declared, so instances come only from subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.ui.widget.wheel.TarotWheel;

public abstract class WheelBinding extends ViewDataBinding {
    public final TarotWheel wheel;

    public final RelativeLayout container;

    public final AppCompatTextView labelText;

    public final ImageView icon;

    public final AppCompatImageButton backButton;
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Parameters run back button, container, icon, label and wheel, which differs from the field
     * declaration order, so subclasses must follow this list.
     */
    public WheelBinding(DataBindingComponent c, View root,
                 AppCompatImageButton backButton,

                 RelativeLayout container,

                 ImageView icon,

                 AppCompatTextView labelText,

                 TarotWheel wheel) {
        super(c, root, 0);
        this.backButton = backButton;
        this.container = container;
        this.icon = icon;
        this.labelText = labelText;
        this.wheel = wheel;
    }
}
