package melmevio.mybhima.common.usecase

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson can leave keys missing from the JSON as null whatever the
 * Kotlin type says, so callers must null-check. The SerializedName values pin the JSON keys if
 * properties are renamed.
 */
data class AppConfigInfo(
        @SerializedName("AppType") val AppType: String?,
        @SerializedName("LatestAppVersionNo") val LatestAppVersionNo: Int?,
        @SerializedName("ForceUpdateEnabled") val ForceUpdateEnabled: Boolean?,
        @SerializedName("ForceUpdateForVersionLesserThan") val ForceUpdateForVersionLesserThan: Int?,
        @SerializedName("RemindForceUpdate") val RemindForceUpdate: Boolean?,
        @SerializedName("ForceUpdateReminderIntervalMinutes") val ForceUpdateReminderIntervalMinutes: Int?,
        @SerializedName("OnlinePaymentEnabled") val OnlinePaymentEnabled: Boolean?,
        @SerializedName("NewMemberCreationEnabled") val NewMemberCreationEnabled: Boolean?,
        @SerializedName("OnlinePaymentUrl") val OnlinePaymentUrl: String?,
        @SerializedName("GCMImageUrl") val GCMImageUrl: String?,
        @SerializedName("AllowLinkingOtherAccounts") val AllowLinkingOtherAccounts: Boolean?,
        @SerializedName("SpecialMessage") val SpecialMessage: String?
)
