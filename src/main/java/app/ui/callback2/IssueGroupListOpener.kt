package app.ui.callback2

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * Opens the issue-group list filtered to one group id, with the quaternary tab selected first.
 */
internal class IssueGroupListOpener(
    val activity: HomeActivity,
    val groupId: Int,
    val title: String
) : Runnable
{
    override fun run() {
        this.activity.selectQuaternaryTab()
        val bundle = Bundle()
        bundle.putInt(
            q.x.x.k_2.ter(),
            IssueGroupType.IdList.value
        )
        bundle.putInt(q.x.x.k_2.ilv(), this.groupId)
        bundle.putString(q.x.x.k_2.ops(), this.title)
        // Only this opener sets this flag; PaperOpener leaves it out.
        bundle.putBoolean(q.x.x.k_2.lfq(), true)
        this.activity.navController.navigate(
            R.id.issueGroupsFragment,
            bundle,
            null
        )
    }
}
