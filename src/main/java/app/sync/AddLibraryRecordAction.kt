/*
 * Stores one library status record through the repository's local source each time run is called.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus

class AddLibraryRecordAction(
  private val repository: AccountRepository,
  private val record: IssueLibraryStatus,
) {
  suspend fun run() {
    with(repository) { localSource.addLibraryRecord(record) }
  }
}
