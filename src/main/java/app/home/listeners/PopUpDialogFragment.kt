package app.home.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenmefen.edergi.R

// The invitation shown to guests: close dismisses it, the action opens the account tab.
class PopUpDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_pop_up, container, false)
        view.findViewById<View>(R.id.close_button)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.action_button)?.setOnClickListener(HomeDialogDismissClickListener(this))
        return view
    }
}
