/*
 * Shows a single-button dialog on a transparent window background, with its action button wired to
 * FavoriteClickDispatcher using this fragment and kind 0.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.bundles.DialogUtils
import app.profile.listeners.ConfirmAction
import app.ui.binding.ButtonBindingBase
import com.zenmefen.edergi.R

class InfoDialogFragment : DialogFragment() {

  @JvmField
  var callback: ConfirmAction? = null
  var binding: ButtonBindingBase? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    DialogUtils.getWindow(dialog)?.setBackgroundDrawableResource(R.color.color_transparent)
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is kept across calls, so a later onCreateView returns the same root instead of
    // inflating again, and the listener is not set a second time.
    if (binding == null) {
      binding = ButtonBindingBase.inflate(inflater, container, false)
      binding?.actionButton?.setOnClickListener(FavoriteClickDispatcher(this, 0))
    }
    return binding?.root
  }
}
