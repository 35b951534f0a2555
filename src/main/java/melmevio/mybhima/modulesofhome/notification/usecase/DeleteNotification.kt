/*
 * Deletes one notification by id, running the call on the IO scheduler and delivering completion
 * or error on the Android main thread so subscribers can update views.
 */
package melmevio.mybhima.modulesofhome.notification.usecase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.retofitservice.NotificationService

class DeleteNotification @Inject constructor(private val notificationService: NotificationService) {
    fun execute(id: Long): Completable {
        return notificationService.deleteNotification(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
