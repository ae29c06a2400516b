/*
 * A single function object whose behaviour depends on kind. Kind 0 takes a list of
 * IssueLibraryStatus records and passes each one to DownloadManager.download. Kind 1 tests whether
 * a Category's name equals StartupHelper.onj(). Any other kind turns a map entry into a JSON-style
 * key:value fragment. Each branch casts the argument to the type it expects without a check, so a
 * mismatched input throws ClassCastException.
 */
package ui.feedback

import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.managers.DownloadManager

class ModelMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                // A null list schedules nothing, and the branch still returns Unit.
                val list = any as List<IssueLibraryStatus>?
                if (list != null) {
                    for (issueLibraryStatus in list) {
                        // additionDownload is compared with true, so null counts as a whole-issue
                        // download, which passes null for the addition id and name.
                        if (issueLibraryStatus.additionDownload == true) {
                            DownloadManager.download(
                                issueLibraryStatus.identifier(),
                                issueLibraryStatus.issueId,
                                issueLibraryStatus.additionId,
                                issueLibraryStatus.paperId,
                                issueLibraryStatus.issueDate,
                                issueLibraryStatus.additionName
                            )
                        } else {
                            DownloadManager.download(
                                issueLibraryStatus.identifier(),
                                issueLibraryStatus.issueId,
                                null,
                                issueLibraryStatus.paperId,
                                issueLibraryStatus.issueDate,
                                null
                            )
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Returns a Boolean boxed as Any?, true only for an exact name match.
                return if((any as Category).name == StartupHelper.onj()) true else false
            }
            else -> {
                val entry = any as Map.Entry<*, *>
                // The key must be a String, or the cast throws.
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                // Only the key goes through JsonPrimitive, which quotes and escapes it; the value
                // is appended unquoted via its own toString. Entry ("size", 12) gives "size":12,
                // and a String value big gives "size":big.
                builder.append(com.google.gson.JsonPrimitive(key).toString())
                return builder.append(':').append(value).toString()
            }
        }
    }
}
