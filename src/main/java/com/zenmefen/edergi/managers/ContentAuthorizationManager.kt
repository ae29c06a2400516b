package com.zenmefen.edergi.managers

import injection.resolveService
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.di.RepositoryModule

/**
 * ContentAuthorizationManager is a singleton class that manages content authorization.
 * It provides a function to check if a user is allowed to read the content.
 */
object ContentAuthorizationManager {

    /**
     * Checks if the user is allowed to read the content.
     * @param issue The issue to be checked.
     * @param callback A function that takes a ReadRedirection object as its parameter.
     * The callback function is called with the result of the authorization check.
     */
    fun canRead(issue: Issue?, callback: (ReadRedirection) -> Unit) {

        // Free issues skip the account lookup. A null issue is not free and goes through the
        // account checks.
        if (issue?.free == true) {
            callback(ReadRedirection.Ok)
            return
        }

        // Get the current account from the auth repository.
        val account: User? = resolveService(
            Emag,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).authRepo.account

        // Check if account is null, if so, redirect the user to sign up.
        account?.let {

            // Check if the user is subscribed, if so, allow the user to read the content.
            if (it.subscribed == true) {
                // Subscription is checked before the guest flag, so a subscribed guest may read.
                callback(ReadRedirection.Ok)
                return
            }

            // Check if the user is a guest, if so, redirect the user to sign up.
            if (it.guest == true) {
                // The issue is set on the redirection before the callback receives it.
                callback(ReadRedirection.SignUp.apply { this.issue = issue })
                return
            }

            // If the user is not subscribed, redirect the user to subscribe.
            callback(ReadRedirection.Subscribe.apply { this.issue = issue })
            return
        } ?: kotlin.run { // Redirect to sign up
            // With no account, the user is sent to sign up, as a guest is. On every path the
            // callback runs exactly once, before canRead returns.
            callback(ReadRedirection.SignUp.apply { this.issue = issue })
        }
    }

    /**
     * The same check for an issue known by its id (the saved screenshot and bookmark lists): the
     * issue is fetched first, so its free flag counts.
     */
    fun canRead(issueId: String, callback: (ReadRedirection) -> Unit) {
        resolveService(Emag, RepositoryModule.RepositoryModuleInterface::class.java)
            .contentRepo.getIssue(issueId) { canRead(it, callback) }
    }
}
