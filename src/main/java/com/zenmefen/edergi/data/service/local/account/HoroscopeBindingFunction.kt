/*
 * Callback whose kind chooses between two jobs. Kind 0 forwards owner, payload and the argument as
 * a Continuation to AccountRoomService_Impl.runUpdateInterestCategories. Any other kind binds an
 * InterpretationItemHolder's name and image from the horoscope list it receives.
 */
package com.zenmefen.edergi.data.service.local.account

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.managers.ConfigurationManager
import app.helpers.ImageLoader
import app.horoscope2.InterpretationItemHolder
import kotlin.coroutines.Continuation

/**
 * owner and payload are cast for each branch, so a mismatched kind throws ClassCastException.
 */
class HoroscopeBindingFunction(val kind: Int, val owner: Any, val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return AccountRoomService_Impl.runUpdateInterestCategories(owner as AccountRoomService_Impl, payload as List<InterestCategory>, p1 as Continuation<*>)
            else -> {
                val holder = owner as InterpretationItemHolder
                holder.horoscopes = p1 as List<Horoscope>?
                val h = holder.horoscopes?.firstOrNull { it -> it.id == holder.interpretation?.horoscopeId }
                val binding = holder.binding
                binding.nameView.text = h?.name
                val interpretation = payload as HoroscopeInterpretation?

                // set image
                val image = if (interpretation?.image.isNullOrEmpty()) {
                    h?.interpretationDefaultImage
                } else {
                    interpretation?.image
                }
                // The requested size is 450 times GRID_RESOLUTION_FACTOR.
                ImageLoader.loadScaledImage(
                    binding.imageView,
                    image,
                    450f * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                    R.drawable.ic_placeholder
                )

                return Unit
            }
        }
    }
}
