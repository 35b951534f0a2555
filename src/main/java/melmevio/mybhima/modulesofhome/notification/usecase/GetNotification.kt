/*
 * Fetches the notification list from the service on the IO scheduler and delivers it on the main
 * thread. ErrorResponseTransformer is applied after observeOn, so any operators it adds run
 * downstream of the switch to the main thread.
 */
package melmevio.mybhima.modulesofhome.notification.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo
import melmevio.mybhima.retofitservice.NotificationService

class GetNotification @Inject constructor(private val notificationService: NotificationService) {
    fun execute(): Observable<ArrayList<NotificationInfo>> {
        return notificationService.getNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorResponseTransformer())
    }
}
