/*
 * Tells Dagger how to build the social sign-in objects and the authentication repositories. The
 * companion object creates the Google and Facebook SDK clients. The abstract @Binds methods point
 * each repository interface at its implementation, which Dagger builds itself. The Google client
 * and the Facebook callback manager are @Singleton, so every place that injects them in the
 * component shares one instance.
 */
package com.telvinor.android.di.modules.features

import android.content.Context

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class AuthenticationModule {

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideGoogleSignInClient(context: Context): GoogleSignInClient {
            // Starts from the default sign-in options and adds the user's email and an ID token
            // issued for the given server client ID. The Context parameter must come from another
            // binding in the component.
            val options: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .build()
            return GoogleSignIn.getClient(context, options)
        }

        /**
         * Left unscoped because LoginManager.getInstance() already returns the SDK's shared
         * instance.
         */
        @Provides
        fun provideFacebookLoginManager(): LoginManager {
            return LoginManager.getInstance()
        }

        /**
         * Scoped so there is one manager per component. An unscoped provider would give each
         * injection site its own manager, and callbacks registered on one would not receive
         * results passed to another.
         */
        @Provides
        @Singleton
        fun provideFacebookCallbackManager(): CallbackManager {
            return CallbackManager.Factory.create()
        }
    }

    @Binds
    abstract fun bindAuthenticationRepository(repository: AuthenticationRepositoryImpl): AuthenticationRepository

    @Binds
    abstract fun bindUserRegistrationRepository(repository: UserRegistrationRepositoryImpl): UserRegistrationRepository

    @Binds
    abstract fun bindVerifyAccountRepository(repository: ResendVerificationEmailRepositoryImpl): ResendVerificationEmailRepository

}
