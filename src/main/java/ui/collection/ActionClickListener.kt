/*
 * Routes a view click to one of four handlers chosen by the integer code, and casts the stored
 * target to the type that code expects. Code 0 adds or removes an issue favorite through the
 * account repository. Code 1 starts a fast login from the user agreement screen behind a progress
 * dialog. Code 2 posts a runnable to the issues fragment's root view, and code 3 switches a
 * magazines header to list style and retints its buttons. Any other code, including the 4 set by
 * the secondary constructor, returns without doing anything.
 */
package ui.collection

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.content.ui.ToggleBookmarkCallback
import app.home.listeners.DispatchRunnable
import app.callbacks2.LoadedCallbackHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import app.adapter3.ItemViewHolder
import entrypoints.EntryPointResolver
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder
import ui.collection2.onStyleSelected
import java.util.Date

// Shared click listener; `action` selects which handler runs for `target`
class ActionClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {

    // Variant whose clicks are ignored
    constructor(owner: ItemViewHolder<*>, target: Any?) : this(target, 4)

    private fun onUnhandledClick(view: View) {}

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val repoModuleInterface = EntryPointResolver.resolveService(
                    Emag.Companion,
                    RepositoryModule.RepositoryModuleInterface::class.java
                )
                val accountRepo = repoModuleInterface.accountRepo
                // The cast throws ClassCastException if a code-0 listener holds anything other
                // than an IssueViewHolder; the casts in the other branches carry the same
                // precondition for their types.
                val holder = target as IssueViewHolder

                // An issue already marked favorited is removed with toggleBookmark. Otherwise it
                // is added with a request built from the issue. A null issue or field falls back
                // to an empty id or paperId and the current time.
                if (holder.favorited) {
                    accountRepo.toggleBookmark(holder.issue?.id ?: "",
                        null,
                        ToggleBookmarkCallback(holder, 1))
                }
                else {
                    accountRepo.addFavIssue(
                        FavIssueRequest(
                            holder.issue?.id ?: "",
                            holder.issue?.paperId ?: "",
                            holder.issue?.date ?: Date()), FavIssueCallback(holder, 0))
                }
            }
            1 -> {
                val fragment = target as UserAgreementFragment
                val binding = fragment.binding
                // With a null binding the whole branch is skipped, so no dialog is shown and no
                // login request is sent.
                if (binding != null) {
                    binding.footer.alpha = 0.2f
                    val confirmButton = binding.moreButton
                    // Dimming and disabling the button means further taps on it do nothing while
                    // the request is pending.
                    confirmButton.alpha = 0.2f
                    confirmButton.isEnabled = false
                    binding.animationView.visibility = View.VISIBLE

                    val context = fragment.requireContext()
                    val dialog = AlertDialog.Builder(context, R.style.AlertDialog).create()
                    val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_progress, null)
                    dialog.setView(dialogView)
                    // The dialog cannot be dismissed by an outside touch. It is handed to the
                    // completion handler together with the binding.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()

                    val viewModel = fragment.viewModel
                    // Null source or title values are sent as empty strings in the login request.
                    val mobile = fragment.source ?: ""
                    val code = fragment.title ?: ""
                    val completion = LoadedCallbackHandler(fragment, dialog, binding, 0)
                    viewModel.authRepo.fastLogin(FastLoginRequest(mobile, code), completion)
                }
            }
            2 -> {
                val fragment = target as IssuesFragment
                // If the binding or its root is null, nothing is posted. Otherwise the runnable
                // runs later on the view's message queue, not during this click.
                fragment.binding?.root?.post(DispatchRunnable(fragment, 0))
            }
            3 -> {
                val controller = target as MagazinesHeaderHolder
                // The style callback is optional. When it is unset, only the button tints change.
                controller.onStyleSelected?.invoke(CollectionPresentationStyle.List)

                val binding = controller.binding
                binding.listButton.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext(), R.color.icon_default))
                val tint = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext(), R.color.selector_default))
                binding.gridButton.imageTintList = tint
            }
            else -> return
        }
    }
}
