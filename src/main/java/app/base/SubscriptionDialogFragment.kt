/*
 * Full-screen subscription dialog that sets up purchasing through either the Google or the Huawei
 * store, picked by getService(). On the first onCreateView it inflates the binding, attaches the
 * button listeners and fills in the price text. It then registers result callbacks on the matching
 * transaction manager, initializes that manager and loads the sales agreement template on the IO
 * dispatcher. The listener and callback classes cast back to this fragment and read or write its
 * binding, pendingPurchase, huaweiProduct and sessionManager.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ui.HeadlineResultHandler
import app.content.ui.UiResultHandler
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import app.ui.binding.SettingsBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HMSCoreServiceManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.huawei.hms.iap.entity.ProductInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SubscriptionDialogFragment : InjectedFragmentBase(0) {
    /**
     * Must be assigned before onCreateView reads it. Reading an unassigned lateinit throws.
     */
    lateinit var viewModel: MediaRepository
    /**
     * SubscriptionSnackbarFunction reads the account's subscribed flag through this field.
     */
    lateinit var sessionManager: AuthRepository

    @JvmField
    var onCloseCallback: (() -> Unit)? = null

    @JvmField
    var binding: SettingsBaseBinding? = null

    /**
     * Null until PurchaseCallbackFunction state 0 stores the ready product. While it is null, the
     * purchase button shows an alert.
     */
    var pendingPurchase: com.android.billingclient.api.ProductDetails? = null
    var huaweiProduct: ProductInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and callback registration happen only once per fragment instance. A later call
        // returns the same root view without registering anything again.
        if (binding == null) {
            binding = SettingsBaseBinding.inflate(inflater, container, false)

            binding?.primaryButton?.setOnClickListener(PurchaseSearchClickListener(this, 0))
            binding?.secondaryButton?.setOnClickListener(ToggleVisibilityClickListener(this, 0))
            binding?.closeButton?.setOnClickListener(ViewClickDispatcher(this, 0))
            binding?.actionButton?.setOnClickListener(FavoriteIssueClickListener(this, 0))

            if (MobileServicesManager.getService() == 1) {
                val price = FirebaseManager.getAppPrice()
                binding?.subtitleText?.text = "Örnek Yayın'a abone olarak yüzlerce dergi ve gazeteyi okuyabilirsiniz! Örnek Yayın aboneliğiniz aylık $price TL. olup, aboneliğinizi iptal etmediğiniz müddetçe güncel aylık paket tutarı üzerinden ücretlendirilecektir. Aboneliğinizi başlatmak için devam et  tuşuna tıklayınız"

                // callbacks
                GoogleTransactionManager.setRestoreCallback(SubscriptionSnackbarFunction(this))
                GoogleTransactionManager.setPurchaseSuccessCallback(InvokeSheetCallbackAction(this))
                GoogleTransactionManager.setPurchaseFailCallback(ShowForegroundRetryPromptAction())
                GoogleTransactionManager.setProductListFailCallback(ShowForegroundAlternateRetryPromptAction())
                GoogleTransactionManager.setProductsReadyCallback(PurchaseCallbackFunction(this, 0))

                // The callbacks are set before initialize() so that the results it reports can
                // reach this fragment.
                GoogleTransactionManager.initialize()
            } else {
                var price = FirebaseManager.getAppPrice()
                // When the Firebase price is empty, the HMS price is used instead.
                if (price.isEmpty()) price = HMSCoreServiceManager.getAppPrice()
                binding?.subtitleText?.text = "Örnek Yayın'a abone olarak yüzlerce dergi ve gazeteyi okuyabilirsiniz! Örnek Yayın aboneliğiniz aylık $price TL. olup, aboneliğinizi iptal etmediğiniz müddetçe güncel aylık paket tutarı üzerinden ücretlendirilecektir. Aboneliğinizi başlatmak için devam et  tuşuna tıklayınız"

                // callbacks
                HuaweiTransactionManager.setPurchaseSuccessCallback(ViewModelInvoker(this, 0))
                HuaweiTransactionManager.setPurchaseFailCallback(ShowForegroundPromptAction())
                HuaweiTransactionManager.setProductsReadyCallback(HeadlineResultHandler(this, 2))
                HuaweiTransactionManager.setProductListFailCallback(ShowForegroundAlternatePromptAction())

                HuaweiTransactionManager.initialize()
            }

            // viewModel is read here on the calling thread, so an unassigned field fails here and
            // not inside the IO coroutine.
            val mediaRepository = viewModel
            val termsHandler = UiResultHandler(this, 1)
            GlobalScope.launch(Dispatchers.IO) {
                mediaRepository.getRemoteSalesAgreementTemplate(termsHandler)
            }
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), which shows the dialog, so the full-screen size applies to
        // its window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has no effect once the dialog exists, so it is called here, before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.app_background)
        return dialog
    }
}
