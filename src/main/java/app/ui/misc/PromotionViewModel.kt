package app.ui.misc

import androidx.lifecycle.ViewModel
import app.sync.AuthRepository
import app.sync.PromotionRepository

class PromotionViewModel(
    val promotionRepository: PromotionRepository,
    val authRepository: AuthRepository
) : ViewModel()
