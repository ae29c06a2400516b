/*
 * Reacts to two kinds of result. Kind 0 takes the current user: a signed-in user's account screen
 * shows the stored promotion code or a no-code text and, when not subscribed, the subscription
 * price. A guest or missing user instead gets focus and the keyboard on the phone field once the
 * fragment is initialized. Any other kind forwards only a true result to a bookmark callback.
 */
package app.profile.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.listeners.BookmarkResultCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

class ProfileScreenHandler(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // guest must be exactly false to count as signed in; a null user or a null guest
                // flag both fall through to the phone field branch.
                val user = o as User?
                val isLoggedIn = user?.guest == false
                val fragment = target as AccountFragment
                if (isLoggedIn) {
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        // Mode 0 is private. The same helper string names both the preferences
                        // file and the key, and the default 0 means no code.
                        val prefs = Emag.AppContextHolder.getAppContext().getSharedPreferences(StartupHelper.qnd(), 0)
                        val code = prefs.getInt(StartupHelper.qnd(), 0)
                        val title = currentBinding.headlineText
                        val subtitle = currentBinding.bodyText
                        if (code != 0) {
                            subtitle.visibility = View.VISIBLE
                            title.text = fragment.getString(R.string.promotion_code_title, code)
                        } else {
                            subtitle.visibility = View.GONE
                            title.text = fragment.getString(R.string.promotion_code_none)
                        }

                        // A null subscribed flag counts as not subscribed, so the price texts are
                        // set.
                        if (user?.subscribed != true) {
                            val price = FirebaseManager.appPrice
                            currentBinding.dateText.setText(fragment.getString(R.string.subscription_price_detail, *arrayOf(price)))
                            currentBinding.titleText.setText(fragment.getString(R.string.subscription_price_title, *arrayOf(price)))
                        }
                    }
                } else if (fragment.initialized) {
                    val bindingInner = fragment.binding?.phoneInput
                    bindingInner?.requestFocus()
                    val editText = fragment.binding?.phoneInput
                    val imm: InputMethodManager? =
                        fragment.requireActivity().getSystemService(InputMethodManager::class.java)
                    imm?.showSoftInput(editText, 0)
                }
            }
            else -> {
                // A false result does nothing.
                if (o as Boolean == true) {
                    (target as BookmarkResultCallback)(true)
                }
            }
        }
    }
}
