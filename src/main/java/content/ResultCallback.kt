package content

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/** A sort picked in the magazines page's header (kind 0): the page sorts its papers by it. */
class ResultCallback(private val target: Any, private val kind: Int) : (GenericMagazineSortType) -> Unit {
    override fun invoke(sortType: GenericMagazineSortType) {
        (target as MagazinesFragment).getViewModel().sortTypeLiveData.postValue(Resource.success(sortType))
    }
}
