/*
 * Runnable that switches the activity to its quaternary tab and opens the issue groups destination
 * in id-list mode. The bundle carries the group type, the group id, the title and a boolean set to
 * true.
 */
package app.ui.callback2

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity

internal class IssueGroupListOpener(
    val activity: HomeActivity,
    val groupId: Int,
    val title: String
) : Runnable
{
    override fun run() {
        this.activity.selectQuaternaryTab()
        val bundle = Bundle()
        // The type is sent as IssueGroupType.IdList's integer value; PaperOpener uses the same key
        // with Paper.
        bundle.putInt(
            app.startup2.StartupHelper.ter(),
            IssueGroupType.IdList.value
        )
        bundle.putInt(app.startup2.StartupHelper.ilv(), this.groupId)
        bundle.putString(app.startup2.StartupHelper.ops(), this.title)
        // Among these openers only this one adds the boolean, so PaperOpener's bundle lacks this
        // key.
        bundle.putBoolean(app.startup2.StartupHelper.lfq(), true)
        this.activity.navController.navigate(
            R.id.issueGroupsFragment,
            bundle,
            null
        )
    }
}
