/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown, by setting the Material sheet
 * view's behavior to STATE_EXPANDED; if the sheet view is not found, nothing changes.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener2: DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val d = dialog as BottomSheetDialog
        val sheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        if(sheet!=null){
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
