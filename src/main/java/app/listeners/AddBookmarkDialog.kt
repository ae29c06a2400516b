/*
 * Shows a two-button dialog with the thumbnails of two pages: a left page and a right page. Their
 * indices come from the fragment arguments under the keys StartupHelper.kpk() and
 * StartupHelper.rma(). onCreateView loads the thumbnails and wires each button to its own
 * listener. Each onResume then asks the view model about both pages. The answer for the right page
 * comes back through CallbackDispatcher kind 0, which calls setFavoriteIcon. dismissCallback lets
 * the opener react when the dialog closes.
 */
package app.listeners

import androidx.core.content.ContextCompat
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.InjectedFragmentBase
import app.newspaper.headlines.ViewModelLazy
import app.pdf.AccountViewModel
import app.startup2.StartupHelper
import app.ui.binding.DualActionBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.DownloadManager
import kotlin.Lazy

class AddBookmarkDialog : InjectedFragmentBase(1) {

    /**
     * Created only on first access to viewModel; in this file that happens in onResume.
     */
    private val viewModelLazy: Lazy<AccountViewModel> = lazy(ViewModelLazy(this, 1))
    val viewModel: AccountViewModel
        get() = viewModelLazy.value

    var binding: DualActionBaseBinding? = null
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DualActionBaseBinding>(inflater, R.layout.dual_action_view, container, false, null)

        // getInt returns 0 for a missing key, so the elvis defaults only apply when arguments is
        // null, making both indices 0.
        val leftIndex = arguments?.getInt(StartupHelper.kpk()) ?: 0
        val rightIndex = arguments?.getInt(StartupHelper.rma()) ?: leftIndex

        // Outside reading mode the thumbnails are shifted by one page
        val leftPage = when (ReadingContext.readerMode) {
            // Example: leftIndex 4 loads thumbnail page 4 in Reading mode but page 5 in any other
            // mode.
            ReaderMode.Reading -> leftIndex
            else -> leftIndex + 1
        }

        val rightPage = when (ReadingContext.readerMode) {
            ReaderMode.Reading -> rightIndex
            else -> rightIndex + 1
        }

        val ctx = ReadingContext
        // The thumbnail lookup is keyed by the current identifier, the shifted page number and the
        // reader mode, all read from the shared ReadingContext.
        val leftThumbnail = DownloadManager.Thumbnails.getThumbnail(ctx.identifier, leftPage, ctx.readerMode)
        binding?.leftImage?.setImageBitmap(leftThumbnail)
        val rightThumbnail = DownloadManager.Thumbnails.getThumbnail(ctx.identifier, rightPage, ctx.readerMode)
        binding?.rightImage?.setImageBitmap(rightThumbnail)
        // The listeners get the unshifted indices, not the thumbnail page numbers.
        binding?.leftButton?.setOnClickListener(ReaderRetryClickListener(this, leftIndex))
        binding?.rightButton?.setOnClickListener(ReaderSyncClickListener(this, rightIndex))

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal; it is a no-op when no callback was
        // set.
        dismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        val leftIndex = arguments?.getInt(StartupHelper.kpk()) ?: 0
        val rightIndex = arguments?.getInt(StartupHelper.rma()) ?: leftIndex

        val ctx = ReadingContext
        // Both queries run again on every resume, so the icons are refreshed each time the dialog
        // comes back to the foreground.
        viewModel.reportIssue(ctx.mainId, ctx.subId, leftIndex, ReadRedirectionHandler(this, 0))
        viewModel.reportIssue(ctx.mainId, ctx.subId, rightIndex, CallbackDispatcher(this, 0))
    }

    /**
     * requireContext throws if the fragment is not attached, so this must only be called while the
     * dialog is showing.
     */
    fun setBookmarkIcon(isBookmarked: Boolean) {
        if (isBookmarked) {
            binding?.leftButton?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_filled))
        } else {
            binding?.leftButton?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_empty))
        }
    }

    /**
     * Uses the same filled and empty bookmark drawables as setBookmarkIcon, but applies them to
     * the right button.
     */
    fun setFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding?.rightButton?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_filled))
        } else {
            binding?.rightButton?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_empty))
        }
    }
}
