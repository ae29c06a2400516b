/*
 * Makes a bottom sheet dialog open at full height and expanded. When the dialog is shown, it
 * stretches the sheet view to MATCH_PARENT and sets its behavior to STATE_EXPANDED, and it does
 * nothing if the sheet view is not found.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import androidx.fragment.app.Fragment
import com.zenmefen.edergi.ui.dialog.DocumentDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DocumentDialogExpandListener(val fragment: Fragment) : DialogInterface.OnShowListener {

  override fun onShow(dialog: DialogInterface?) {
    (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
      val behavior = BottomSheetBehavior.from(it)
      // Let the sheet fill the whole screen before expanding it
      val layoutParams = it.layoutParams as ViewGroup.LayoutParams
      // Without this height change, an expanded sheet stops at the height of its content.
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      it.layoutParams = layoutParams
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }
}
