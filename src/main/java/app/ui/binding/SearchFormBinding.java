/*
 * Abstract binding for a form layout inflated from R.layout.form_binding2_view. It holds
 * twenty-one views: text inputs, drop-down fields, text labels, a list, a progress bar, an icon
 * and save, cancel and back buttons. inflate builds the tree and asks DataBindingUtil's default
 * component for the concrete binding. That binding passes the views to the constructor, which
 * keeps each in a final field, so form code reads and writes the inputs directly. The
 * constructor's parameter order, not the field order, decides which view lands in which field.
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

/**
 * 表单
 */
public abstract class SearchFormBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludesID;
    static {
        sIncludesID = 0;
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final android.widget.AutoCompleteTextView categoryDropdown;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final android.widget.AutoCompleteTextView unitDropdown;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.AutoCompleteTextView accountDropdown;
    public final android.widget.TextView labelText;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final android.widget.AutoCompleteTextView sourceDropdown;
    public final android.widget.AutoCompleteTextView dateDropdown;
    public final android.widget.TextView summaryText;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    public final android.widget.TextView errorText;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final android.widget.AutoCompleteTextView typeDropdown;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText nameInput;

    /**
     * Parameters are matched by position, and many share a type: six AutoCompleteTextViews, four
     * TextInputEditTexts, three TextViews and two MaterialButtons. Any two of the same type can be
     * swapped at a call site and still compile, which binds the wrong view to a field. For
     * example, amountInput is the thirteenth argument and noteInput the eighteenth. Both are
     * TextInputEditText, so reversing them gives no error and silently exchanges the two inputs.
     * SearchFormBindingImpl must keep this exact order when it passes its slots.
     */
    public SearchFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatImageButton backButton
            , com.google.android.material.button.MaterialButton saveButton
            , com.google.android.material.textfield.TextInputEditText nameInput
            , android.widget.LinearLayout formContainer
            , android.widget.AutoCompleteTextView typeDropdown
            , android.widget.AutoCompleteTextView categoryDropdown
            , android.widget.RelativeLayout headerLayout
            , android.widget.AutoCompleteTextView unitDropdown
            , android.widget.TextView labelText
            , com.google.android.material.textfield.TextInputEditText descriptionInput
            , androidx.recyclerview.widget.RecyclerView itemsList
            , android.widget.AutoCompleteTextView sourceDropdown
            , com.google.android.material.textfield.TextInputEditText amountInput
            , android.widget.TextView summaryText
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , android.widget.ProgressBar progressBar
            , android.widget.AutoCompleteTextView dateDropdown
            , com.google.android.material.textfield.TextInputEditText noteInput
            , android.widget.TextView errorText
            , com.google.android.material.button.MaterialButton cancelButton
            , android.widget.AutoCompleteTextView accountDropdown
    ) {
        // The 0 is the count of observed fields, so no data listeners are registered.
        super(_bindingComponent, _root, 0);
        // Each field is assigned exactly once here, in parameter order, so the views are fixed for
        // the life of the binding.
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.formContainer = formContainer;
        this.typeDropdown = typeDropdown;
        this.categoryDropdown = categoryDropdown;
        this.headerLayout = headerLayout;
        this.unitDropdown = unitDropdown;
        this.labelText = labelText;
        this.descriptionInput = descriptionInput;
        this.itemsList = itemsList;
        this.sourceDropdown = sourceDropdown;
        this.amountInput = amountInput;
        this.summaryText = summaryText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.dateDropdown = dateDropdown;
        this.noteInput = noteInput;
        this.errorText = errorText;
        this.cancelButton = cancelButton;
        this.accountDropdown = accountDropdown;
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With a non-null root and false,
        // root only supplies layout params, and the caller must attach getRoot() itself.
        return ViewDataBinding.<SearchFormBinding>inflateInternal(inflater, R.layout.form_binding2_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
