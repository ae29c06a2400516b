package repository

import com.zenmefen.edergi.data.model.response.repo.AccountRepoVersionsDTO
import com.zenmefen.edergi.data.model.response.repo.RepoVersionsDTO
import retrofit2.Response
import retrofit2.http.GET

/**
 * The server's current version of each cached repository; a local cache whose version matches
 * needs no refetch.
 */
interface RepositoryApiService {

    @GET("repository/version/accountversions")
    suspend fun getAccountVersions(): Response<AccountRepoVersionsDTO>

    @GET("repository/version/resourceversions")
    suspend fun getResourceVersions(): Response<RepoVersionsDTO>
}
