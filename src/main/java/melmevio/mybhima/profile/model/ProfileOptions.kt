/*
 * Plain mutable holder for one entry of the profile options list.
 */
package melmevio.mybhima.profile.model

class ProfileOptions(
    var headerName: String?,
    var value: String?,
    var id: Int,
    var resourceId: Int,
    var isEditable: Boolean
)
