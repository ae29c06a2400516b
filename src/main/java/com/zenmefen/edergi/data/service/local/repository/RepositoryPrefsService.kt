package com.zenmefen.edergi.data.service.local.repository

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.libs.delegate.PrefsDelegate

/**
 * The repository versions the server last reported (remote) and those the local caches were
 * filled at (local). A cache is current while both match.
 */
object RepositoryPrefsService {
    var localResourceVersions: PrefsResource<RepoVersions> by PrefsDelegate
    var remoteResourceVersions: PrefsResource<RepoVersions> by PrefsDelegate
    var localAccountVersions: PrefsResource<AccountRepoVersions> by PrefsDelegate
    var remoteAccountVersions: PrefsResource<AccountRepoVersions> by PrefsDelegate
}
