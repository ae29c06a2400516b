package actions

import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/**
 * A layout picked in the magazines page's header (kind 1): the page shows its papers that way and
 * the choice is kept for the installation.
 */
class ContentCallback(private val target: Any, private val kind: Int) : (CollectionPresentationStyle) -> Unit {
    override fun invoke(style: CollectionPresentationStyle) {
        (target as MagazinesFragment).getViewModel().presentationStyleLiveData.postValue(Resource.success(style))
        InstallContext.preferredMagazinesDesign = style
    }
}
