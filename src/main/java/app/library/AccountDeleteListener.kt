/*
 * Handles a dialog button press by deleting the locally stored account. It resolves the repository
 * module through two resolvers, taking the account repository from one and the auth repository
 * from the other. The delete runs on the IO dispatcher, and its result goes to a
 * BoolResultCallback built with kind 0, the owning host and the dialog.
 */
package app.library

import android.content.DialogInterface
import entrypoints.EntryPointResolver as PlaybackStateBundleReader
import app.entry.EntryPointResolver
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountDeleteListener(private val owner: StoryComponentHost) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val accountRepo = (EntryPointResolver.resolve(
            RepositoryModule.RepositoryModuleInterface::class.java,
            Emag.appContext
        ) as RepositoryModule.RepositoryModuleInterface).accountRepo
        val authRepo = (PlaybackStateBundleReader.resolveService(
            Emag.Companion,
            RepositoryModule.RepositoryModuleInterface::class.java
        ) as RepositoryModule.RepositoryModuleInterface).authRepo
        val localAccount = authRepo.localDataSource.account

        // With no local account, nothing is launched and no callback is made.
        if (localAccount != null) {
            val accountId = localAccount.id
            val callback = BoolResultCallback(0, owner, di)
            GlobalScope.launch(Dispatchers.IO) {
                val result = accountRepo.deleteAccount(accountId)
                callback.onResult(result)
            }
        }
    }
}
