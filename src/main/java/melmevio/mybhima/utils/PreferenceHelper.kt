/*
 * Exposes one injected SharedPreferences store as typed properties, each backed by a fixed key
 * constant declared at the bottom of the file. Reads go through private getters that return a
 * default (0, false or empty string) when a key is absent, and writes go through putters that each
 * open an editor and call apply(). The user profile is stored as Gson JSON text under its own key.
 * logout and clear both wipe every key, including the update and payment settings.
 */
package melmevio.mybhima.utils

import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

import melmevio.mybhima.register.model.UserProfile

class PreferenceHelper @Inject constructor(private val preferences: SharedPreferences
        ,private val gson: Gson) {



    /**
     * Reads as 0 until some value has been stored, so any version comparison against it treats
     * "never set" as version 0.
     */
    var latestAppVersion: Int
        get() = getInt(LatestAppVersionNo)
        set(value) = putInt(LatestAppVersionNo,value)

    var forceUpdateForVersionLesser: Int
        get() = getInt(ForceUpdateForVersionLesserThan)
        set(value) = putInt(ForceUpdateForVersionLesserThan,value)

    var forceUpdateEnable: Boolean
        get() = getBoolean(ForceUpdateEnabled)
        set(value) = putBoolean(ForceUpdateEnabled,value)

    var runningmessage: String
        get() = getString(SPECIALMESSAGE)
        set(value) = putString(SPECIALMESSAGE,value)

    var gcmPath: String
        get() = getString(GCMURL)
        set(value) = putString(GCMURL,value)

    var onlinePaymentpath: String
        get() = getString(ONLINEPAYMENTURL)
        set(value) = putString(ONLINEPAYMENTURL,value)

    var newMemberEnable: Boolean
        get() = getBoolean(NewMemberEnbled)
        set(value) = putBoolean(NewMemberEnbled,value)

    var onlinePaymentEnable:Boolean
        get() = getBoolean(ONLINEPAYMENTENABLED)
        set(value) = putBoolean(ONLINEPAYMENTENABLED,value)

    /**
     * With no saved profile the stored text is empty, and Gson yields null for that empty input,
     * hence the nullable type.
     */
    var userProfile:UserProfile?
        get() = gson.fromJson<UserProfile>(getString(CUSTOMER_PROFILE_KEY), UserProfile::class.java)
        set(profile) {
            // Passing null stores the JSON text "null", which the getter reads back as null.
            val stringValue = gson.toJson(profile)
            putString(CUSTOMER_PROFILE_KEY,stringValue)
        }

    /**
     * Both token timing values default to 0 when unset and are stored as plain ints with no unit
     * conversion here.
     */
    var authTokenExpired:Int
        get() = getInt(CUSTOMER_AUTH_TOKEN_EXPIRED_KEY)
        set(value) = putInt(CUSTOMER_AUTH_TOKEN_EXPIRED_KEY,value)

    var authTokenExpiresIn:Int
        get() = getInt(CUSTOMER_AUTH_TOKEN_EXPIRY_KEY)
        set(value) = putInt(CUSTOMER_AUTH_TOKEN_EXPIRY_KEY,value)

    var referalcode:String
        get() = getString(BUSSINES_ENITY_CODE)
        set(value) {
            putString(BUSSINES_ENITY_CODE,value)
        }

    var serverurl:String
        get() = getString(SERVER_BRANCH_URL)
        set(value) = putString(SERVER_BRANCH_URL,value)

    var authToken:String
        get() = getString(CUSTOMER_AUTH_TOKEN_KEY)
        set(value) = putString(CUSTOMER_AUTH_TOKEN_KEY,value)

    var customerId: String
        get() = getString(CUSTOMER_ID_KEY)
        set(value) {
            putString(CUSTOMER_ID_KEY,value)
        }

    private fun getInt(key: String): Int = preferences.getInt(key, 0)
    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * right after a put already sees the new value.
     */
    private fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    private fun getFloat(key: String): Float = preferences.getFloat(key, 0f)
    private fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()
    /**
     * The platform call returns a nullable String; toString() gives callers a non-null value, the
     * empty default when the key is missing.
     */
    private fun getString(key: String): String = preferences.getString(key, "").toString()
    private fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    private fun getBoolean(key: String, default: Boolean = false) = preferences.getBoolean(key, default)
    private fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    /**
     * Same effect as clear(); nothing is kept across a logout.
     */
    fun logout() {
        preferences.edit().clear().apply()
    }
    fun clear()= preferences.edit().clear().apply()
}

/**
 * These strings are the actual stored keys, so changing one leaves values saved under the old key
 * unreadable through these properties.
 */
private const val CUSTOMER_ID_KEY = "customer_id"

private const val CUSTOMER_AUTH_TOKEN_KEY = "customer_auth_token"

private const val SERVER_BRANCH_URL = "server_branch_url"

private const val BUSSINES_ENITY_CODE = "bussiness_enity_code"

private const val CUSTOMER_AUTH_TOKEN_EXPIRY_KEY = "customer_auth_expiry"

private const val CUSTOMER_AUTH_TOKEN_EXPIRED_KEY = "customer_auth_expired"

private  const val CUSTOMER_PROFILE_KEY = "customer_prfile_token"

private const val ONLINEPAYMENTENABLED = "onilepaymentenabled"

private  const val NewMemberEnbled = "newmember_enabled"

private  const val ONLINEPAYMENTURL = "onilepaymenturl"

private  const val GCMURL = "gcmurl"

private  const val SPECIALMESSAGE = "specailmessage"

private  const val ForceUpdateEnabled = "forceupdateenabled"

private  const val ForceUpdateForVersionLesserThan = "forceupdateforversionlesserthan"

private  const val LatestAppVersionNo = "latestappversionno"
