/*
 * Builds a reels cover view from a fixed setting, fills it from a two-story group and checks the
 * title, the video duration label and which counter containers show.
 */
package app.reels2

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroupListOrientation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedCoverTest {

    @Test
    fun coverShowsTitleVideoDurationAndCountersFromTheirMinimum() {
        val setting = ReelsInstanceSetting(
            null,
            GroupListLayout(StoryGroupListOrientation.Horizontal, 1, 8, 8, 0, 0, 16, 16),
            ReelsCoverSettings(300, 200, Color.BLACK, null, 12, ReelsTextSettings(Typeface.DEFAULT, true),
                null, null, Color.WHITE, 1000, 1000, true)
        )
        // The created view is cast to ReelsStoryGroupView to reach its group fields and
        // populateView.
        val view = ScrollToIssueRunnable(RuntimeEnvironment.getApplication(), setting).createView() as ReelsStoryGroupView
        // Only the second story is a video: 125000 ms is 125 s, which reads as 2:05.
        val item = PeltedorGroupItem(id = "g", title = "News", likeCount = 999,
            stories = listOf(StoryItem(id = "s1"), StoryItem(id = "s2", typeName = "video", duration = 125000)))
        // 1299 is expected to show as 1.2k, while the like count of 999, under the 1000 values in
        // the cover settings, leaves the second counter GONE.
        item.impressionCount = 1299
        // The view takes both the item itself and its StoryGroup form through populateView.
        view.peltedorGroupItem = item
        view.populateView(item.toStoryGroup())

        assertEquals("News", view.findViewById<TextView>(R.id.st_peltedor_title)!!.text.toString())
        // The first video story's duration as m:ss, and the impression count from its minimum on.
        assertEquals("2:05", view.findViewById<TextView>(R.id.reels_type_text)!!.text.toString())
        assertEquals("1.2k", view.findViewById<TextView>(R.id.reels_cover_first_text)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.reels_cover_first_container)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.reels_cover_second_container)!!.visibility)
    }
}
