package app.lottery.ui

import barcode.datamatrix.JoinLotteryViewModel
import classnames.ClassNameResolver
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import reflection.KClassMapper
import viewmodel.ViewModelProviderBuilder

class JoinLotteryViewModelFactory(
    val fragment: JoinTheLotteryDialogFragment
) : () -> JoinLotteryViewModel {
    override fun invoke(): JoinLotteryViewModel {
        val viewModelStore = fragment.viewModelStore
        val factory = fragment.defaultViewModelProviderFactory
        val creationExtras = fragment.defaultViewModelCreationExtras

        val provider = ViewModelProviderBuilder.build(
            viewModelStore,
            factory,
            creationExtras,
            JoinLotteryViewModel::class.java,
            "modelClass"
        )
        val modelClass = KClassMapper.map(JoinLotteryViewModel::class.java, "modelClass", "modelClass")
        // Local and anonymous classes have no canonical name, so they cannot form the store key.
        val canonicalName = ClassNameResolver.canonicalName(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        // The key follows the ViewModelProvider default-key format, so the fragment's store
        // returns the same instance on later calls.
        return provider.resolve(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
            modelClass
        ) as JoinLotteryViewModel
    }
}
