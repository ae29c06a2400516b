/*
 * Retrofit endpoints for shared resources: documents, cities and the app's remote configuration.
 * Each is a suspend GET returning a Response, so callers check the HTTP status themselves.
 */
package resource

import com.zenmefen.edergi.data.model.response.resource.CityDTO
import com.zenmefen.edergi.data.model.response.resource.DocumentDTO
import com.zenmefen.edergi.data.model.response.resource.RemoteConfigurationDTO
import retrofit2.Response
import retrofit2.http.GET

interface ResourceApiService {

    @GET("resource/document")
    suspend fun getDocuments(): Response<List<DocumentDTO>>

    @GET("resource/location/cities")
    suspend fun getCities(): Response<List<CityDTO>>

    @GET("resource/configuration/app")
    suspend fun getConfigurations(): Response<RemoteConfigurationDTO>
}
