/*
 * Passes the horoscope interpretation list from the content repository to a completion lambda,
 * unchanged and possibly null.
 */
package com.zenmefen.edergi.viewmodel.horoscope

import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.repository.ContentRepository

import javax.inject.Inject

class HoroscopeViewModel @Inject constructor(
    val contentRepo: ContentRepository
) : ViewModel() {

    fun getHoroscopeInterpretation(completion: (horoscopeInterpretation: List<HoroscopeInterpretation>?) -> Unit) {
        contentRepo.getHoroscopeInterpretation { horoscopeInterpretationData ->
            completion(horoscopeInterpretationData)
        }
    }

}
