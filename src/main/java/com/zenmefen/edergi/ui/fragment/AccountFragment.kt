/*
 * Builds the account screen: profile header, library, profile and document menus, a premium upsell
 * block and the notification and logout buttons. The view binding is inflated once and kept, so
 * the menus, adapters and store listeners are set up only on the first onCreateView, while click
 * handlers and the profile fetch run on every call. On that first call it picks the Google or
 * Huawei transaction manager, registers a products-ready callback that writes the price text, and
 * onDestroy unregisters that callback only if it is still the current one. onResume reloads the
 * profile after an image change and refreshes the unread notification label from shared
 * preferences.
 */
package com.zenmefen.edergi.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.data.model.enums.DocumentType
import com.zenmefen.edergi.data.model.enums.ProfileItemType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.FragmentAccountBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.loadCircle
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.libs.localization.getLocalized
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.HuaweiTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.activity.auth.NotificationActivity
import com.zenmefen.edergi.ui.adapters.recycler.accountpages.DocumentsAdapter
import com.zenmefen.edergi.ui.adapters.recycler.accountpages.LibraryMenuAdapter
import com.zenmefen.edergi.ui.adapters.recycler.accountpages.ProfileMenuAdapter
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog
import com.zenmefen.edergi.utility.AccountImagePicker
import com.zenmefen.edergi.utility.BundleManager
import com.huawei.hms.iap.entity.ProductInfo
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the three repositories before onCreateView runs, so they are already set when
 * onCreateView reads them.
 */
@AndroidEntryPoint
class AccountFragment: Hilt_AccountFragment() {



    @Inject
    lateinit var authRepo: AuthRepository

    @Inject
    lateinit var accoutRepo: AccountRepository

    @Inject
    lateinit var resourceRepo: ResourceRepository


    private val libraryAdapter = LibraryMenuAdapter()
    private val profileAdapter = ProfileMenuAdapter()
    private val documentAdapter = DocumentsAdapter()

    /**
     * Holds the last product delivered by the Google products-ready callback; null until the store
     * reports it.
     */
    private var productDetails: ProductDetails? = null
    private var productInfo: ProductInfo? = null
    /**
     * Keeps the exact function object registered with the manager, so onDestroy can compare by
     * identity and leave any other registered callback alone.
     */
    private var googleProductsCallback: ((ProductDetails) -> Unit)? = null
    private var huaweiProductsCallback: ((ProductInfo) -> Unit)? = null


    interface OnImageViewClickListener {
        fun onImageViewClicked()
    }
    companion object{
        /**
         * Shared across all instances and set from outside; profile image taps do nothing while it
         * is null.
         */
        var onImageViewClickListener: OnImageViewClickListener? = null
    }
    private var binding: FragmentAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null binding means the view was built before, so adapters, store listeners and the
        // document fetch are not set up again.
        if (binding == null) {
            binding = FragmentAccountBinding.inflate(inflater, container, false)

            // Service 1 is Google Play services, anything else is Huawei
            if(MobileServicesManager.getService() == 1){
                // The listener is added before initialize(), so the callback is already in place
                // when the manager reports products.
                this.addGoogleListeners()
                GoogleTransactionManager.initialize()
            }
            else{
                this.addHuaweiListeners()
                HuaweiTransactionManager.initialize()
            }

            binding?.recycler?.layoutManager = LinearLayoutManager(Emag.context, RecyclerView.VERTICAL, false)
            binding?.recycler?.adapter = libraryAdapter

            binding?.recyclerProfile?.layoutManager = LinearLayoutManager(Emag.context, RecyclerView.VERTICAL, false)
            binding?.recyclerProfile?.adapter = profileAdapter

            // Subscribers see only the premium text; everyone else gets the upsell block and its
            // button.
            if(authRepo.account?.subscribed == true) {
                binding?.premiumContainer?.visibility = View.GONE
                binding?.premiumText?.visibility = View.VISIBLE
            }
            else {
                binding?.premiumText?.visibility = View.GONE
                binding?.premiumContainer?.visibility = View.VISIBLE
                binding?.premiumButton?.setOnClickListener {
                    // Capture screenshot
                    binding?.accountScrollView?.let {
                        // The scroll view is captured as a bitmap and handed to the
                        // pre-subscription dialog; only when that dialog's callback fires is the
                        // actual SubscriptionDialog shown.
                        it.toBitmap { bitmap ->
                            PreSubscriptionDialogFragment.show(bitmap, null, requireActivity().supportFragmentManager, {
                                val dialog = SubscriptionDialog()
                                // On a successful purchase the subscription dialog is closed
                                // first, then the success alert is shown.
                                dialog.purchaseSuccessCallback = {
                                    dialog.dismiss()
                                    proceedWithPurchaseSuccess()
                                }
                                dialog.show(requireActivity().supportFragmentManager, "subscribe")

                            })
                        }
                    }
                }
            }

            binding?.recyclerSetting?.layoutManager = LinearLayoutManager(Emag.context, RecyclerView.VERTICAL, false)
            binding?.recyclerSetting?.adapter = documentAdapter

            resourceRepo.getDocuments { documents ->
                documents?.let { docs ->
                    val profileItems = ProfileItemType.all as ArrayList<ProfileItemType>
                    val documentItems = DocumentItemType.all as ArrayList<DocumentItemType>
                    docs.forEach {
                        if(it.type == DocumentType.Contract) {
                            documentItems.add(DocumentItemType.Doc(it))
                        }
                    }
                    profileItems.add(ProfileItemType.DeleteAccount())
                    profileAdapter.items = profileItems
                    documentAdapter.items = documentItems
                }
            }
        }

