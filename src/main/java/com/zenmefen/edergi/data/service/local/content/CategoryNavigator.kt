/*
 * Holds one of three actions, chosen by kind and run through invoke: a database transaction step,
 * a reader page change, or navigation to a category screen. target and extra carry the objects
 * each action needs and are cast on every call. If kind does not match the objects supplied, the
 * cast fails with a ClassCastException.
 */
package com.zenmefen.edergi.data.service.local.content

import android.os.Bundle
import app.ui.binding.ReaderViewBinding
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import secure.text.pool.StringPool
import kotlin.coroutines.Continuation

/**
 * Shared function object: kind 0 runs a transaction block of [ContentRoomService_Impl],
 * kind 1 moves the reader to a page, any other kind opens the screen of a category.
 */
class CategoryNavigator(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Here arg is the coroutine continuation, and the block runs inside a transaction
                // of the given service instance.
                return ContentRoomService_Impl.saveInTransaction(
                    target as ContentRoomService_Impl,
                    extra as List<Nothing>,
                    arg as Continuation<Any?>
                )
            }
            1 -> {
                // Everywhere below, a null page is treated as page 0.
                val page = arg as Int?
                val fragment = target as ReaderFragment
                fragment.currentPage = page ?: 0
                fragment.onPageChanged(page ?: 0)
                val readerMode = ReadingContext.readerMode
                val binding = extra as ReaderViewBinding
                // In Reading mode the PDF view scrolls itself to the page; otherwise the fragment
                // renders the page. In both cases the seek bar and thumbnail strip are updated to
                // match.
                if (readerMode == ReaderMode.Reading) {
                    binding.pdfView.jumpTo(page ?: 0)
                    binding.seekBar.setProgress((page ?: 0).toFloat())
                    binding.thumbnailStrip.l0(page ?: 0)
                } else {
                    ReaderFragment.renderPage(fragment, page ?: 0)
                    binding.seekBar.setProgress((page ?: 0).toFloat())
                    binding.thumbnailStrip.l0(page ?: 0)
                }
                return Unit
            }
            else -> {
                val list = arg as List<Category>?
                val category = list?.firstOrNull { it.id == target as String }
                if (category != null) {
                    val activity = extra as HomeActivity
                    activity.beforeCategoryNavigation()
                    val bundle = Bundle()
                    bundle.putString(StringPool.categoryNameKey(), category.name)
                    bundle.putString(StringPool.categoryCodeKey(), category.categoryCode)
                    activity.navController.navigate(2131428298, bundle, null)
                }
                return Unit
            }
        }
    }
}
