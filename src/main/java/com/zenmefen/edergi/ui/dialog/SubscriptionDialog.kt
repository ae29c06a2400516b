/*
 * A full-screen subscription dialog with two panels: first a sales agreement, then the purchase
 * panel. The agreement comes from a remote HTML template, filled with the account's email, mobile
 * number and today's date. On first view creation it picks Google or Huawei billing from the
 * service code, points that manager's callbacks at this dialog and initializes the manager. When
 * the manager reports its products, the product is stored, and actionClick needs it to start a
 * purchase. A successful purchase is passed on to purchaseSuccessCallback, which the caller sets.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.ProductDetails
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import com.zenmefen.edergi.databinding.DialogSubscriptionBinding
import com.zenmefen.edergi.extensions.backgroundColor
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.managers.FirebaseManager
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HMSCoreServiceManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.iap.entity.ProductInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionDialog : Hilt_SubscriptionDialog() {

    /**
     * Hilt fills these fields when the fragment attaches, so they are ready before onCreateView
     * uses them.
     */
    @Inject lateinit var repo: MediaRepository
    @Inject lateinit var accountRepo: AccountRepository
    @Inject lateinit var authRepo : AuthRepository

    /**
     * The binding is cached, so if the view is created again, onCreateView reuses it and skips all
     * listener wiring and loading.
     */
    private var binding: DialogSubscriptionBinding? = null
    /**
     * Holds the filtered full agreement HTML once loadAgreement gets a template; it stays null if
     * the template never arrives or is null.
     */
    private var modifiedHTML: String? = null

    var bitmap  : Bitmap? = null
    /**
     * Renaming this setter keeps it from clashing on the JVM with setPurchaseSuccessCallback
     * below, since both would take a single Function0.
     */
    @set:JvmName("purchaseSuccessCallbackValue")
    var purchaseSuccessCallback: (() -> Unit)? = null
    fun setPurchaseSuccessCallback(callback: () -> Unit) { purchaseSuccessCallback = callback }
    /**
     * Filled by the billing manager's productsReadyCallback; while it is null, actionClick shows
     * an alert instead of purchasing.
     */
    private var productInfo: ProductInfo? = null
    private var productDetails: ProductDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DialogSubscriptionBinding.inflate(inflater, container, false)
            binding?.actionButton?.setOnClickListener { actionClick() }
            binding?.continueButton?.setOnClickListener { continueClick() }
            binding?.closeButton?.setOnClickListener { dismiss() }
            binding?.restorePurchasesButton?.setOnClickListener { restoreClick() }

            // 1 = Google mobile services, otherwise Huawei
            if (MobileServicesManager.getService() == 1) {
                // Callbacks are assigned before initialize, so anything the manager reports during
                // initialization already reaches this dialog.
                addGoogleListeners()
                GoogleTransactionManager.initialize()
            } else {
                addHuaweiListeners()
                HuaweiTransactionManager.initialize()
            }

            loadAgreement()
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is started, so the full-screen size is applied
        // here, on top of the FullScreenDialog style.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own background show through.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent);
        return dialog
    }

    //private
    private fun loadAgreement(){
        // If the template comes back null, the let block is skipped and the agreement text stays
        // empty.
        repo.getRemoteSalesAgreementTemplate { soz ->
            val account = authRepo.getAccount()
            soz?.let {

                // This local shadows the field and is copied into it once the text is built.
                var modifiedHTML = ""
                val modifiedSoz = soz
                    .replace("###email###", account?.email ?: "")
                    .replace("###MSISDN###", account?.mobile ?: "")
                    .replace("###date###", Date().format("dd.MM.yyyy"))

                // Drops every line containing "title" anywhere, not just <title> tags. Kept lines
                // are joined with a newline after each, so words at line ends stay separated.
                modifiedSoz.split('\n').forEach {
                    if(it.contains("title").not())
                        modifiedHTML += it + "\n"
                }
                // Adding 6 (the length of "<body>") skips past the opening tag, so only the body's
                // inner markup is rendered. For example, "<html><body><p>x</p></body></html>"
                // becomes "<p>x</p>".
                Html.fromHtml(modifiedHTML.substring(modifiedHTML.indexOf("<body>") + 6 , modifiedHTML.indexOf("</body>")), Html.FROM_HTML_MODE_LEGACY).let { content ->
                   binding?.agreement?.text = content
                }

                this.modifiedHTML = modifiedHTML
            }
        }
    }

    private fun actionClick() {
        if (MobileServicesManager.getService() == 1) {
            // Google needs the stored ProductDetails for the purchase, while the Huawei branch
            // only checks that productInfo has arrived before calling purchase().
            productDetails?.let { GoogleTransactionManager.purchase(it) }
            ?: Emag.foregroundActivity?.showSimpleAlert("Hata", "Abonelik paketi bulunamadı!")
        } else {
            productInfo?.let { HuaweiTransactionManager.purchase() }
            ?: Emag.foregroundActivity?.showSimpleAlert("Hata", "Abonelik paketi bulunamadı!")
        }
    }

    private fun continueClick() {
        // The purchase panel only appears after the agreement checkbox is ticked; otherwise an
        // alert explains that approval is required.
        if (binding?.agreementCheckbox?.isChecked == true) {
            binding?.agreementContainer?.visibility = View.GONE
            binding?.purchaseContainer?.visibility = View.VISIBLE
        }
        else
            Emag.foregroundActivity?.showSimpleAlert("", "Satın alamaya devam edebilmek için Mesafeli Satış Sözleşmesini  onaylamalısınız")
    }

    private fun restoreClick() {
        if (MobileServicesManager.getService() == 1) {
            // The button is dimmed and disabled while a restore runs. It is turned back on only
            // when the restore callback reports an available subscription. The restore only runs
            // on the Google service.
            binding?.restorePurchasesButton?.alpha = 0.1f
            binding?.restorePurchasesButton?.isEnabled = false
            GoogleTransactionManager.restore { isSubscriptionAvailable ->
                if (isSubscriptionAvailable){
                    binding?.restorePurchasesButton?.alpha = 1f
                    binding?.restorePurchasesButton?.isEnabled = true
                }
            }
        }
    }

    private fun addHuaweiListeners() {
        // The monthly price comes from HMSCoreServiceManager here, while the Google path reads it
        // from FirebaseManager.
        val appPrice = HMSCoreServiceManager.getAppPrice()
        binding?.productDescription?.text = "Türk Telekom e-dergi'ye abone olarak yüzlerce dergi ve gazeteyi okuyabilirsiniz!" +
                " Türk Telekom e-dergi aboneliğiniz aylık $appPrice TL. olup, aboneliğinizi iptal etmediğiniz müddetçe güncel aylık paket tutarı üzerinden ücretlendirilecektir." +
                " Aboneliğinizi başlatmak için devam et  tuşuna tıklayınız"

        // The lambda reads the dialog's callback when the purchase succeeds, not when it is
        // assigned, so a callback set after this point still fires.
        HuaweiTransactionManager.purchaseSuccessCallback = { purchaseSuccessCallback?.invoke() }
        HuaweiTransactionManager.purchaseFailCallback = { Emag.foregroundActivity?.showSimpleAlert("Hata", "Satın alım yapılamadı") }
        HuaweiTransactionManager.productsReadyCallback = { productInfo = it }
        HuaweiTransactionManager.productListFailCallback = { Emag.foregroundActivity?.showSimpleAlert("Hata", "Abonelik paketi bulunamadı!") }
    }

    private fun addGoogleListeners() {
        val appPrice = FirebaseManager.getAppPrice()
        binding?.productDescription?.text = "Türk Telekom e-dergi'ye abone olarak yüzlerce dergi ve gazeteyi okuyabilirsiniz!" +
                " Türk Telekom e-dergi aboneliğiniz aylık $appPrice TL. olup, aboneliğinizi iptal etmediğiniz müddetçe güncel aylık paket tutarı üzerinden ücretlendirilecektir." +
                " Aboneliğinizi başlatmak için devam et  tuşuna tıklayınız"

        // The message depends on whether the account is now marked subscribed. It is shown for
        // 2000 ms on an aqua background.
        GoogleTransactionManager.restoreCallback = {
            val subscriptionMessage = if (authRepo.getAccount()?.subscribed == true) "Satın alımınız başarı ile geri yüklendi!" else "Satın alımlarınız geri yüklendi. Fakat üyeliğiniz aktif durumda değil!"
            Snackbar.make(binding!!.root,subscriptionMessage, 2000)
                .backgroundColor(R.color.aqua)
                .show()

        }
        GoogleTransactionManager.purchaseSuccessCallback = { purchaseSuccessCallback?.invoke() }
        GoogleTransactionManager.purchaseFailCallback = { Emag.foregroundActivity?.showSimpleAlert("Hata", "Satın alım yapılamadı") }
        GoogleTransactionManager.productListFailCallback = { Emag.foregroundActivity?.showSimpleAlert("Hata", "Abonelik paketi bulunamadı!") }
        // Storing the details here is what later lets actionClick start a Google purchase.
        GoogleTransactionManager.productsReadyCallback = { productDetails = it }
    }
}
