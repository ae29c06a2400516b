/*
 * Declares the nine views of the settings layout and inflates that layout into a binding. The
 * views are three buttons, two texts, a checkbox, two relative layouts and an image close button.
 * A subclass passes them in parameter order, and the constructor stores each in the field of the
 * same name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final MaterialButton primaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatCheckBox checkBox;
    public final RelativeLayout containerLayout;
    public final AppCompatImageButton closeButton;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final RelativeLayout footerLayout;
    public final MaterialButton actionButton;

    /**
     * The compiler treats the three MaterialButton parameters as interchangeable, so only the
     * caller keeps their order right; no argument is checked for null.
     */
    public SettingsBaseBinding(androidx.databinding.DataBindingComponent component, View rootViews, MaterialButton primaryButton, AppCompatTextView titleText, AppCompatCheckBox checkBox, RelativeLayout containerLayout, AppCompatImageButton closeButton, MaterialButton secondaryButton, AppCompatTextView subtitleText, RelativeLayout footerLayout, MaterialButton actionButton) {
        super(component, rootViews, 0);

        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.containerLayout = containerLayout;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
    }

    /**
     * Inflates R.layout.settings_binding2_view with the default DataBindingComponent, attaching it
     * to root only when attachToRoot is true, and casts the generated binding to this type.
     */
    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SettingsBaseBinding>inflateInternal(inflater, R.layout.settings_binding2_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
