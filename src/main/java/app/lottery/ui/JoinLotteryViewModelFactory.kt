/*
 * Supplies the JoinTheLotteryViewModel for a fragment. Each call builds a ViewModelProvider over
 * the fragment's viewModelStore and default factory, so repeated calls return the same stored
 * instance while that store lives.
 */
package app.lottery.ui

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import com.zenmefen.edergi.viewmodel.lottery.JoinTheLotteryViewModel

class JoinLotteryViewModelFactory(
    val fragment: JoinTheLotteryDialogFragment
) : () -> JoinTheLotteryViewModel {
    override fun invoke(): JoinTheLotteryViewModel {
        val viewModelStore = fragment.viewModelStore
        val factory = fragment.defaultViewModelProviderFactory

        val provider = ViewModelProvider(viewModelStore, factory)
        val modelClass = JoinTheLotteryViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        // This key matches ViewModelProvider's default key, so the instance is shared with a plain
        // provider.get(modelClass).
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
            modelClass
        )
    }
}
