package app.base

import androidx.lifecycle.ViewModelProvider
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.viewmodel.home.IssuesViewModel

/** The issue page's view model, from the page's own store (the instance the page itself uses). */
internal val IssuesFragment.viewModel: IssuesViewModel get() = ViewModelProvider(this)[IssuesViewModel::class.java]

/** The account repository the issue page's favourite button writes to. */
internal val IssuesViewModel.repository get() = accountRepo
