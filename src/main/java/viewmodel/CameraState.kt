package viewmodel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.ui.fragment.home.SearchFragment

/** kind 2: the search history, as the search screen's view model posts it, shown on the screen. */
class CameraState(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SearchFragment).setHistories(value as Resource<List<SearchHistory>>?)
            }
        }
    }
}
