/*
 * Gson model for error bodies from the server; every field is nullable and defaults to null, so
 * absent JSON keys stay null.
 */
package melmevio.mybhima.error

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("Message")
    val errorMessage: String? = null,
    @SerializedName("error_description")
    val autherrorMessage: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("Details")
    val details: String? = null,
    @SerializedName("401")
    val TokenExpired: String? = null)
