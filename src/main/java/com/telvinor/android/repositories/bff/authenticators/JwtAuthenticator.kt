package com.telvinor.android.repositories.bff.authenticators

import com.telvinor.android.repositories.bff.api.v1.responses.TokenResponse
import com.telvinor.android.repositories.bff.api.v1.services.TokenRefreshService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The OkHttp Authenticator runs [authenticate] whenever it encounters a 401 response from an API.
 * If authentication is successful, we re-issue the previous request with the new authentication
 * headers attached.
 * This authenticator will fetch a new token using the [TokenRefreshService] referenced below,
 * and updates with new authentication header of the original request.
 */
class JwtAuthenticator @Inject constructor(
  private val tokenApi: TokenRefreshService
) : Authenticator, ApiRequest {

  /**
   * runBlocking holds OkHttp's calling thread until the refresh finishes, because authenticate
   * must return synchronously.
   */
  override fun authenticate(
    route: Route?,
    response: Response
  ): Request? = runBlocking {
    when (val tokenBundle = getUpdatedToken()) {
      is Resource.Success -> {
        // Saved before the retry, so later requests and the next refresh read the new pair.
        Prefs.UserInfo.jwtToken.save(tokenBundle.value.accessToken)
        Prefs.UserInfo.jwtRefreshToken.save(tokenBundle.value.refreshToken)
        // header() replaces the old Authorization value instead of adding a second one.
        response.request.newBuilder()
          .header("Authorization", "Bearer ${tokenBundle.value.accessToken}")
          .build()
      }
      else -> {
        // Return null if it's unsuccessful to stop the infinite retry loop
        null
      }
    }
  }

  /**
   * The refresh call sends both the stored access token and the refresh token.
   */
  private suspend fun getUpdatedToken(): Resource<TokenResponse> = requestResource {
    val accessToken = Prefs.UserInfo.jwtToken.get()
    val refreshToken = Prefs.UserInfo.jwtRefreshToken.get()
    tokenApi.refreshAccessToken(accessToken, refreshToken)
  }
}
