package settingsui

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.setting.SettingsFragment
import com.zenmefen.edergi.viewmodel.setting.SettingsViewModel

/**
 * The settings page's view model (kind 1), from the page's own store through its default factory,
 * so it lives as long as the page.
 */
class SettingsViewModelLookup(private val fragment: SettingsFragment, private val kind: Int) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel =
        ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[SettingsViewModel::class.java]
}
