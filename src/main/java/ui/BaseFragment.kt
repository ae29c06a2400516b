package ui

/** The app's base fragment, under the name the search screen uses. */
typealias BaseFragment = com.zenmefen.edergi.ui.fragment.BaseFragment
