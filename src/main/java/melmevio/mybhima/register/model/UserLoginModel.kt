/*
 * Gson maps the token response's snake_case JSON keys onto the token, its type and its expiry.
 */
package melmevio.mybhima.register.model

import com.google.gson.annotations.SerializedName

data class UserLoginModel(

        @SerializedName("access_token")
        var accessToken: String,

        @SerializedName("token_type")
        var tokenType: String,

        @SerializedName("expires_in")
        var expiresIn: Int)
