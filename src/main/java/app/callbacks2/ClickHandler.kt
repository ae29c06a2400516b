/*
 * Routes a view click to one of four screen actions chosen by kind, casting the untyped target to
 * the class that kind expects. Each branch acts directly on that target: it advances the agreement
 * flow, checks read access for an issue, switches a collection header to grid style and retints
 * its buttons, or fires a share callback.
 */
package app.callbacks2

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.crypto.BundleStore
import app.home.listeners.IssueAuthorizationCallback
import app.share.ShareRequestHost
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder
import ui.collection2.backButton
import ui.collection2.nextButton
import ui.collection2.onStyleSelected
import ui.collection2.prevButton

/**
 * target is untyped and kind decides the cast: 0 UserAgreementFragment, 1 IssuesFragment, 2
 * MagazinesHeaderHolder, otherwise ShareRequestHost.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If the target's class does not match its kind, the cast fails with a ClassCastException
        // on the first click, not at construction.
        when (kind) {
            0 -> {
                val fragment = target as UserAgreementFragment
                fragment.navigateNext()
                // This runs after navigateNext, so the back stack is cleared only after the next
                // screen has been requested.
                HomeActivity.NavigationHelper.clearBackStack()
            }
            1 -> {
                val fragment = target as IssuesFragment
                // With no issue set, the click does nothing; otherwise the authorization result
                // goes to a callback that holds both the fragment and the issue.
                fragment.issue?.let { issue -> ContentAuthorizationManager.canRead(issue, IssueAuthorizationCallback(fragment, issue)) }
            }
            2 -> {
                val fragment = target as MagazinesHeaderHolder
                val type = fragment.contentType
                if (type == ContentType.Magazine) {
                    // Only magazine content stores these tints, and the stored values are color
                    // resource ids, not resolved colors.
                    BundleStore.instance().bundle.putInt(StartupHelper.primaryTintKey(), R.color.tertiary_shade_1)
                    BundleStore.instance().bundle.putInt(StartupHelper.secondaryTintKey(), R.color.quaternary)
                }
                // The style listener is optional; when it is unset, the buttons below are still
                // retinted.
                fragment.onStyleSelected?.invoke(CollectionPresentationStyle.Grid)
                val binding = fragment.binding
                val tintWhite = ColorStateList.valueOf(ContextCompat.getColor(Emag.getAppContext(), R.color.tertiary_shade_1))
                val tintBlack = ColorStateList.valueOf(ContextCompat.getColor(Emag.getAppContext(), R.color.quaternary))
                binding.nextButton.imageTintList = tintWhite
                binding.backButton.imageTintList = tintBlack
                binding.prevButton.imageTintList = tintBlack
            }
            else -> {
                val share = target as ShareRequestHost
                share.onShareRequest.invoke()
            }
        }
    }
}
