/*
 * Shows the content sort dialog for one content type, recreates the activity and checks that the
 * fragment the fragment manager restores still knows its type.
 */
package app.ui.sort2

import androidx.fragment.app.FragmentActivity
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.enums.ContentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The content sort menu, a part no screen opens today. */
@RunWith(RobolectricTestRunner::class)
class GenericContentSortDialogFragmentTest {
    @Test
    fun menuShownAtARotationComesBackForItsContentType() {
        // The menu's binding takes its layout's tag from the native getters.
        StartupHelper.initialize(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        GenericContentSortDialogFragment(ContentType.Interview).show(controller.get().supportFragmentManager, "sort")
        // Commits the show now, so the fragment is added before the activity is recreated.
        controller.get().supportFragmentManager.executePendingTransactions()
        // The restored fragment is a new instance built by the fragment manager, so its
        // contentType must come back from saved state, not from the constructor call above.
        val again = controller.recreate().get().supportFragmentManager.findFragmentByTag("sort") as GenericContentSortDialogFragment
        assertEquals(ContentType.Interview, again.contentType)
    }
}
