/*
 * Shows the promotion code screen. onCreateView inflates the search field layout, hands the submit
 * button and this fragment to PromotionCodeConsumeClickListener, and closes through
 * PromotionCloseClickListener.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SearchFieldBinding
import fragments.BasePromotionFragment
import fragments.PromotionCloseClickListener
import app.profile.listeners.PromotionCodeConsumeClickListener
import app.profile.listeners.PromotionViewModelInitializer

class RegisterPromotionFragment : BasePromotionFragment() {

    /**
     * Kept as a Lazy object rather than a delegate, so PromotionViewModelInitializer builds the
     * view model only when viewModelLazy.value is first read.
     */
    val viewModelLazy = lazy(PromotionViewModelInitializer(this))
    var binding: SearchFieldBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchFieldBinding.inflate(inflater, container, false)
        
        binding?.apply {
            submitButton?.let {
                it.setOnClickListener(PromotionCodeConsumeClickListener(it, this@RegisterPromotionFragment))
            }
            
            closeButton?.setOnClickListener(PromotionCloseClickListener())
        }

        return binding?.root
    }
}
