/*
 * Wraps the local data source used by the search history classes.
 */
package app.sync

import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource

class SearchRepository(val localDataSource: SearchLocalDataSource)
