package app.callbacks

import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

/**
 * kind 0 hands the verification result to the completion given as target; kind 1 shows a
 * reader's bookmark state; any other kind is the account tab opened by an account (its id handed
 * in), which sends the magazine page click event.
 */
class VerifyResultCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    constructor(fragment: ReaderFragment) : this(fragment, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(p)
            1 -> (target as ReaderFragment).updateBookmarkIcon(p as Boolean)
            else -> GenericEventManager.postMagazinePageClickEvent()
        }
    }
}
