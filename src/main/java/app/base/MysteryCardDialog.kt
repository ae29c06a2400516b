package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RecyclerPageBindingBase
import app.ui.cards.AnalyticsAccountViewModel
import app.ui.cards.userMysteryCardHistory
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule

/**
 * Shown once a mystery card is drawn: its button shares the card on screen (the newest card of the
 * user's history) and reports the share.
 */
class MysteryCardDialog : DialogFragment() {

  val viewModel: AnalyticsAccountViewModel by lazy(ViewModelInitializer(this))

  /** Builds the view model from the application's repositories, as the injected screens get them. */
  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repositories = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java)
        return AnalyticsAccountViewModel(repositories.analyticsRepository, repositories.accountRepo) as T
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding: RecyclerPageBindingBase =
      DataBindingUtil.inflate(inflater, R.layout.recycler_page_view, container, false, null)
    val card = viewModel.accountRepo.localSource.userMysteryCardHistory.maxByOrNull { it.creationDate }
    binding.button.setOnClickListener(MysteryCardShareListener(this, card, binding))
    return binding.root
  }
}
