/*
 * Extends the library PDFView so that page jumps and window attachment work through reflection on
 * its non-public members, whose names mostly come from StartupHelper calls. jumpTo reads the
 * loaded document, zoom, offsets and animation manager from private fields. It computes a scroll
 * target for the page, then either animates or moves directly, and finally calls a private page
 * method. Reflection or cast failures in jumpTo are caught and logged instead of thrown.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.os.HandlerThread
import android.util.AttributeSet

import com.github.barteksc.pdfviewer.PDFView

import java.lang.reflect.Method

import com.zenmefen.edergi.utility.Logger

import app.startup2.StartupHelper

/**
 * PDFView whose page navigation works on PDFView's private state through reflection.
 */
class PDFPlusView(context: Context?, set: AttributeSet?) : PDFView(context, set) {

    companion object {
        @JvmStatic
        fun findMethod(clazz: Class<*>, name: String, vararg type: Class<*>): Method {
            // Finds only methods declared directly on clazz, not inherited ones, and opens them to
            // access. A wrong name or parameter list throws NoSuchMethodException.
            val method = clazz.getDeclaredMethod(name, *type)
            method.isAccessible = true
            return method
        }
    }

    /**
     * Get private field by name.
     */
    fun getFieldValue(name: String): Any? {
        // Searches only fields declared on PDFView itself, so a name that exists only on another
        // class throws NoSuchFieldException.
        val field = PDFView::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field.get(this)
    }


    override fun jumpTo(page: Int, withAnimation: Boolean) {
        try {
            // With no document loaded this field is null, and the jump is abandoned.
            val pdfFile = getFieldValue(StartupHelper.oxi()) ?: return

            val pdfFileClazz = Class.forName("com.github.barteksc.pdfviewer.PdfFile")

            var realPage = page

            // map the requested page to the document's page index
            val value: Any? = findMethod(pdfFileClazz, StartupHelper.zfl(), Integer.TYPE).invoke(pdfFile, realPage)
            // A null result keeps the requested page number unchanged.
            if (value != null) realPage = value as Int

            val currentZoom = getFieldValue(StartupHelper.unh()) as Float
            val pageOffset: Any? = findMethod(
                pdfFileClazz,
                StartupHelper.yee(),
                Integer.TYPE,
                java.lang.Float.TYPE
            ).invoke(
                pdfFile,
                realPage,
                currentZoom
            )
            var pageScroll = 0f
            // For page 0 the target stays 0; any other page scrolls to the negated returned
            // offset. For example, an offset of 1200 gives a target of -1200.
            val offset = if (pageOffset == null) 0f else pageOffset as Float

            // more correct way to scroll juts out of document bounds
            if (realPage != 0) pageScroll = -offset

            // Vertical swiping moves or animates Y and keeps X; horizontal moves X and keeps Y.
            val swipeVertical = getFieldValue(StartupHelper.qbp()) as Boolean

            val animationManager = getFieldValue(StartupHelper.kvb())
            val currentYOffset = getFieldValue(StartupHelper.tlj()) as Float
            val currentXOffset = getFieldValue(StartupHelper.lwp()) as Float

            val animationManagerClazz = Class.forName("com.github.barteksc.pdfviewer.AnimationManager")
            val startYAnimation = findMethod(animationManagerClazz, StartupHelper.ygv(), java.lang.Float.TYPE, java.lang.Float.TYPE)
            val startXAnimation = findMethod(animationManagerClazz, StartupHelper.spw(), java.lang.Float.TYPE, java.lang.Float.TYPE)

            if (swipeVertical) {
                if (withAnimation) {
                    startYAnimation.invoke(animationManager, currentYOffset, pageScroll)
                } else
                    moveTo(currentXOffset, pageScroll)
            } else {
                // size of the page, half of which is added to the scroll
                val size = findMethod(
                    pdfFileClazz,
                    StartupHelper.uxk(),
                    Integer.TYPE,
                    java.lang.Float.TYPE
                ).invoke(
                    pdfFile,
                    realPage,
                    currentZoom
                )
                // Horizontal layouts shift the target by half the returned size, so -1200 with a
                // size of 800 becomes -800.
                if (size != null) pageScroll += (size as Float) / 2
                if (withAnimation) {
                    startXAnimation.invoke(
                        animationManager,
                        currentXOffset,
                        pageScroll
                    )
                } else
                    moveTo(pageScroll, currentYOffset)
            }

            // private PDFView method taking the page
            findMethod(PDFView::class.java, StartupHelper.wjg(), Integer.TYPE).invoke(this, realPage)
        } catch (e: Exception) {
            // Any exception ends the jump with only this log entry, so the view stays where it
            // was.
            Logger.log(1, StartupHelper.bek(), "jumpTo error $e")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // make sure PDFView has a rendering thread
        val renderingHandlerThreadField = PDFView::class.java.getDeclaredField("renderingHandlerThread").apply {
            isAccessible = true
        }
        // Fills the field only when the library left it null, so an existing thread is never
        // replaced. The new thread is not started here.
        val renderingHandlerThread = renderingHandlerThreadField.get(this)
        if (renderingHandlerThread == null) {
            val handlerThread = HandlerThread(StartupHelper.nsj())
            renderingHandlerThreadField.set(this, handlerThread)
        }
    }
}
