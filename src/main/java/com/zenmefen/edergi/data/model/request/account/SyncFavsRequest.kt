/*
 * Wraps a mutable list of favorite issue entries used to sync favorites.
 */
package com.zenmefen.edergi.data.model.request.account

data class SyncFavsRequest(val favorites : MutableList<FavIssueRequest> ) {

}
