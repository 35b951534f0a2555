/*
 * Assigns an injected ContactUsPresenter to a ContactUsFragment. injectMembers() takes one
 * presenter from the stored Provider and passes it to the static injectPresenter(), which performs
 * the actual field write.
 */
package melmevio.mybhima.modulesofhome.contactus.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.contactus.presenter.ContactUsPresenter;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ContactUsPresenter> presenterProvider;

  public ContactUsFragment_MembersInjector(Provider<ContactUsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<ContactUsPresenter> presenterProvider) {
    return new ContactUsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactUsFragment instance, ContactUsPresenter presenter) {
    // The value is assigned as given, with no check, so a null from the provider leaves the field
    // null.
    instance.presenter = presenter;
  }
}
