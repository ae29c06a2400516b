/*
 * Runs a search after every text change, including programmatic ones; the other two watcher hooks
 * do nothing.
 */
package app.home.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zenmefen.edergi.ui.fragment.home.SearchFragment

class SearchTextWatcher(
    private val fragment: SearchFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.performSearch() // Arama tetikle
    }
}
