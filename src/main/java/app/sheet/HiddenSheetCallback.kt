package app.sheet

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HiddenSheetCallback(
  val behavior: BottomSheetBehavior<FrameLayout>,
  val content: SheetContentView
) : BottomSheetBehavior.BottomSheetCallback() {

    // Once the sheet is hidden, detach the content and continue with the action it was opened for
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // This reads the behavior's own state, not the newState argument, so the check uses
        // whatever state the behavior reports at callback time.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            (content.parent as? ViewGroup)?.removeView(content)
            // Only the go-to-cart payload opens the basket. Any other payload, including null,
            // resumes.
            if (content.payload == ProductFallbackPayload.WithGoToCart) {
                content.onBasketButtonClicked()
            } else {
                content.resume()
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
