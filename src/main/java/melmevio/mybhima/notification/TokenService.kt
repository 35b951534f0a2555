/*
 * Receives Firebase instance ID token refreshes and prints the new token to standard output, doing
 * nothing else with it.
 */
package melmevio.mybhima.notification

import android.annotation.SuppressLint
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

@SuppressLint("Registered")
class TokenService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()
        var refreshedToken = FirebaseInstanceId.getInstance().token
        println(refreshedToken)
    }
}
