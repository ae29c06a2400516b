/*
 * Inflates several of the app's layouts and builds data bindings and one view binding over them,
 * checking that every view field each binding exposes is found.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import bindings.ContentContainerRecyclerViewBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.ActivitySplashBindingImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The application is wrapped in the app's theme so that theme attributes the layouts use can
     * resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Emag)
    )

    /**
     * With no parent and no attach, the layout's root comes back on its own.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    @Test
    fun bindingsFindEveryViewOfTheirLayouts() {
        // A data binding maps its layout's views by id and by the root's "layout/<name>_0" tag,
        // then clears that tag and keeps itself on the root.
        val root = inflate(R.layout.dual_action_view)
        val dual = DualActionBindingImpl(null, root)
        listOf(dual.leftButton, dual.rightButton, dual.leftImage, dual.rightImage).forEach(::assertNotNull)
        assertNull(root.tag)
        // The root kept by the binding is the inflated view itself.
        assertSame(root, dual.root)

        val row = ImageItemBinding(null, inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider))
        listOf(row.imageView, row.divider, row.titleView).forEach(::assertNotNull)

        val splash = ActivitySplashBindingImpl(null, inflate(R.layout.activity_splash))
        listOf(splash.animationView, splash.bottomLogo, splash.buildInfoContainer, splash.buildType,
            splash.splashLogo, splash.versionCode, splash.versionName).forEach(::assertNotNull)

        // A view binding looks its views up by id.
        val section = ContentContainerRecyclerViewBinding.bind(inflate(R.layout.content_container_recycler_view))
        listOf(section.list, section.moreButton).forEach(::assertNotNull)
    }
}
