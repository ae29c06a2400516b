/*
 * On click, finds among the screen's newsletters the one whose id equals ListenManager's current
 * id. It then navigates to R.id.webviewActivity through HomeActivity, passing that newsletter
 * under the key from StartupHelper.qhj().
 */
package app.newsletter2

import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import app.startup2.StartupHelper
import java.io.Serializable

class ListenClickListener(val holder: ListenScreen) : View.OnClickListener{
    override fun onClick(view: View?) {
        val args = Bundle()
        val startup_param = StartupHelper.qhj()
        // When no newsletter matches, null is stored under the key.
        val newsletter = holder.newsletters.find { it.id== ListenManager.getCurrentId() }
        val args2 = args.apply {
            putSerializable(startup_param, newsletter as Serializable?)
        }
        HomeActivity.navigateTo(R.id.webviewActivity, args2)

    }
}
