// Stand-in for the Google sign-in service: answers the app's sign-in request with an account holding an ID token.
package com.telvinor.android.testing

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject

/**
 * The answer of the Google account screen once the user picked [email]: the account with
 * [idToken], kept as the last signed-in account as the service keeps it.
 */
fun googleSignInAnswer(context: Context, email: String, idToken: String): Intent {
    val account = GoogleSignInAccount.zaa(
        JSONObject()
            .put("id", email.hashCode().toString())
            .put("tokenId", idToken)
            .put("email", email)
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("obfuscatedIdentifier", email)
            .put("grantedScopes", JSONArray())
            .toString()
    )
    Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
    return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
}

/** The answer of the Google account screen when the sign-in failed there. */
fun googleSignInFailure(): Intent = Intent().putExtra(
    "googleSignInStatus", Status(com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.SIGN_IN_FAILED)
)
