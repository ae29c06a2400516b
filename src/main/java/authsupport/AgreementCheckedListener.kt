package authsupport

import android.graphics.Color
import android.widget.CompoundButton
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment

/**
 * The agreement's check box: the continue button is usable only while the agreement is ticked.
 */
class AgreementCheckedListener(private val fragment: UserAgreementFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.binding?.secondaryButton?.apply {
            isEnabled = isChecked
            alpha = if (isChecked) 1.0f else 0.1f
            setBackgroundColor(Color.parseColor(if (isChecked) StartupHelper.lxt() else StartupHelper.hre()))
        }
    }
}
