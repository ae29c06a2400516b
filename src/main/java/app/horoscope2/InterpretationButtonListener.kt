/*
 * On click, puts the holder's interpretation and the horoscope whose id equals its horoscopeId
 * into a Bundle, then navigates to nav_settings; a null interpretation makes the click do nothing.
 */
package app.horoscope2

import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

class InterpretationButtonListener(val holder:InterpretationItemHolder): View.OnClickListener{
    override fun onClick(v: View?) {
        holder.interpretation?.let { interp ->
            val bundle = Bundle()
            bundle.putSerializable(app.startup2.StartupHelper.uk(), interp)
            val horoscope = holder.horoscopes?.find { it.id == interp.horoscopeId }
            bundle.putSerializable(app.startup2.StartupHelper.uh(), horoscope)
            HomeActivity.navigateTo(R.id.nav_settings,bundle)
        }
    }
}
