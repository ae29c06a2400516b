package app.home.listeners

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

/**
 * Before an authorized issue is opened or downloaded, the page listens for the download
 * manager's progress, finish and failure events again.
 */
internal fun IssuesFragment.loadMagazines() = registerDownloadListeners()
