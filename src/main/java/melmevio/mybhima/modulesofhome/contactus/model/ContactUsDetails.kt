/*
 * Holds one branch's contact record as Gson fills it from the JSON keys named in the annotations.
 * Every field is nullable because any key may be absent. The one method joins the non-empty
 * address parts into multi-line text.
 */
package melmevio.mybhima.modulesofhome.contactus.model

import com.google.gson.annotations.SerializedName

data class ContactUsDetails(

        @SerializedName("ID")
        val id: Long?,

        @SerializedName("BranchName")
        val branchName: String?,

        @SerializedName("Address1")
        val address1: String?,

        @SerializedName("Address2")
        val address2: String?,

        @SerializedName("Address3")
        val address3: String?,

        @SerializedName("City")
        val city: String?,

        @SerializedName("BrachState")
        val branchState: String?,

        @SerializedName("Country")
        val country: String?,

        @SerializedName("PhoneNo")
        val phoneNumber: String?,

        @SerializedName("PinCode")
        val pinCode: String?,

        @SerializedName("EMailID")
        val emailAddress: String?,

        @SerializedName("Logo")
        val logoURL: String?,

        @SerializedName("Lan")
        val lan: String?,

        @SerializedName("Lat")
        val lat: String?,

        @SerializedName("OpeningTime")
        val openingTime: String?,

        @SerializedName("ClosingTime")
        val closingTIme: String?
) {

    /**
     * Keeps address1, address2, address3, city, branchState and country in that order, skipping
     * null or empty parts and ending each kept part with a newline. For example, address1 "12 Main
     * Rd" and city "Pune" with the rest null give "12 Main Rd\nPune\n", and all parts empty give
     * "".
     */
    fun getComplteFormattedBranchAddress(): String? {
        var address: String = ""

        if (!address1.isNullOrEmpty())
            // A plain assignment works here because address is still empty.
            address = address1+"\n"

        if (!address2.isNullOrEmpty())
            address += address2+"\n"

        if (!address3.isNullOrEmpty())
            address += address3+"\n"

        if (!city.isNullOrEmpty())
            address += city+"\n"

        if (!branchState.isNullOrEmpty())
            address += branchState+"\n"

        if (!country.isNullOrEmpty())
            address += country+"\n"

        return address
    }
}
