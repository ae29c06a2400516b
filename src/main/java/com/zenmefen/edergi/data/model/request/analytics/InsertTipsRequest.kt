/*
 * Wraps a list of AnalyticItem entries as the body of a single request.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class InsertTipsRequest(val analytics:List<AnalyticItem>)
