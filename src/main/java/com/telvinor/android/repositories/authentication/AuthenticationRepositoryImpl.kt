/*
 * Delegates sign-in to AuthenticationDataSource and sign-out to the injected Facebook LoginManager
 * and GoogleSignInClient. It holds no state of its own.
 */
package com.telvinor.android.repositories.authentication

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.requests.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

/**
 * Sign-in goes to the web service; sign-out also ends the session of the social provider the user
 * signed in with.
 */
class AuthenticationRepositoryImpl @Inject constructor(
    private val dataSource: AuthenticationDataSource,
    private val googleSignInClient: GoogleSignInClient,
    private val facebookLoginManager: LoginManager
) : AuthenticationRepository {

    /**
     * Returns the data source's RequestResponse as it is. Failures arrive inside it, not as
     * exceptions.
     */
    override suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult> =
        dataSource.request(params)

    override fun logoutFromFacebook() {
        facebookLoginManager.logOut()
    }

    override fun logoutFromGoogle() {
        // signOut() returns a Task that is not awaited here, so sign-out may still be running when
        // this method returns.
        googleSignInClient.signOut()
    }
}
