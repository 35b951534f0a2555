/*
 * Wraps a blocking Glide bitmap download in a Single that runs on the IO scheduler and emits on
 * the main thread.
 */
package melmevio.mybhima.common.usecase

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ImageDownloader @Inject constructor() {
    fun execute(context: Context, url: String): Single<Bitmap> =
             Single.create<Bitmap> { emitter ->
                 run {
                     // get() blocks until Glide finishes, hence the IO scheduler; if the load
                     // fails, get() throws and Single.create turns that into an error signal.
                     emitter.onSuccess(Glide.with(context)
                             .asBitmap()
                             .load(url)
                             .submit()
                             .get())
                 }
             }.subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
}
