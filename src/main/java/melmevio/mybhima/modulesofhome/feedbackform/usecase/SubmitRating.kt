/*
 * Sends a rating and comment through the user service, subscribing on the IO scheduler and
 * delivering completion or error on the Android main thread.
 */
package melmevio.mybhima.modulesofhome.feedbackform.usecase

import com.google.gson.annotations.SerializedName

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import melmevio.mybhima.retofitservice.UserService

class SubmitRating @Inject constructor(val userService: UserService) {

    fun execute(body: Body): Completable =
        userService.updateUserFeedback(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Gson writes these under the keys Rating and Comments, and either may be null.
     */
    data class Body(
        @SerializedName("Rating")
        val rating: Int?,
        @SerializedName("Comments")
        val comments: String?
    )
}
