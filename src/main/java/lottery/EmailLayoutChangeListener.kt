package lottery

import android.view.View
import app.ui.binding.FormEditBindingBase
import com.zenmefen.edergi.R

/**
 * Gives the join form's email field its hint style once the field has been laid out, then stops
 * listening.
 */
class EmailLayoutChangeListener(val binding: FormEditBindingBase) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        binding.emailLayout.setHintTextAppearance(R.style.TextAppearance_Emag_Hint)
    }
}
