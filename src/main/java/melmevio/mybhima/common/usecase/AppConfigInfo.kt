/*
 * Holds one app configuration record parsed by Gson from the server's JSON, each property mapped
 * by its @SerializedName key.
 */
package melmevio.mybhima.common.usecase

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves keys missing from the JSON as null without running
 * Kotlin's null checks, so readers must handle null for each flag, version number and URL.
 */
data class AppConfigInfo(
        @SerializedName("AppType") val AppType: String?,
        @SerializedName("LatestAppVersionNo") val latestAppVersionNo: Int?,
        @SerializedName("ForceUpdateEnabled") val forceUpdateEnabled: Boolean?,
        @SerializedName("ForceUpdateForVersionLesserThan") val forceUpdateForVersionLesserThan: Int?,
        @SerializedName("RemindForceUpdate") val remindForceUpdate: Boolean?,
        @SerializedName("ForceUpdateReminderIntervalMinutes") val ForceUpdateReminderIntervalMinutes: Int?,
        @SerializedName("OnlinePaymentEnabled") val onlinePaymentEnabled: Boolean?,
        @SerializedName("NewMemberCreationEnabled") val newMemberCreationEnabled: Boolean?,
        @SerializedName("OnlinePaymentUrl") val onlinePaymentUrl: String?,
        @SerializedName("GCMImageUrl") val GCMImageUrl: String?,
        @SerializedName("AllowLinkingOtherAccounts") val AllowLinkingOtherAccounts: Boolean?,
        @SerializedName("SpecialMessage") val specialMessage: String?
)
