package app.ui.horoscope

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment

class HoroscopeViewModelSupplier(private val fragment: HoroscopeFragment) : Function0<HoroscopeViewModel> {
    override fun invoke(): HoroscopeViewModel {
        // Scoped to the fragment, so repeated calls return the same HoroscopeViewModel until the
        // fragment's store is cleared.
        return ViewModelProvider(
            fragment.viewModelStore, fragment.defaultViewModelProviderFactory
        )[HoroscopeViewModel::class.java]
    }
}
