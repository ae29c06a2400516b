/*
 * Supplies the ColorOfTheDayFragment's DailyColorViewModel, created or reused through a
 * ViewModelProvider built on the fragment's own store and default factory.
 */
package app.discover.support

import androidx.lifecycle.ViewModelProvider
import app.ui.cards.DailyColorViewModel
import com.zenmefen.edergi.ui.fragment.discover.ColorOfTheDayFragment

class ColorOfTheDayViewModelInitializer(
    val fragment: ColorOfTheDayFragment
) : Function0<DailyColorViewModel> {

    override fun invoke(): DailyColorViewModel {
        val viewModelProvider = ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory
        )

        return DailyColorViewModel::class.java
            .let { viewModelClass ->
                val canonicalName = viewModelClass.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key copies ViewModelProvider's default key format, so this returns the same
                // instance that a plain get(DailyColorViewModel) on this store would.
                viewModelProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                    viewModelClass
                )
            }
    }
}
