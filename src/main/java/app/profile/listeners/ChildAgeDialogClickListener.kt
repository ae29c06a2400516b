package app.profile.listeners

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

/** The "profile saved" alert's button: the alert closes and the profile form is left. */
class ChildAgeDialogClickListener(private val fragment: UpdateProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (fragment.isAdded) NavHostFragment.findNavController(fragment).popBackStack()
    }
}
