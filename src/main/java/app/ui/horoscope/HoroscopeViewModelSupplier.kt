package app.ui.horoscope

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel as ContentViewModel
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment

class HoroscopeViewModelSupplier(private val fragment: HoroscopeFragment) : Function0<ContentViewModel> {
    override fun invoke(): ContentViewModel {
        // Scoped to the fragment, so repeated calls return the same ContentViewModel until the
        // fragment's store is cleared.
        return ViewModelProvider(
            fragment.viewModelStore, fragment.defaultViewModelProviderFactory
        )[ContentViewModel::class.java]
    }
}
