/*
 * Sends this device's Firebase messaging token and its Android ID to the backend through
 * AccountService. When no token is available yet, it returns a Completable that fails at once with
 * an AppException coded -1, which falls through to that exception's own message. Otherwise the
 * request runs on the IO scheduler and completes on the main thread.
 */
package melmevio.mybhima.common.usecase

import android.app.Application
import android.provider.Settings
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.error.AppException
import melmevio.mybhima.retofitservice.AccountService

class UpdateFCMKey @Inject constructor(val accountService: AccountService, val app: Application) {
    fun execute(): Completable {
        val token = FirebaseInstanceId.getInstance().token
        if (token.isNullOrEmpty()) {
            return Completable.error(AppException(-1, "Empty TOken"))
        }
        val uniqueID = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // The null and empty token case has already returned, so the empty-string fallback only
        // satisfies the non-null parameter type of Body.
        return accountService.pushKeyToBackend(Body(token ?: "", uniqueID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    data class Body(@SerializedName("Fcm")
                    val fcm: String,
                    @SerializedName("DeviceID")
                    val deviceId: String)
}
