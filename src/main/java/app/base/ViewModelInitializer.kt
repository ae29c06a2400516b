/*
 * Supplies a MysteryCardDialog's AnalyticsAccountViewModel from the dialog's own ViewModelStore
 * and default factory, so every call returns the same instance while that store lives.
 */
package app.base

import androidx.lifecycle.ViewModelProvider
import app.ui.cards.AnalyticsAccountViewModel

class ViewModelInitializer(val mysteryCardDialog: MysteryCardDialog) : () -> AnalyticsAccountViewModel {
  override fun invoke(): AnalyticsAccountViewModel {
    val owner = mysteryCardDialog
    return ViewModelProvider(
      owner.viewModelStore,
      owner.defaultViewModelProviderFactory,
    )[AnalyticsAccountViewModel::class.java]
  }
}
