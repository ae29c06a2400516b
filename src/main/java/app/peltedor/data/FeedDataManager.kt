package app.peltedor.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import model.ReelsData

/**
 * The feed view's data manager: loaded groups go to the feed (load events, listener, bar and open
 * dialog), failures to its listener.
 */
internal fun ReelsDataManager(context: Context, view: STRZentaBexView): ReelsDataManager =
    ReelsDataManager(context, view.peltedorZentaBexInit, view.reelsTracker).also { manager ->
        manager.onGroupsLoaded = { groups, type, source, elapsed ->
            view.loadData(groups, type, source, System.currentTimeMillis() - elapsed)
            view.updateData(ReelsData(groups, manager.groupInfo.value?.style), type)
        }
        manager.onLoadError = { message ->
            Handler(Looper.getMainLooper()).post { view.peltedorZentaBexListener?.zentaBexLoadFailed(view, message) }
        }
    }
