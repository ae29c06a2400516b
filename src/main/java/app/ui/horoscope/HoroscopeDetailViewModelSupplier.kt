package app.ui.horoscope

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import kotlinx.serialization.KSerializer

/**
 * kind chooses the branch and fixes the type target must have. A mismatch throws
 * ClassCastException.
 */
class HoroscopeDetailViewModelSupplier(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Scoped to the fragment's own store, so the same HoroscopeDetailViewModel instance comes back
                // for the fragment's lifetime.
                val owner = target as HoroscopeDetailFragment
                ViewModelProvider(
                    owner.viewModelStore, owner.defaultViewModelProviderFactory
                )[HoroscopeDetailViewModel::class.java]
            }
            // The object serializer's descriptor, which the served serialization library builds.
            else -> (target as KSerializer<*>).descriptor
        }
    }
}
