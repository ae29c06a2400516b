/*
 * Builds and shows a full-screen subscription prompt whose text carries a monthly price from
 * FirebaseManager, with HMSCoreServiceManager as the price source on the non-Google branch when
 * that price is empty. The static show entry point creates a new fragment, hands it the issue and
 * completion callback, and retries every 100 ms while the fragment manager's state is saved.
 * onCreateView builds the layout and starts the store manager only while binding is null, so a
 * later view creation reuses the same inflated layout. Between onResume and onPause the fragment
 * listens on EventBusHelper and copies matching events into ConnectionManager.connectedToInternet.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.content.ui.GenericCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HMSCoreServiceManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.ui.binding.ContentSubscriptionBinding
import app.base.ConnectivityRetryClickListener
import app.base.DismissSheetClickListener
import app.events.EventBusHelper
import app.events.EventListener
import app.helpers.loadScaledImage
import app.ui.misc.MultiCaseCallback

/**
 * DialogFragment responsible for displaying the subscription prompt.
 */
class SubscriptionDialogFragment : DialogFragment(), EventListener {

    /**
     * Set by show before the fragment is added; it decides whether menuLayout is visible and
     * supplies the poster for the logo image.
     */
    var issue: Issue? = null
    /**
     * Created on the first onCreateView and kept until onDestroy, so it outlives individual view
     * creations.
     */
    private var binding: ContentSubscriptionBinding? = null

    @JvmField
    var completionCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GenericEventManager.saveClientLog(
            app.startup2.StartupHelper.ebu(),
            null,
            app.startup2.StartupHelper.tdq()
        )
        // The style has to be set before onCreateDialog builds the dialog, which is why it is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.content_subscription, container, false)

            var subscriptionPrice: String = FirebaseManager.appPrice
            // Service value 1 selects the Google store and any other value the Huawei store; the
            // callback is registered before initialize so the products-ready notification can
            // reach this fragment.
            when (MobileServicesManager.service) {
                1 -> {
                    GoogleTransactionManager.setProductsReadyCallback(GenericCallback(this, 2))
                    GoogleTransactionManager.initialize()
                }

                else -> {
                    HuaweiTransactionManager.setProductsReadyCallback(MultiCaseCallback(this, 1))
                    HuaweiTransactionManager.initialize()
                    // Only this branch falls back to another price source; on the Google branch an
                    // empty Firebase price stays empty in the text.
                    if (subscriptionPrice.isEmpty()) subscriptionPrice = HMSCoreServiceManager.appPrice
                }
            }

            // The price is placed verbatim between two fixed text segments, so a price of 29,99
            // appears directly before " TL".
            binding?.titleText?.text = buildString {
                append("\u00d6rnek Yay\u0131n'a abone olarak y\u00fczlerce dergi ve gazeteyi okuyabilirsiniz. \u00d6rnek Yay\u0131n aboneli\u011finiz ayl\u0131k ")
                append(subscriptionPrice)
                append(" TL olup, aboneli\u011finizi iptal etmedi\u011finiz s\u00fcrece g\u00fcncel ayl\u0131k paket tutar\u0131 \u00fczerinden \u00f6deme al\u0131nacakt\u0131r.")
            }

            // With no issue the menu layout is removed from the layout (GONE), not just hidden.
            if (issue == null) {
                binding?.menuLayout?.visibility = View.GONE
            } else {
                binding?.menuLayout?.visibility = View.VISIBLE
            }
            binding?.logoImage?.let {
                // The requested width is ISSUE_RESOLUTION_FACTOR times 450; a factor of 2 asks for
                // 900.
                it.loadScaledImage(
                    issue?.poster,
                    ConfigurationManager.ISSUE_RESOLUTION_FACTOR * SCALED_LOGO_WIDTH,
                    R.drawable.ic_emg_logo_menu
                )
            }
            binding?.backButton?.setOnClickListener(DismissSheetClickListener(this))

            // setMargins takes pixels, so tablets get 100 px left and right margins with no
            // vertical margin; the cast requires the button's layout params to be
            // MarginLayoutParams.
            if (LayoutSpecs.isTablet) {
                binding?.actionButton?.layoutParams = (binding?.actionButton?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(TABLET_HORIZONTAL_MARGIN, 0, TABLET_HORIZONTAL_MARGIN, 0)
                }
            }
            // In landscape the root container gets match-parent width, wrap-content height and a
            // weight of 8, which takes effect only inside a LinearLayoutCompat parent.
            if (Emag.isLandscape()) {
                binding?.rootContainer?.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    8f
                )
            }

            binding?.actionButton?.setOnClickListener(ConnectivityRetryClickListener(this))
        }
        return binding?.root
    }

    override fun onDestroy() {
        // The binding is dropped only when the fragment itself is destroyed, not when its view is.
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Uses the same key as onResume, so every registration is matched by a removal.
        EventBusHelper.removeListener(Emag.appContext, this, app.startup2.StartupHelper.mss())
    }

    override fun onResume() {
        super.onResume()
        EventBusHelper.addListener(Emag.appContext, this, app.startup2.StartupHelper.mss())
    }

    override fun onEvent(key: Int, action: String?, value: Any?) {
        val safeAction = action ?: return
        if (safeAction.contentEquals(app.startup2.StartupHelper.mss())) {
            // Any value whose text is not "true" (ignoring case), including null, sets the flag to
            // false.
            ConnectionManager.connectedToInternet = value.toString().toBoolean()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart because the dialog exists by then; without this it
        // would wrap its content instead of filling the screen.
        dialog?.window?.let { window: Window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    companion object SubscriptionDialogLauncher {
        private const val SCALED_LOGO_WIDTH = 450
        private const val TABLET_HORIZONTAL_MARGIN = 100
        private const val FRAGMENT_MANAGER_RETRY_DELAY_MILLIS = 100L

        @JvmStatic
        fun show(
            image: Bitmap?,
            issue: Issue?,
            fragmentManager: FragmentManager?,
            completion: (() -> Unit)?
        ) {
            // Returns without a live fragment manager; retries while its state is saved
            if (fragmentManager == null || fragmentManager.isDestroyed) return
            // The null and destroyed check runs again on each retry, so retries continue every 100
            // ms until the state is no longer saved or the manager goes away.
            if (fragmentManager.isStateSaved) {
                Handler(Looper.getMainLooper()).postDelayed({
                    show(image, issue, fragmentManager, completion)
                }, FRAGMENT_MANAGER_RETRY_DELAY_MILLIS)
                return
            }
            // Each call creates a new instance; issue and completion are set as properties on it
            // rather than passed through arguments.
            SubscriptionDialogFragment().apply {
                this.issue = issue
                this.completionCallback = completion
            }.also {
                if (fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction()
                        .add(0, it, app.startup2.StartupHelper.fvg())
                        .commitAllowingStateLoss()
                } else {
                    it.show(fragmentManager, app.startup2.StartupHelper.fvg())
                }
            }
        }
    }
}
