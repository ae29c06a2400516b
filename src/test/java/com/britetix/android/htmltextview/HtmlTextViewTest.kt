/*
 * Sets HTML on an HtmlTextView and checks that it builds one column with a TextView per block
 * element and records the HTML in Conf, and that a second setText replaces the first content.
 */
package com.britetix.android.htmltextview

import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.britetix.android.htmltextview.utility.Conf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlTextViewTest {
    @Test
    fun showsEachParagraphOfTheHtml() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = HtmlTextView(activity)
        // The checks follow at once with no looper idling, so they expect the views to be in place
        // when setText returns.
        view.setText("<p>Merhaba <b>dünya</b></p><h2>Başlık</h2>", activity.lifecycleScope)

        val column = view.getChildAt(0) as LinearLayout
        assertEquals(2, column.childCount)
        // The inline bold is merged into the paragraph's text, and trim drops the surrounding
        // whitespace before comparing.
        assertEquals("Merhaba dünya", (column.getChildAt(0) as TextView).text.toString().trim())
        assertEquals("Başlık", (column.getChildAt(1) as TextView).text.toString().trim())
        assertEquals("<p>Merhaba <b>dünya</b></p><h2>Başlık</h2>", Conf.htmlContent)
    }

    @Test
    fun secondTextReplacesTheFirst() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = HtmlTextView(activity)
        view.setText("<p>Eski</p>", activity.lifecycleScope)
        view.setText("<p>Yeni</p>", activity.lifecycleScope)

        // One child means the old column was removed, not kept beside the new one.
        assertEquals(1, view.childCount)
        assertEquals("Yeni", ((view.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString().trim())
    }
}
