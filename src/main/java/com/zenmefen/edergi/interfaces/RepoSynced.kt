/*
 * Single-method contract for types that synchronize themselves with a repository.
 */
package com.zenmefen.edergi.interfaces

interface RepoSynced {
    fun syncWithRepo()
}
