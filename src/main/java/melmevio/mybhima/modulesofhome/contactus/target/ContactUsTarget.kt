/*
 * Callbacks that the presenter uses to drive the contact-us screen: filling the list, launching
 * maps and handling an expired session.
 */
package melmevio.mybhima.modulesofhome.contactus.target

import android.content.Intent

import java.util.ArrayList

import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails

interface ContactUsTarget : BaseTarget {
    fun loadList(listOfContacts : ArrayList<ContactUsDetails>)
    fun openMapIntent(intent: Intent)
    fun openSessionClosed()
    fun openLoginScreen()
}
