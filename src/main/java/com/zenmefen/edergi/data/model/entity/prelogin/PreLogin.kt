/*
 * Holds eight integer image values, two each for horoscope, issue, article and interview, in a
 * serializable data class.
 */
package com.zenmefen.edergi.data.model.entity.prelogin

import java.io.Serializable

data class PreLogin(
    var firstHoroscopeImage: Int,
    var firstIssueImage: Int,
    var firstArticleImage: Int,
    var firstInterviewImage: Int,
    var secondHoroscopeImage: Int,
    var secondIssueImage: Int,
    var secondArticleImage: Int,
    var secondInterviewImage: Int) : Serializable
