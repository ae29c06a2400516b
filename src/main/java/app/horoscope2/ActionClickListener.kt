/*
 * Click handler that keeps no state beyond its holder and action code; each click consults the
 * global managers afresh, so a change to the Wi-Fi-only setting or to the connection applies to
 * the next click without rebuilding the listener.
 */
package app.horoscope2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.issue.list.IssueViewHolder
import app.listeners.ReadRedirectionHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.SnackBarManager

/**
 * Action 0 switches a carousel holder to the grid style; any other action opens the holder's issue.
 */
class ActionClickListener(val holder: RecyclerView.ViewHolder, val action:Int):View.OnClickListener{

    override fun onClick(v: View?) {
        when (action){
            0 -> {
                // Throws ClassCastException unless action 0 is paired with a
                // HoroscopeCarouselHolder.
                val item = (holder as HoroscopeCarouselHolder)
                item.onStyleChanged?.invoke(CollectionPresentationStyle.Grid)
                item.updateTint(true)
            }
            else -> {
                // Only an explicit true blocks; null or false goes straight to the read check, and
                // a blocked click shows a warning snackbar and stops.
                if(AppSettings.wifiDownloadOnly.data == true) {
                    if (!ConnectionManager.wifiEnabled()) {
                        SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.mw())
                        return
                    }
                }
                val item = (holder as IssueViewHolder)
                ContentAuthorizationManager.canRead(item.issue, ReadRedirectionHandler(item, 1))
            }
    }
}
}