        // The handlers below are reattached on every onCreateView, since they sit outside the
        // one-time setup block.
        binding?.loginButton?.setOnClickListener {
            logOut()

        }


        accoutRepo.getProfile {
            it?.let {m ->
                BundleManager.instance.bundle.putString("userId", m.userId)

                if (m.name.isNullOrEmpty()) {
                    binding?.pagetitle?.text = "Hesabım"
                } else {
                    // A null surname leaves a trailing space: name "Ali" with no surname shows
                    // "Ali ".
                    binding?.pagetitle?.text = "${m.name ?: ""} ${m.surname ?: ""}"
                }

                val account = authRepo.account
                // The image URL gets width=100; only the fallback icon depends on the subscription
                // state.
                if(account?.subscribed == true) {
                    binding?.profileImage?.loadCircle(
                        m.profileImage?.applyQueryParameters(hashMapOf("width" to "100")),
                        R.drawable.premium_account_icon
                    )
                }
                else{
                    binding?.profileImage?.loadCircle(
                        m.profileImage?.applyQueryParameters(hashMapOf("width" to "100")),
                        R.drawable.profile_account_icon
                    )
                }
            }

        }



        binding?.notiButton?.setOnClickListener {
            // The application context is not an Activity, so the new-task flag is needed to start
            // NotificationActivity from it.
            Emag.context.navigateToActivity(
                klass = NotificationActivity::class.java,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }

        binding?.profileImage?.setOnClickListener {
            AccountFragment.onImageViewClickListener?.onImageViewClicked()
        }


        return this.binding?.root
    }

    private fun addGoogleListeners(){
        // The Google path shows a fixed price text and does not read the price from the product
        // details.
        GoogleTransactionManager.setProductsReadyCallback { pd ->
            this.productDetails = pd
            this.binding?.premiumTextDetail?.text = "Ayda sadece 13.99  TL'ye modadan ekonomiye birçok kategoride yer alan yüzlerce dergiyi ve günlük gazeteleri keyifle okuyun!"
            this.binding?.bePremiumText?.text = "Aylık Sadece 13.99  TL’den Hemen Premium’lu Ol."
        }
        // Read back after setting, so the stored reference is the same object the manager holds.
        googleProductsCallback = GoogleTransactionManager.productsReadyCallback
    }
    private fun addHuaweiListeners(){
        HuaweiTransactionManager.productsReadyCallback = { pd ->
            this.productInfo = pd
            val price = this.productInfo?.price?.replace("TRY","")
            this.binding?.premiumTextDetail?.text = "Ayda sadece $price  TL'ye modadan ekonomiye birçok kategoride yer alan yüzlerce dergiyi ve günlük gazeteleri keyifle okuyun!"
            this.binding?.bePremiumText?.text = "Aylık Sadece $price  TL’den Hemen Premium’lu Ol."
        }
        huaweiProductsCallback = HuaweiTransactionManager.productsReadyCallback

    }


