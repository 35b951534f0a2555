/*
 * Holds one notification as parsed by Gson. Each property is bound to a JSON key through
 * @SerializedName, so property names can differ from keys; for example, GCMID maps to gsmID. Every
 * field is nullable, so an absent key yields null. getTypeOfNotification turns the free-text
 * urlType into a NotificationType.
 */
package melmevio.mybhima.modulesofhome.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationInfo(
        @SerializedName("GCMID")
        val gsmID: Long?,
        @SerializedName("MsgID")
        val msgID: Long?,
        @SerializedName("Type")
        val notificationType: String?,
        @SerializedName("MsgText")
        val notificationMessage: String?,
        @SerializedName("UrlType")
        val urlType: String?,
        @SerializedName("URL")
        val url: String?,
        @SerializedName("Header")
        val header: String?,
        @SerializedName("MsgRichTextBody")
        val msgRichTextBody: String?,
        @SerializedName("MsgTime")
        val msgTime: String?,
        @SerializedName("ImageFileName")
        val imgFileName: String?,
        @SerializedName("PortalUserID")
        val userId: String?,
        @SerializedName("Status")
        val status: String?,
        @SerializedName("DeliveryDate")
        val deliveryDate: String?
) {
    /**
     * Matching is exact and case-sensitive. For example, "external", "EXTERNAL" or a null urlType
     * all fall through to GENERAL.
     */
    fun getTypeOfNotification(): NotificationType {
        return when (urlType) {
            "External"-> NotificationType.EXTERNAL
            "Internal" -> NotificationType.INTERNAL
            else -> NotificationType.GENERAL
        }
    }
}
