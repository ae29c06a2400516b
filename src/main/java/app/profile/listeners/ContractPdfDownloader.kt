/*
 * Fetches a user's distance selling contract as a PDF into a documents folder under the app cache,
 * then reports success or failure to a callback built from the given contract list and display
 * flag. Any earlier copy at the same path is deleted before the download, which runs on a
 * background coroutine.
 */
package app.profile.listeners

import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL

class ContractPdfDownloader(
    private val fragment: AccountFragment,
    private val showResult: Boolean,
    private val contracts: ArrayList<*>
) : (User?) -> Unit {

    override fun invoke(user: User?) {

        val userId = user?.id ?: ""
        val url: String? = "https://magazine.example/cdn/DistanceSellingContract/$userId.pdf"
        val safeUserId = user?.id ?: StartupHelper.bch()
        val documentsPath = Emag.AppContextHolder.getAppContext().cacheDir.absolutePath + "/documents"
        File(documentsPath).also {
            if (!it.exists()) it.mkdirs()
        }
        val file = File(documentsPath + StartupHelper.yq() + safeUserId)
        if (file.exists()) {
            file.delete()
        }

        val callback = AgreementAddAction(contracts, showResult)

        when {
            url == null -> callback(false)
            file.exists() && file.length() > 0 -> {
                callback(true)
            }
            else -> {
                // GlobalScope ties the download to no screen, so it keeps running after the
                // fragment is gone, and the callback is invoked on an IO thread rather than the
                // main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    // Downloads the contract into the cache file and reports whether it worked
                    val downloaded = try {
                        URL(url).openStream().use { input ->
                            file.outputStream().use { output -> input.copyTo(output) }
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                    callback(downloaded)
                }
            }
        }
    }
}
