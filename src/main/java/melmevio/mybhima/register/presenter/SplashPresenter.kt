/*
 * Holds the splash screen for two seconds, then routes the user by stored state. A saved auth
 * token leads to the home page. Without a token, the presence of the app's local database file
 * chooses between password reset and the login page. Both the reset path and the home path make
 * sure a server base URL is stored before leaving, writing the fixed default when needed. Errors
 * reaching the subscriber are shown through the target as AppException.
 */
package melmevio.mybhima.register.presenter

import android.app.Application

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.register.target.SplashTarget
import melmevio.mybhima.utils.PreferenceHelper

class SplashPresenter @Inject constructor(val preferenceHelper: PreferenceHelper,
                                          val app: Application) : BasePresenter<SplashTarget>() {

    var version:Int=0

    fun setUP() {

            Completable.timer(2, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        // An empty token means there is no signed-in session.
                        if (preferenceHelper.authToken.length==0) {
                           // The app's own database path for the current user, e.g.
                           // "/data/user/0/<package>/databases/<db_name>".
                           val dbPath= app.getDatabasePath(app.getString(R.string.db_name)).path

                            var dbFile =  File(dbPath);
                            // An existing local database without a token leads to password reset
                            if (dbFile.exists()) {
                                // This overwrites any stored URL, unlike the home branch, which
                                // only fills an empty one.
                                preferenceHelper.serverurl =
                                    "https://app.example/customerappapi/"
                                target?.openResetPassword()
                            }else{
                                println("2ndst")
                                target?.openLoginPage()
                            }

                        } else {
                            // A stored URL is kept. Only an empty one gets the default.
                            if(preferenceHelper.serverurl.isEmpty()){
                                preferenceHelper.serverurl = "https://app.example/customerappapi/"
                            }
                            println("3rd")
                            target?.openHomePage()
                        }
                    }, { e ->
                        if (e is AppException) {
                            target?.sendErrorToTarget(e)
                        } else {
                            target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                        }
                    })

    }

}
