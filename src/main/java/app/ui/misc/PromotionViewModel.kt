/*
 * Exposes a promotion repository and an auth repository to views, keeping no state.
 */
package app.ui.misc

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.PromotionRepository

class PromotionViewModel(
    val promotionRepository: PromotionRepository,
    val authRepository: AuthRepository
) : ViewModel()
