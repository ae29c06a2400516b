package app.discover.support

import app.naming.ClassNameResolver
import app.tasks.ProductInfoCallback
import app.ui.cards.DailyColorViewModel
import com.zenmefen.edergi.ui.fragment.discover.ColorOfTheDayFragment
import viewmodel.ViewModelProviders

/**
 * Lazy factory for the fragment's DailyColorViewModel, resolved against the fragment's own
 * ViewModelStore, factory and creation extras.
 */
class ColorOfTheDayViewModelInitializer(
    val fragment: ColorOfTheDayFragment
) : Function0<DailyColorViewModel> {

    override fun invoke(): DailyColorViewModel {
        val viewModelProvider = ViewModelProviders.create(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras,
            DailyColorViewModel::class.java,
            "modelClass"
        )

        // Classes without a canonical name fail fast, because the store key cannot be built.
        return ProductInfoCallback.kotlinClassOf(DailyColorViewModel::class.java, "modelClass", "modelClass")
            .let { viewModelClass ->
                val canonicalName = ClassNameResolver.canonicalName(viewModelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows the androidx default-key format, so this lookup shares its
                // instance with other default-keyed lookups of the same class in that store.
                viewModelProvider.getViewModel(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                    viewModelClass
                ) as DailyColorViewModel
            }
    }
}
