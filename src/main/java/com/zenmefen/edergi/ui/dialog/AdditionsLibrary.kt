/*
 * Resolves the account repository from the application's repository module. It then adds one
 * Downloaded record per addition, each carrying the issue's id, paper and date with the addition's
 * own name and id.
 */
package com.zenmefen.edergi.ui.dialog

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.LibraryStatus
import com.zenmefen.edergi.di.RepositoryModule
import injection.resolveService
import java.util.Date

/**
 * Records every addition of the issue in the library, as DownloadManager.download records an
 * addition it starts.
 */
fun Issue.addAdditionsToLibrary() {
    val accountRepo = resolveService(Emag, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
    // A null additions list adds nothing. Each record gets the current time when it is built.
    additions.orEmpty().forEach { addition ->
        accountRepo.addLibraryRecord(
            IssueLibraryStatus(
                issueId = id,
                status = LibraryStatus.Downloaded,
                downloadDate = Date(),
                paperId = paperId,
                issueDate = date,
                additionName = addition.additionName,
                additionDownload = true,
                additionId = addition.id
            )
        )
    }
}
