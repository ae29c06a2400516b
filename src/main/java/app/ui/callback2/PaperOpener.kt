/*
 * Runnable that switches to the quaternary tab and opens the issue groups destination in Paper
 * mode with the given title.
 */
package app.ui.callback2

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity

internal class PaperOpener(
    val activity: HomeActivity,
    val title: String
) : Runnable {
    override fun run() {
        this.activity.selectQuaternaryTab()
        val bundle = Bundle()
        // Same type key as IssueGroupListOpener, but no group id or boolean flag is added, so the
        // bundle lacks those keys.
        bundle.putInt(app.startup2.StartupHelper.ter(), IssueGroupType.Paper.value)
        bundle.putString(app.startup2.StartupHelper.ops(), this.title)
        this.activity.navController.navigate(
            R.id.issueGroupsFragment, bundle,
            null
        )
    }
}
