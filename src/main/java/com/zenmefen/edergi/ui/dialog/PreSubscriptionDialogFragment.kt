/*
 * Shows a full-screen dialog that explains the monthly subscription price and can show an issue
 * poster, choosing the Google or Huawei billing path from MobileServicesManager.service. On its
 * first onCreateView it registers a products-ready callback that stores the store's product data
 * in this fragment. It then initializes the matching transaction manager and writes that store's
 * price into the instruction text. The action button dismisses, fires a connection event and runs
 * the optional callback only when ConnectionManager then reports a connection. The companion show
 * waits until the fragment manager's state is no longer saved before adding the dialog.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.ProductDetails
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.DialogFragmentPresubscriptionBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HMSCoreServiceManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.huawei.hms.iap.entity.ProductInfo

class PreSubscriptionDialogFragment : DialogFragment(), GlobalEventListener {

    /**
     * Inflated once and reused by later onCreateView calls; onDestroy sets it back to null.
     */
    private var binding: DialogFragmentPresubscriptionBinding? = null

    var bitmap: Bitmap? = null
    var issue: Issue? = null
    var callback: (() -> Unit)? = null

    /**
     * Set only by the Google products-ready callback.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Set only by the Huawei products-ready callback.
     */
    private var productInfo: ProductInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding?.run {
            return root
        } ?: run {
            binding = DialogFragmentPresubscriptionBinding.inflate(inflater, container, false)
            binding?.run {
                // 1 = Google mobile services, otherwise Huawei
                if (MobileServicesManager.service == 1) {
                    // The callback is registered before initialize, so it is already in place when
                    // initialization starts.
                    addGoogleListeners()
                    GoogleTransactionManager.initialize()

                    // The price is inserted as it is, between fixed text before and after it, so
                    // its format decides how the sentence reads.
                    val instruction = FirebaseManager.getAppPrice()
                    binding?.instructrion?.text = "Örnek Medya e-dergi'ye abone olarak yüzlerce dergi ve gazeteyi okuyabilirsiniz. Örnek Medya e-dergi aboneliğiniz aylık $instruction" + "  TL olup, aboneliğinizi iptal etmediğiniz sürece güncel aylık paket tutarı üzerinden ödeme alınacaktır."
                } else {
                    addHuaweiListeners()
                    HuaweiTransactionManager.initialize()

                    val instruction = HMSCoreServiceManager.getAppPrice()
                    binding?.instructrion?.text = "Örnek Medya e-dergi'ye abone olarak yüzlerce dergi ve gazeteyi okuyabilirsiniz. Örnek Medya e-dergi aboneliğiniz aylık $instruction" + "  TL olup, aboneliğinizi iptal etmediğiniz sürece güncel aylık paket tutarı üzerinden ödeme alınacaktır."
                }

                // The image area is visible only when an issue was given.
                issue?.let {
                    imageLayout.visibility = View.VISIBLE
                } ?: run {
                    imageLayout.visibility = View.GONE
                }

                // The poster is loaded even when the image area is hidden, in which case a null
                // poster is passed; the size is 450 times the resolution factor.
                thumbnail.loadResized(
                    issue?.poster,
                    450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                    R.drawable.placeholder_vertical_light
                )

                closeButton.setOnClickListener {
                    dismiss()
                }

                if (LayoutSpecs.isTablet()) {
                    // setMargins takes pixels, so tablets get a fixed 100 px inset on each side of
                    // the action button.
                    val params = actionButton.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(100, 0, 100, 0)
                    binding?.actionButton?.layoutParams = params
                }

                if (Emag.isLandscape()) {
                    // In landscape the thumbnail container gets full width, wrapped height and a
                    // layout weight of 8.
                    val layoutParams = LinearLayoutCompat.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, 8F
                    )
                    binding?.thumbnailContainer?.layoutParams = layoutParams
                }

                binding?.actionButton?.setOnClickListener {
                    // The dialog is dismissed first, so it closes even when the connection check
                    // fails.
                    dismiss()
                    // The connection event is fired before the state is read, and the check uses
                    // whatever ConnectionManager holds right after that.
                    ConnectionManager.fireConnectionEvent()
                    if (!ConnectionManager.isConnectedToInternet()) {
                        SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                        return@setOnClickListener
                    }
                    // The callback may be null, since show defaults it to null.
                    callback?.invoke()
                }
            }
        }
        return binding?.root
    }

    private fun addGoogleListeners() {
        GoogleTransactionManager.setProductsReadyCallback { productDetails ->
            this.productDetails = productDetails
        }
    }

    private fun addHuaweiListeners() {
        HuaweiTransactionManager.setProductsReadyCallback { productInfo ->
            this.productInfo = productInfo
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so it is stretched to full screen here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background leaves only the layout's own background visible around
        // the content.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GenericEventManager.saveClientLog(
            "Fragment_Lifecycle_OnCreate", null, "PreSubscriptionDialogFragment"
        )

        // The style is set in onCreate because it must be in place before onCreateDialog builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onDestroy() {
        // Clearing the binding means the next onCreateView on a new view pass inflates a fresh
        // layout instead of returning the old root.
        binding = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "isConnectedToInternet")
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only between onResume and onPause.
        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "isConnectedToInternet")
    }

    override fun onGlobalEvent(name: String?, data: Any?, toModule: Boolean, code: Int) {
        name ?: return
        when (name) {
            "isConnectedToInternet" -> {
                // Only a data string equal to "true" (ignoring case) sets the flag to true, and a
                // null data becomes "null", which sets it to false.
                ConnectionManager.setConnectedToInternet(isConnectedToInternet = "$data".toBoolean())
            }
        }
    }

    companion object {

        fun show(
            bitmap: Bitmap?,
            issue: Issue?,
            manager: FragmentManager?,
            callback: (() -> Unit)? = null
        ) {
            // The dialog is shown only on a live manager whose state is not saved. A live manager
            // with saved state takes the retry path, which reschedules every 100 ms; a null or
            // destroyed manager shows nothing.
            if (manager?.isDestroyed == false && !manager.isStateSaved) {
                // The fields are set before showing because onCreateView reads issue, and callback
                // is read on the action button's click.
                PreSubscriptionDialogFragment().apply {
                    this.bitmap = bitmap
                    this.issue = issue
                    this.callback = callback
                }.run {
                    if (!manager.isStateSaved) {
                        show(manager, "presubscription_dialog")
                    } else {
                        manager.beginTransaction().add(this, "presubscription_dialog").commitAllowingStateLoss()
                    }
                }
            } else if (manager != null && !manager.isDestroyed) {
                // Manager not usable yet; try again shortly
                Handler(Looper.getMainLooper()).postDelayed({
                    // The call goes back through every check, so the retries end once the dialog
                    // has been added or the manager is destroyed, and a manager that keeps its
                    // state saved keeps the loop running.
                    show(bitmap, issue, manager, callback)
                }, 100)
            }
        }
    }
}
