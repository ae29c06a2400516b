/*
 * Shows a two-button dialog on a transparent window background. The negative button goes to
 * DismissSheetInvokeListener, and the positive button goes to ActionClickListener with kind 0,
 * which dismisses this dialog and then runs dismissCallback.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.bundles.DialogUtils
import app.profile.listeners.DismissAction
import app.profile.listeners.DismissCallback
import app.ui.binding.DialogButtonsBindingBase
import com.zenmefen.edergi.R

class CallbackDialogFragment : DialogFragment() {

  var binding: DialogButtonsBindingBase? = null

  /**
   * Invoked by the positive button's listener after dismiss(); if it is left null, that button
   * only closes the dialog.
   */
  var dismissCallback: DismissCallback? = null

  @JvmField
  var actionCallback: DismissAction? = null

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
    // Inflated anew on every view creation, so both listeners are bound again whenever the view is
    // rebuilt.
    binding = DialogButtonsBindingBase.inflate(inflater, container, false)
    binding?.apply {
      negativeButton?.setOnClickListener(DismissSheetInvokeListener(this@CallbackDialogFragment))
      positiveButton?.setOnClickListener(ActionClickListener(this@CallbackDialogFragment, 0))
    }
    return binding?.root
  }
}
