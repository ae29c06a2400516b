/*
 * Holds nine view references for a row layout, grouped under first, second and third buttons with
 * their check boxes, icons and texts. A subclass constructor fills them once and they are final
 * afterwards. It passes 0 as the observable field count to ViewDataBinding and adds no inflate or
 * bind helper, so instances come only from subclass constructors.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class CheckableRowBaseBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton firstButton;
    public final CheckBox firstCheck;
    public final AppCompatImageButton firstIcon;
    public final AppCompatTextView firstText;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final CheckBox secondCheck;
    public final com.google.android.material.button.MaterialButton thirdButton;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView thirdText;

    public CheckableRowBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                   MaterialButton firstButton, CheckBox firstCheck,
                                   AppCompatImageButton firstIcon, AppCompatTextView firstText,
                                   MaterialButton secondButton, CheckBox secondCheck,
                                   MaterialButton thirdButton, AppCompatImageView thirdIcon,
                                   AppCompatTextView thirdText) {
        // The 0 is the count of observable local fields, so the base class keeps no listeners for
        // field changes on this binding.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.firstCheck = firstCheck;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondButton = secondButton;
        this.secondCheck = secondCheck;
        this.thirdButton = thirdButton;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
    }

    /**
     * A public constant fixed at 0 by the static block below.
     */
    public static final int sDefaultTag;

    static {
        sDefaultTag = 0;
    }
}