    override fun onDestroy() {
        // Only this fragment's own callbacks are cleared; a dialog may have set its own since.
        if (GoogleTransactionManager.productsReadyCallback === googleProductsCallback) {
            GoogleTransactionManager.productsReadyCallback = null
        }
        if (HuaweiTransactionManager.productsReadyCallback === huaweiProductsCallback) {
            HuaweiTransactionManager.productsReadyCallback = null
        }
        super.onDestroy()
    }

    /**
     * An image change is handled only when a delay is set; if delay is null, isImageChange stays
     * true and the check repeats on the next resume.
     */
    override fun onResume() {
        super.onResume()
        if (AccountImagePicker.isImageChange == true) {
            val delay = AccountImagePicker.delay
            if (delay != null) {
                showProgressBar()
                // Waits the picker's delay before fetching, then loads the profile through an
                // entry point rather than the injected field.
                Handler(Looper.getMainLooper()).postDelayed({
                    val accountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
                    accountRepo.getProfile { t ->
                        binding?.profileImage?.loadCircle(
                            t?.profileImage?.applyQueryParameters(hashMapOf("width" to "100")),
                            R.drawable.placeholder_circle
                        )

                        // The delay is reset to 0 inside the fetch callback, so a later change
                        // must set it again.
                        AccountImagePicker.delay = 0L

                        hideProgressBar()
                        if (t?.name.isNullOrEmpty()) {
                            binding?.pagetitle?.text = "Hesabım"
                        } else {
                            // name is not empty here, so only surname needs a fallback.
                            binding?.pagetitle?.text = "${t?.name} ${t?.surname ?: ""}"
                        }
                    }
                    // Cleared as soon as the fetch is started, before its callback runs, so a
                    // resume during the fetch does not start a second one.
                    AccountImagePicker.isImageChange = false
                }, delay)
            }
        }

        val sharedPreferences = requireActivity().getSharedPreferences("unreadNotiCount", Context.MODE_PRIVATE)
        // Missing key reads as 0, which shows the plain "Bildirimler" label and hides the count
        // badge.
        val count = sharedPreferences.getInt("unreadNotiCount", 0)
        if (count != 0) {
            binding?.notiCountLabel?.visibility = View.VISIBLE
            binding?.notiButton?.text = "$count Yeni Bildirim"
        }
        else{
            binding?.notiCountLabel?.visibility = View.GONE
            binding?.notiButton?.text = "Bildirimler"



        }
    }

    private fun showProgressBar() {
        binding?.progressBar?.visibility = View.VISIBLE
        // INVISIBLE keeps the image's space in the layout so the progress bar takes its place
        // without a shift.
        binding?.profileImage?.visibility = View.INVISIBLE
    }

    internal fun hideProgressBar() {
        binding?.progressBar?.visibility = View.INVISIBLE
        binding?.profileImage?.visibility = View.VISIBLE
    }


    /**
     * Called from the subscription dialog's success callback; title and message come from
     * localized keys.
     */
    internal fun proceedWithPurchaseSuccess() {
        val title = "subscription_purchase_success_dialog_title".getLocalized()
        val message = "subscription_purchase_success_dialog_text".getLocalized()

        val alertDialog = AlertDialog.Builder(Emag.context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton("Tamam") { dialog, _ ->
                dialog.dismiss() // Dialog'ı kapat
            }
            .create()

        alertDialog.show()
    }

    private fun logOut() {
        // Nothing happens on failure; on success the fragment navigates only while still attached,
        // since requireActivity() throws otherwise.
        this.authRepo.logOut{ success ->
            if(success){
                Log.w("Log Out", "success $success")
                if (isAdded){
                    // The clear-task flags remove the current activities, so Back cannot return to
                    // the account screen after logout.
                    requireActivity().navigateToActivity(
                        klass = SplashActivity::class.java,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            }
        }

    }

}
