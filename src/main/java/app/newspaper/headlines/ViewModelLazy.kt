package app.newspaper.headlines

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.pdf.AccountViewModel
import com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel

/**
 * Lazily resolves the view model of [fragment] from its own store and factory; [kind] selects the
 * model type: 0 the headlines page's, any other the bookmark dialog's.
 */
class ViewModelLazy<T>(
    val fragment: Fragment,
    val kind: Int,
) : () -> T
 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[
        if (kind == 0) NewspaperHeadlinesViewModel::class.java else AccountViewModel::class.java] as T
}
