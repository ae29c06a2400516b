/*
 * Handles a click in the child age range dialog: the chosen ranges are written into the text field
 * as display names, the dialog closes, and the soft keyboard is requested for the fragment's view.
 */
package app.profile.listeners

import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import com.google.android.material.textfield.TextInputEditText

class AgeRangeDialogListener(
    private val fragment: UpdateProfileFragment,
    private val input: TextInputEditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        input.setText(ChildAgeRange.uiNamesForSelection(fragment.childAgeSelection))
        dialog.dismiss()
        val imm = fragment.requireContext().getSystemService(StartupHelper.kii()) as InputMethodManager
        // SHOW_IMPLICIT only asks for the keyboard, so the system may decline to show it.
        imm.showSoftInput(fragment.view, InputMethodManager.SHOW_IMPLICIT)
    }
}
