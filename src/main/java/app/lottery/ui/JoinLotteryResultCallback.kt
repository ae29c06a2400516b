/*
 * A function object whose behaviour is chosen by kind, with first and second as its captured
 * inputs. Kind 0 handles the result of the lottery join request started by
 * DialogActionClickListener. It restores the submit button, then on true goes back and opens the
 * success dialog; on false it hides the keyboard, clears the back stack and shows a failure
 * snackbar. Kind 0 returns Unit. Any other kind calls ContentRoomService_Impl.insertList with
 * first as the service, second as the list and the argument as the coroutine continuation, and
 * returns that call's result unchanged.
 */
package app.lottery.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.startup2.StartupHelper
import app.ui.binding.FormEditBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import navigation.NavControllerFinder
import navigation.navigateBack

class JoinLotteryResultCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Boolean, and first and second must be the binding and the
                // fragment, or these casts throw.
                val succeeded = argument as Boolean
                val binding = first as FormEditBindingBase
                val fragment = second as JoinTheLotteryDialogFragment
                if (succeeded) {
                    binding.submitButton.alpha = 1f
                    binding.submitButton.apply {
                        isEnabled = true
                        setBackgroundColor(ContextCompat.getColor(Emag.ContextHolder.context(), R.color.button_primary))
                    }
                    // Pops the lottery dialog from its nav controller first, then opens
                    // successfulDialogFragment with no arguments.
                    NavControllerFinder.find(fragment).navigateBack()
                    val current = HomeActivity.instance
                    HomeActivity.NavigationHelper.navigateTo(R.id.successfulDialogFragment, null)
                } else {
                    binding.submitButton.alpha = 1f
                    binding.submitButton.apply {
                        isEnabled = true
                        setBackgroundColor(ContextCompat.getColor(Emag.ContextHolder.context(), R.color.button_primary))
                    }
                    // Hide the soft keyboard only when the foreground activity has a focused view
                    val activity = Emag.foregroundActivity
                    if (activity?.currentFocus != null) {
                        val context: Context? = Emag.foregroundActivity
                        val systemService = context?.getSystemService(StartupHelper.inputMethodServiceName())
                        val manager = systemService as InputMethodManager
                        // The window token comes from the fragment's own activity focus, not from
                        // the foreground activity checked above.
                        val currentFocus = fragment.requireActivity().currentFocus
                        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    }
                    val current = HomeActivity.instance
                    // On failure the whole back stack is cleared, rather than popping only the
                    // dialog.
                    HomeActivity.NavigationHelper.clearBackStack()
                    SnackBarManager.show(R.color.button_primary, StartupHelper.lotteryFailedMessage())
                }
                return Unit
            }
            else -> {
                val list = second as List<*>
                val continuation = argument as Continuation<*>
                return ContentRoomService_Impl.insertList(first as ContentRoomService_Impl, list, continuation)
            }
        }
    }
}
