/*
 * Lists the three notification kinds; GENERAL covers any urlType value that matches neither of the
 * other two.
 */
package melmevio.mybhima.modulesofhome.notification.model

enum class NotificationType {
    INTERNAL, EXTERNAL, GENERAL
}
