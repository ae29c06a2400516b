/*
 * Same flow for an InterpretationHolder: a null interpretation ignores the click, and when no
 * horoscope matches its horoscopeId the bundle still gets that key with null.
 */
package app.horoscope2

import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.activity.HomeActivity

class InterpretationClickListener constructor(val holder:InterpretationHolder): View.OnClickListener{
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
