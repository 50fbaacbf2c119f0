/*
 * Builds the lookup table that turns a ViewModel's fully qualified class name into a provider that
 * constructs that ViewModel. The constructor creates one SwitchingProvider for each numeric id
 * from 0 to 93. Each provider holds the application-wide AppComponent and a back reference to this
 * factory. getViewModelComponent puts those providers, plus one provider taken straight from
 * AppComponent, into a 95-entry ImmutableMap wrapped in a ViewModelMapFactory. No ViewModel exists
 * until a provider's get() runs: it switches on its id, fetches each dependency at that moment and
 * returns a new instance.
 */
package app.di;

import app.activity.ActivityHandle;

import app.di.map.ProviderSource;

import app.di.map.ViewModelMapFactory;

import app.firebase.FirebaseAppProvider;

import app.helper.ApplicationHelper;

import app.home.ContentLibraryAccessChecker;

import app.payment.sdk.PaymentSdkClient;

import app.session2.SmsVerificationUseCase;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.cymedor.android.common.di.DispatchersModule_ProvidesIoDispatcherFactory;
import com.cymedor.android.community.ui.CommunityViewModel;
import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel;
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel;
import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayViewModel;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentAddSupportersRelationshipsViewModel;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentInviteSupportersViewModel;
import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel;
import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexViewModel;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel.RecruitShipDateViewModel;
import com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel.SelectMepsLocationViewModel;
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel;
import com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel;
import com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel;
import com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.viewmodels.BillingDetailsViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel.BuyGiftCardViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.ChooseFromContactsViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.GiftCardRecipientViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel.GiftCardSenderViewModel;
import com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewViewModel;
import com.cymedor.android.feature_wallet.viewmodel.GiftCardAmountSelectionViewModel;
import com.cymedor.android.feature_wallet.viewmodel.GiftCardDesignSelectionViewModel;
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel;
import com.cymedor.android.feature_wallet.viewmodel.RecipientDetailsViewModel;
import com.cymedor.android.features.accountdeletion.AccountDeleteEmailViewModel;
import com.cymedor.android.features.accountdeletion.AccountDeleteViewModel;
import com.cymedor.android.features.addressbook.ContactViewModel;
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressViewModel;
import com.cymedor.android.features.addressbook.EditContactViewModel;
import com.cymedor.android.features.common.EmptyViewModel;
import com.cymedor.android.features.contactPicker.ContactPickerViewModel;
import com.cymedor.android.features.debug.DebugViewModel;
import com.cymedor.android.features.dep.DepIntelArticleViewModel;
import com.cymedor.android.features.dep.DepIntelCategoriesViewModel;
import com.cymedor.android.features.dep.DepIntelListViewModel;
import com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions.GiftCardOptionsViewModel;
import com.cymedor.android.features.form.AddressBuilderViewModel;
import com.cymedor.android.features.form.BaseListViewModel;
import com.cymedor.android.features.graduation.GraduationListViewModel;
import com.cymedor.android.features.home.HomeViewModel;
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryDetailViewModel;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel;
import com.cymedor.android.features.letter.tracking.TrackerViewModel;
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoViewModel;
import com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel;
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;
import com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel;
import com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel;
import com.cymedor.android.features.letter.viewmodels.LetterRecipientViewModel;
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel;
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2;
import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;
import com.cymedor.android.features.news.NewsFeedViewModel;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;
import com.cymedor.android.features.orderHistory.OrderHistoryViewModel;
import com.cymedor.android.features.pdf.PdfViewModel;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationCodeViewModel;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationConfirmationViewModel;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;
import com.cymedor.android.features.referral.viewmodels.ReferralRecruitShareViewModel;
import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;
import com.cymedor.android.features.referral.viewmodels.ReferralViewModel;
import com.cymedor.android.features.settings.SettingsViewModel;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressViewModel;
import com.cymedor.android.features.settings.changeRank.ChangeRankViewModel;
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;
import com.cymedor.android.features.startup.FinishSignUpViewModel;
import com.cymedor.android.features.startup.StartupViewModel;
import com.cymedor.android.features.elrador.addressbook.AddressBookFragmentViewModel;
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel;
import com.cymedor.android.valvorix.ui.viewmodels.EditShippingAddressViewModel;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;
import com.cymedor.android.muster.lib.screens.invite_recruit.viewmodel.InviteRecruitViewModel;
import com.cymedor.android.muster.lib.screens.recruit_profile.MusterProfileViewModel;
import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;
import com.cymedor.android.muster.lib.screens.peltedor.viewmodel.MusterPeltedorViewModel;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel;
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel;

import io.sentry.s6_2;

/**
 * Holds one provider per ViewModel and exposes them as a map keyed by
 * the ViewModel's class name.
 */
public final class ViewModelFactory extends BaseDialogComponent {
  /**
   * Source of nearly every dependency: each provider reads from it inside get(), and
   * getViewModelComponent takes the OnBoardingSelectionViewModel provider directly from it.
   */
  public final AppComponent singletonComponent;

  /**
   * The only value providers read from this factory rather than from AppComponent; ids 28, 46, 83,
   * 84, 86 and 92 pass it into their ViewModels through the providers' back reference.
   */
  public final ActivityHandle activityComponent;

  /**
   * Provider id 0; getViewModelComponent registers it under the AccountDeleteEmailViewModel key.
   */
  public final SwitchingProvider c;

  /**
   * Provider id 1; registered under the AccountDeleteViewModel key.
   */
  public final SwitchingProvider d;

  /**
   * Provider id 2; registered under the AddressBookFragmentViewModel key.
   */
  public final SwitchingProvider e;

  /**
   * Provider id 3; registered under the AddressBookViewModel key.
   */
  public final SwitchingProvider f;

  /**
   * Provider id 4; registered under the AddressBuilderViewModel key.
   */
  public final SwitchingProvider g;

  /**
   * Provider id 5; registered under the BaseListViewModel key.
   */
  public final SwitchingProvider h;

  /**
   * Provider id 6; registered under the BillingDetailsViewModel key.
   */
  public final SwitchingProvider i;

  /**
   * Provider id 7; registered under the BirthdayViewModel key.
   */
  public final SwitchingProvider j;

  /**
   * Provider id 8; registered under the BundleCheckoutViewModel key.
   */
  public final SwitchingProvider k;

  /**
   * Provider id 9; registered under the BundleChoicesViewModel key.
   */
  public final SwitchingProvider l;

  /**
   * Provider id 10; registered under the BuyGiftCardViewModel key.
   */
  public final SwitchingProvider m;

  /**
   * Provider id 11; registered under the CardEntryViewModel key.
   */
  public final SwitchingProvider n;

  /**
   * Provider id 12; registered under the ChangeAddressViewModel key.
   */
  public final SwitchingProvider o;

  /**
   * Provider id 13; registered under the ChangeRankViewModel key.
   */
  public final SwitchingProvider p;

  /**
   * Provider id 14; registered under the ChildPersonasViewModel key.
   */
  public final SwitchingProvider q;

  /**
   * Provider id 15; registered under the ChooseFromContactsViewModel key.
   */
  public final SwitchingProvider r;

  /**
   * Provider id 16; registered under the CommunityProfileFormViewModel key.
   */
  public final SwitchingProvider s;

  /**
   * Provider id 17; registered under the CommunityViewModel key.
   */
  public final SwitchingProvider t;

  /**
   * Provider id 18; registered under the ContactPickerViewModel key.
   */
  public final SwitchingProvider u;

  /**
   * Provider id 19; registered under the ContactViewModel key.
   */
  public final SwitchingProvider v;

  /**
   * Provider id 20; registered under the DebugViewModel key.
   */
  public final SwitchingProvider w;

  /**
   * Provider id 21; registered under the DeleteCreditCardViewModel key.
   */
  public final SwitchingProvider x;

  /**
   * Provider id 22; registered under the DepIntelArticleViewModel key.
   */
  public final SwitchingProvider y;

  /**
   * Provider id 23; registered under the DepIntelCategoriesViewModel key.
   */
  public final SwitchingProvider z;

  /**
   * Provider id 24; registered under the DepIntelListViewModel key.
   */
  public final SwitchingProvider A;

  /**
   * Provider id 25; registered under the DeviceContactPickerWithAddressViewModel key.
   */
  public final SwitchingProvider B;

  /**
   * Provider id 26; registered under the EditContactViewModel key.
   */
  public final SwitchingProvider C;

  /**
   * Provider id 27; registered under the EditProfileViewModel key.
   */
  public final SwitchingProvider D;

  /**
   * Provider id 28; registered under the EditShippingAddressViewModel key.
   */
  public final SwitchingProvider E;

  /**
   * Provider id 29; registered under the EmptyViewModel key.
   */
  public final SwitchingProvider F;

  /**
   * Provider id 30; registered under the FinishSignUpViewModel key.
   */
  public final SwitchingProvider G;

  /**
   * Provider id 31; registered under the FragmentAddSupportersRelationshipsViewModel key.
   */
  public final SwitchingProvider H;

  /**
   * Provider id 32; registered under the FragmentInviteSupportersViewModel key.
   */
  public final SwitchingProvider I;

  /**
   * Provider id 33; registered under the GiftCardAmountSelectionViewModel key.
   */
  public final SwitchingProvider J;

  /**
   * Provider id 34; registered under the GiftCardDesignSelectionViewModel key.
   */
  public final SwitchingProvider K;

  /**
   * Provider id 35; registered under the GiftCardOptionsViewModel key.
   */
  public final SwitchingProvider L;

  /**
   * Provider id 36; registered under the GiftCardRecipientViewModel key.
   */
  public final SwitchingProvider M;

  /**
   * Provider id 37; registered under the GiftCardSenderViewModel key.
   */
  public final SwitchingProvider N;

  /**
   * Provider id 38; registered under the GraduationListViewModel key.
   */
  public final SwitchingProvider O;

  /**
   * Provider id 39; registered under the HomeViewModel key.
   */
  public final SwitchingProvider P;

  /**
   * Provider id 40; registered under the InviteRecruitViewModel key.
   */
  public final SwitchingProvider Q;

  /**
   * Provider id 41; registered under the ValriBexConfirmationViewModel key.
   */
  public final SwitchingProvider R;

  /**
   * Provider id 42; registered under the ValriBexViewModel key.
   */
  public final SwitchingProvider S;

  /**
   * Provider id 43; registered under the LetterAddonsViewModel key.
   */
  public final SwitchingProvider T;

  /**
   * Provider id 44; registered under the LetterDashboardScreenViewModel key.
   */
  public final SwitchingProvider U;

  /**
   * Provider id 45; registered under the LetterHistoryBottomSheetViewModel key.
   */
  public final SwitchingProvider V;

  /**
   * Provider id 46; registered under the LetterHistoryDetailViewModel key.
   */
  public final SwitchingProvider W;

  /**
   * Provider id 47; registered under the LetterHistoryViewModel key.
   */
  public final SwitchingProvider X;

  /**
   * Provider id 48; registered under the LetterMessageViewModel key.
   */
  public final SwitchingProvider Y;

  /**
   * Provider id 49; registered under the LetterMultiPhotoViewModel key.
   */
  public final SwitchingProvider Z;

  /**
   * Provider id 50; registered under the LetterRecipientViewModel key.
   */
  public final SwitchingProvider a0;

  /**
   * Provider id 51; registered under the LetterReviewViewModel2 key, not the LetterReviewViewModel
   * key.
   */
  public final SwitchingProvider b0;

  /**
   * Provider id 52; registered under the LetterReviewViewModel key.
   */
  public final SwitchingProvider c0;

  /**
   * Provider id 53; registered under the LetterSenderConfirmViewModel key.
   */
  public final SwitchingProvider d0;

  /**
   * Provider id 54; registered under the ValvoRixSharedViewModel key.
   */
  public final SwitchingProvider e0;

  /**
   * Provider id 55; registered under the MusterProfileViewModel key.
   */
  public final SwitchingProvider f0;

  /**
   * Provider id 56; registered under the MusterRecruitDashboardViewModel key.
   */
  public final SwitchingProvider g0;

  /**
   * Provider id 57; registered under the MusterRecruiterDashboardViewModel key.
   */
  public final SwitchingProvider h0;

  /**
   * Provider id 58; registered under the MusterPeltedorViewModel key.
   */
  public final SwitchingProvider i0;

  /**
   * Provider id 59; registered under the MusterUpcomingGarreLixViewModel key.
   */
  public final SwitchingProvider j0;

  /**
   * Provider id 60; registered under the MusterViewModel key.
   */
  public final SwitchingProvider k0;

  /**
   * Provider id 61; registered under the MyWalletScreenViewModel key.
   */
  public final SwitchingProvider l0;

  /**
   * Provider id 62; registered under the NameEntryViewModel key.
   */
  public final SwitchingProvider m0;

  /**
   * Provider id 63; registered under the NewsFeedViewModel key.
   */
  public final SwitchingProvider n0;

  /**
   * Provider id 64; registered under the NewsViewModel key.
   */
  public final SwitchingProvider o0;

  /**
   * Provider id 65; registered under the NewsletterManagementViewModel key.
   */
  public final SwitchingProvider p0;

  /**
   * Provider id 66; registered under the NewsletterSharedViewModel key.
   */
  public final SwitchingProvider q0;

  /**
   * Provider id 67; registered under the OnBoardingViewModel key, which is distinct from the
   * OnBoardingSelectionViewModel key served by AppComponent.
   */
  public final SwitchingProvider r0;

  /**
   * Provider id 68; registered under the OrderHistoryViewModel key.
   */
  public final SwitchingProvider s0;

  /**
   * Provider id 69; registered under the OrderReviewViewModel key.
   */
  public final SwitchingProvider t0;

  /**
   * Provider id 70; registered under the PaymentMethodsViewModel key.
   */
  public final SwitchingProvider u0;

  /**
   * Provider id 71; registered under the PdfViewModel key.
   */
  public final SwitchingProvider v0;

  /**
   * Provider id 72; registered under the RecipientDetailsViewModel key.
   */
  public final SwitchingProvider w0;

  /**
   * Provider id 73; registered under the RecipientViewModel key.
   */
  public final SwitchingProvider x0;

  /**
   * Provider id 74; registered under the RecruitShipDateViewModel key.
   */
  public final SwitchingProvider y0;

  /**
   * Provider id 75; registered under the ReferralRecruitShareViewModel key.
   */
  public final SwitchingProvider z0;

  /**
   * Provider id 76; registered under the ReferralStatusViewModel key.
   */
  public final SwitchingProvider A0;

  /**
   * Provider id 77; registered under the ReferralViewModel key.
   */
  public final SwitchingProvider B0;

  /**
   * Provider id 78; registered under the SelectMepsLocationViewModel key.
   */
  public final SwitchingProvider C0;

  /**
   * Provider id 79; registered under the SelectRecruitingStationViewModel key.
   */
  public final SwitchingProvider D0;

  /**
   * Provider id 80; registered under the SettingsViewModel key.
   */
  public final SwitchingProvider E0;

  /**
   * Provider id 81; registered under the ShareSquadInviteViewModel key.
   */
  public final SwitchingProvider F0;

  /**
   * Provider id 82; registered under the StartupViewModel key.
   */
  public final SwitchingProvider G0;

  /**
   * Provider id 83; registered under the ElraDorCreateViewModel key.
   */
  public final SwitchingProvider H0;

  /**
   * Provider id 84; registered under the ElraDorDetailsViewModel key.
   */
  public final SwitchingProvider I0;

  /**
   * Provider id 85; registered under the ElraDorListViewModel key.
   */
  public final SwitchingProvider J0;

  /**
   * Provider id 86; registered under the ElraDorMembersListViewModel key.
   */
  public final SwitchingProvider K0;

  /**
   * Provider id 87; registered under the TaskListViewModel key.
   */
  public final SwitchingProvider L0;

  /**
   * Provider id 88; registered under the TrackerViewModel key.
   */
  public final SwitchingProvider M0;

  /**
   * Provider id 89; registered under the UnlockMultiPhotoViewModel key.
   */
  public final SwitchingProvider N0;

  /**
   * Provider id 90; registered under the VerificationCodeViewModel key.
   */
  public final SwitchingProvider O0;

  /**
   * Provider id 91; registered under the VerificationConfirmationViewModel key.
   */
  public final SwitchingProvider P0;

  /**
   * Provider id 92; registered under the VerificationViewModel key.
   */
  public final SwitchingProvider Q0;

  /**
   * Provider id 93, the highest; registered under the TorleNiaListViewModel key.
   */
  public final SwitchingProvider R0;

  /**
   * Creates all 94 providers up front but builds no ViewModel. Only the ids are fixed here. An id
   * without a matching case in SwitchingProvider.get still constructs fine and fails with
   * AssertionError only when that provider's get() is first called.
   */
  public ViewModelFactory(
      AppComponent singletonComponent,
      RetainedComponent retainedComponentImpl,
      ActivityHandle activityComponent) {
    // Both fields are assigned before the first provider receives this, so activityComponent is
    // already set by the time any provider holds the back reference.
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
    // Each id here must equal the switch case that builds the class whose key this field gets in
    // getViewModelComponent. If two ids are swapped, a key yields the wrong class, and the error
    // shows only as a ClassCastException where the caller uses the result.
    c = new SwitchingProvider<>(singletonComponent, this, 0);
    d = new SwitchingProvider<>(singletonComponent, this, 1);
    e = new SwitchingProvider<>(singletonComponent, this, 2);
    f = new SwitchingProvider<>(singletonComponent, this, 3);
    g = new SwitchingProvider<>(singletonComponent, this, 4);
    h = new SwitchingProvider<>(singletonComponent, this, 5);
    i = new SwitchingProvider<>(singletonComponent, this, 6);
    j = new SwitchingProvider<>(singletonComponent, this, 7);
    k = new SwitchingProvider<>(singletonComponent, this, 8);
    l = new SwitchingProvider<>(singletonComponent, this, 9);
    m = new SwitchingProvider<>(singletonComponent, this, 10);
    n = new SwitchingProvider<>(singletonComponent, this, 11);
    o = new SwitchingProvider<>(singletonComponent, this, 12);
    p = new SwitchingProvider<>(singletonComponent, this, 13);
    q = new SwitchingProvider<>(singletonComponent, this, 14);
    r = new SwitchingProvider<>(singletonComponent, this, 15);
    s = new SwitchingProvider<>(singletonComponent, this, 16);
    t = new SwitchingProvider<>(singletonComponent, this, 17);
    u = new SwitchingProvider<>(singletonComponent, this, 18);
    v = new SwitchingProvider<>(singletonComponent, this, 19);
    w = new SwitchingProvider<>(singletonComponent, this, 20);
    x = new SwitchingProvider<>(singletonComponent, this, 21);
    y = new SwitchingProvider<>(singletonComponent, this, 22);
    z = new SwitchingProvider<>(singletonComponent, this, 23);
    A = new SwitchingProvider<>(singletonComponent, this, 24);
    B = new SwitchingProvider<>(singletonComponent, this, 25);
    C = new SwitchingProvider<>(singletonComponent, this, 26);
    D = new SwitchingProvider<>(singletonComponent, this, 27);
    E = new SwitchingProvider<>(singletonComponent, this, 28);
    F = new SwitchingProvider<>(singletonComponent, this, 29);
    G = new SwitchingProvider<>(singletonComponent, this, 30);
    H = new SwitchingProvider<>(singletonComponent, this, 31);
    I = new SwitchingProvider<>(singletonComponent, this, 32);
    J = new SwitchingProvider<>(singletonComponent, this, 33);
    K = new SwitchingProvider<>(singletonComponent, this, 34);
    L = new SwitchingProvider<>(singletonComponent, this, 35);
    M = new SwitchingProvider<>(singletonComponent, this, 36);
    N = new SwitchingProvider<>(singletonComponent, this, 37);
    O = new SwitchingProvider<>(singletonComponent, this, 38);
    P = new SwitchingProvider<>(singletonComponent, this, 39);
    Q = new SwitchingProvider<>(singletonComponent, this, 40);
    R = new SwitchingProvider<>(singletonComponent, this, 41);
    S = new SwitchingProvider<>(singletonComponent, this, 42);
    T = new SwitchingProvider<>(singletonComponent, this, 43);
    U = new SwitchingProvider<>(singletonComponent, this, 44);
    V = new SwitchingProvider<>(singletonComponent, this, 45);
    W = new SwitchingProvider<>(singletonComponent, this, 46);
    X = new SwitchingProvider<>(singletonComponent, this, 47);
    Y = new SwitchingProvider<>(singletonComponent, this, 48);
    Z = new SwitchingProvider<>(singletonComponent, this, 49);
    a0 = new SwitchingProvider<>(singletonComponent, this, 50);
    b0 = new SwitchingProvider<>(singletonComponent, this, 51);
    c0 = new SwitchingProvider<>(singletonComponent, this, 52);
    d0 = new SwitchingProvider<>(singletonComponent, this, 53);
    e0 = new SwitchingProvider<>(singletonComponent, this, 54);
    f0 = new SwitchingProvider<>(singletonComponent, this, 55);
    g0 = new SwitchingProvider<>(singletonComponent, this, 56);
    h0 = new SwitchingProvider<>(singletonComponent, this, 57);
    i0 = new SwitchingProvider<>(singletonComponent, this, 58);
    j0 = new SwitchingProvider<>(singletonComponent, this, 59);
    k0 = new SwitchingProvider<>(singletonComponent, this, 60);
    l0 = new SwitchingProvider<>(singletonComponent, this, 61);
    m0 = new SwitchingProvider<>(singletonComponent, this, 62);
    n0 = new SwitchingProvider<>(singletonComponent, this, 63);
    o0 = new SwitchingProvider<>(singletonComponent, this, 64);
    p0 = new SwitchingProvider<>(singletonComponent, this, 65);
    q0 = new SwitchingProvider<>(singletonComponent, this, 66);
    r0 = new SwitchingProvider<>(singletonComponent, this, 67);
    s0 = new SwitchingProvider<>(singletonComponent, this, 68);
    t0 = new SwitchingProvider<>(singletonComponent, this, 69);
    u0 = new SwitchingProvider<>(singletonComponent, this, 70);
    v0 = new SwitchingProvider<>(singletonComponent, this, 71);
    w0 = new SwitchingProvider<>(singletonComponent, this, 72);
    x0 = new SwitchingProvider<>(singletonComponent, this, 73);
    y0 = new SwitchingProvider<>(singletonComponent, this, 74);
    z0 = new SwitchingProvider<>(singletonComponent, this, 75);
    A0 = new SwitchingProvider<>(singletonComponent, this, 76);
    B0 = new SwitchingProvider<>(singletonComponent, this, 77);
    C0 = new SwitchingProvider<>(singletonComponent, this, 78);
    D0 = new SwitchingProvider<>(singletonComponent, this, 79);
    E0 = new SwitchingProvider<>(singletonComponent, this, 80);
    F0 = new SwitchingProvider<>(singletonComponent, this, 81);
    G0 = new SwitchingProvider<>(singletonComponent, this, 82);
    H0 = new SwitchingProvider<>(singletonComponent, this, 83);
    I0 = new SwitchingProvider<>(singletonComponent, this, 84);
    J0 = new SwitchingProvider<>(singletonComponent, this, 85);
    K0 = new SwitchingProvider<>(singletonComponent, this, 86);
    L0 = new SwitchingProvider<>(singletonComponent, this, 87);
    M0 = new SwitchingProvider<>(singletonComponent, this, 88);
    N0 = new SwitchingProvider<>(singletonComponent, this, 89);
    O0 = new SwitchingProvider<>(singletonComponent, this, 90);
    P0 = new SwitchingProvider<>(singletonComponent, this, 91);
    Q0 = new SwitchingProvider<>(singletonComponent, this, 92);
    // Ids run contiguously from 0 to 93. Adding a ViewModel takes a new field, id 94, a matching
    // case, a map entry and a larger expected size for the builder.
    R0 = new SwitchingProvider<>(singletonComponent, this, 93);
  }

  /**
   * Builds a new map on each call but reuses the same provider objects, so every call gives the
   * same key-to-provider pairs. Keys are fully qualified class names, so a lookup by simple name
   * or by a class that was renamed or moved finds nothing. Guava's build() rejects duplicate keys
   * with IllegalArgumentException, so two entries under one name fail here instead of one silently
   * replacing the other.
   */
  @Override
  public ViewModelMapFactory getViewModelComponent() {
    // 95 is the 94 SwitchingProviders, ids 0 to 93, plus the single provider taken from
    // AppComponent. The figure is only a capacity hint, so a wrong count costs resizing, not
    // correctness.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(95);
    // Entries follow alphabetical order of simple class name, not id order, so the field letters
    // do not line up with their position here. OnBoardingSelectionViewModel is the one key whose
    // provider is AppComponent's onBoardingProvider rather than a SwitchingProvider, so how that
    // ViewModel is built is decided by AppComponent, not by the switch below.
    return new ViewModelMapFactory<>(builder.put("com.cymedor.android.features.accountdeletion.AccountDeleteEmailViewModel", c).put("com.cymedor.android.features.accountdeletion.AccountDeleteViewModel", d).put("com.cymedor.android.features.elrador.addressbook.AddressBookFragmentViewModel", e).put("com.cymedor.android.features.elrador.addressbook.AddressBookViewModel", f).put("com.cymedor.android.features.form.AddressBuilderViewModel", g).put("com.cymedor.android.features.form.BaseListViewModel", h).put("com.cymedor.android.feature_wallet.ui.fragment.billingdetails.viewmodels.BillingDetailsViewModel", i).put("com.cymedor.android.feature_onboarding.ui.about_you.BirthdayViewModel", j).put("com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel", k).put("com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel", l).put("com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel.BuyGiftCardViewModel", m).put("com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel", n).put("com.cymedor.android.features.settings.changeAddress.ChangeAddressViewModel", o).put("com.cymedor.android.features.settings.changeRank.ChangeRankViewModel", p).put("com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel", q).put("com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.ChooseFromContactsViewModel", r).put("com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel", s).put("com.cymedor.android.community.ui.CommunityViewModel", t).put("com.cymedor.android.features.contactPicker.ContactPickerViewModel", u).put("com.cymedor.android.features.addressbook.ContactViewModel", v).put("com.cymedor.android.features.debug.DebugViewModel", w).put("com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel", x).put("com.cymedor.android.features.dep.DepIntelArticleViewModel", y).put("com.cymedor.android.features.dep.DepIntelCategoriesViewModel", z).put("com.cymedor.android.features.dep.DepIntelListViewModel", A).put("com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressViewModel", B).put("com.cymedor.android.features.addressbook.EditContactViewModel", C).put("com.cymedor.android.features.settings.editProfile.EditProfileViewModel", D).put("com.cymedor.android.valvorix.ui.viewmodels.EditShippingAddressViewModel", E).put("com.cymedor.android.features.common.EmptyViewModel", F).put("com.cymedor.android.features.startup.FinishSignUpViewModel", G).put("com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentAddSupportersRelationshipsViewModel", H).put("com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentInviteSupportersViewModel", I).put("com.cymedor.android.feature_wallet.viewmodel.GiftCardAmountSelectionViewModel", J).put("com.cymedor.android.feature_wallet.viewmodel.GiftCardDesignSelectionViewModel", K).put("com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions.GiftCardOptionsViewModel", L).put("com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.GiftCardRecipientViewModel", M).put("com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel.GiftCardSenderViewModel", N).put("com.cymedor.android.features.graduation.GraduationListViewModel", O).put("com.cymedor.android.features.home.HomeViewModel", P).put("com.cymedor.android.muster.lib.screens.invite_recruit.viewmodel.InviteRecruitViewModel", Q).put("com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel", R).put("com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexViewModel", S).put("com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel", T).put("com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel", U).put("com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel", V).put("com.cymedor.android.features.letter.history.viewmodels.LetterHistoryDetailViewModel", W).put("com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel", X).put("com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel", Y).put("com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel", Z).put("com.cymedor.android.features.letter.viewmodels.LetterRecipientViewModel", a0).put("com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2", b0).put("com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel", c0).put("com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel", d0).put("com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel", e0).put("com.cymedor.android.muster.lib.screens.recruit_profile.MusterProfileViewModel", f0).put("com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel", g0).put("com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel", h0).put("com.cymedor.android.muster.lib.screens.peltedor.viewmodel.MusterPeltedorViewModel", i0).put("com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel", j0).put("com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel", k0).put("com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel", l0).put("com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel", m0).put("com.cymedor.android.features.news.NewsFeedViewModel", n0).put("com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel", o0).put("com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel", p0).put("com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel", q0).put("com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionViewModel", singletonComponent.onBoardingProvider).put("com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel", r0).put("com.cymedor.android.features.orderHistory.OrderHistoryViewModel", s0).put("com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewViewModel", t0).put("com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel", u0).put("com.cymedor.android.features.pdf.PdfViewModel", v0).put("com.cymedor.android.feature_wallet.viewmodel.RecipientDetailsViewModel", w0).put("com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel", x0).put("com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel.RecruitShipDateViewModel", y0).put("com.cymedor.android.features.referral.viewmodels.ReferralRecruitShareViewModel", z0).put("com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel", A0).put("com.cymedor.android.features.referral.viewmodels.ReferralViewModel", B0).put("com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel.SelectMepsLocationViewModel", C0).put("com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel", D0).put("com.cymedor.android.features.settings.SettingsViewModel", E0).put("com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel", F0).put("com.cymedor.android.features.startup.StartupViewModel", G0).put("com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel", H0).put("com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel", I0).put("com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel", J0).put("com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel", K0).put("com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel", L0).put("com.cymedor.android.features.letter.tracking.TrackerViewModel", M0).put("com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoViewModel", N0).put("com.cymedor.android.features.phoneverification.viewmodels.VerificationCodeViewModel", O0).put("com.cymedor.android.features.phoneverification.viewmodels.VerificationConfirmationViewModel", P0).put("com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel", Q0).put("com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel", R0).build());
  }

  /**
   * Returns Guava's empty immutable map, so a lookup of any key in it finds no entry.
   */
  @Override
  public ImmutableMap getAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * One class stands in for 94 different providers: the id fixed at construction picks the branch
   * of get() that runs. T is never checked here. The (T) casts are unchecked and erased at
   * runtime, so a provider asked for the wrong type fails only where the caller assigns the
   * result.
   */
  public static final class SwitchingProvider<T> implements ProviderSource<T> {
    /**
     * Shared with the outer factory; every branch of get() that needs a repository, service or
     * create* result reads it from here.
     */
    public final AppComponent singletonComponent;

    /**
     * Back reference used only to read activityComponent, in cases 28, 46, 83, 84, 86 and 92.
     */
    public final ViewModelFactory viewModelFactory;

    /**
     * Branch selector, fixed for the provider's lifetime. The constructor hands out 0 to 93; any
     * other value reaches the default branch.
     */
    public final int providerId;

    public SwitchingProvider(AppComponent singletonComponent, ViewModelFactory viewModelFactory,
        int providerId) {
      this.singletonComponent = singletonComponent;
      this.viewModelFactory = viewModelFactory;
      this.providerId = providerId;
    }

    /**
     * Constructs a brand-new ViewModel on each call and caches nothing, so keeping one instance
     * per screen is up to the caller. Dependencies are fetched from AppComponent providers or
     * create* methods at call time, so a missing or failing dependency shows up only when a screen
     * first asks for that ViewModel, not when the factory is built.
     */
    @Override
    public T get() {
      switch (providerId) {
        case 0:
        // The application object is cast to BaseCymedorApplication. Any other Application type
        // fails here with ClassCastException, and the same holds in cases 11, 17, 27 and 54.
        return (T) new AccountDeleteEmailViewModel(ApplicationHelper.getApplication((BaseCymedorApplication) singletonComponent.applicationModule.application));

        // createInstallRepository() is a method call, not a provider lookup, so it runs each time
        // this case runs; cases 80 and 92 call it the same way.
        case 1:
        return (T) new AccountDeleteViewModel(singletonComponent.userApiServiceProvider.get(), singletonComponent.restServiceProvider.get(), singletonComponent.createInstallRepository());

        case 2:
        return (T) new AddressBookFragmentViewModel(singletonComponent.elraDorRepositoryProvider.get(), singletonComponent.addressBookRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get());

        case 3:
        return (T) new AddressBookViewModel(singletonComponent.addressBookRepositoryProvider.get(), singletonComponent.applicationInfoProvider.get());

        case 4:
        return (T) new AddressBuilderViewModel(singletonComponent.addressBookRepositoryProvider.get());

        case 5:
        return (T) new BaseListViewModel(singletonComponent.userRepositoryWrapperProvider.get());

        // The IO dispatcher comes from a static factory method rather than from AppComponent;
        // cases 21, 27, 65, 69 and 70 get it the same way.
        case 6:
        return (T) new BillingDetailsViewModel(singletonComponent.paymentRepositoryProvider.get(), singletonComponent.paymentClientProvider.get(), DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        case 7:
        return (T) new BirthdayViewModel(singletonComponent.addressBookManagerProvider.get());

        case 8:
        return (T) new BundleCheckoutViewModel(singletonComponent.walletRepositoryProvider.get(), singletonComponent.paymentRepositoryProvider.get(), singletonComponent.bundleRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get(), singletonComponent.connectivityMonitorProvider.get());

        case 9:
        return (T) new BundleChoicesViewModel(singletonComponent.bundleRepositoryProvider.get(), singletonComponent.secureStorageProvider.get());

        case 10:
        return (T) new BuyGiftCardViewModel(singletonComponent.walletRepositoryV2Provider.get(), singletonComponent.paymentClientProvider.get());

        // A new PaymentSdkClient is built for each CardEntryViewModel and wrapped in s6_2 before
        // being passed in; only the payment repository comes from a provider.
        case 11:
        return (T) new CardEntryViewModel(new s6_2(new PaymentSdkClient((BaseCymedorApplication) singletonComponent.applicationModule.application)), singletonComponent.paymentRepositoryProvider.get());

        case 12:
        return (T) new ChangeAddressViewModel(singletonComponent.userRepositoryProvider.get());

        case 13:
        return (T) new ChangeRankViewModel(singletonComponent.rankDAOProvider.get(), singletonComponent.userRepositoryProvider.get());

        case 14:
        return (T) new ChildPersonasViewModel(singletonComponent.onboardingRepositoryProvider.get());

        case 15:
        return (T) new ChooseFromContactsViewModel(singletonComponent.walletRepositoryV2Provider.get());

        case 16:
        return (T) new CommunityProfileFormViewModel(singletonComponent.remoteSyncServiceProvider.get());

        case 17:
        return (T) new CommunityViewModel((BaseCymedorApplication) singletonComponent.applicationModule.application, singletonComponent.remoteSyncServiceProvider.get());

        // No constructor arguments; cases 23, 29, 33, 34, 55 and 63 likewise need nothing from
        // AppComponent.
        case 18:
        return (T) new ContactPickerViewModel();

        case 19:
        return (T) new ContactViewModel(singletonComponent.addressBookRepositoryProvider.get());

        case 20:
        return (T) new DebugViewModel(singletonComponent.applicationInfoProvider.get());

        case 21:
        return (T) new DeleteCreditCardViewModel(singletonComponent.paymentRepositoryProvider.get(), DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        case 22:
        return (T) new DepIntelArticleViewModel(singletonComponent.restServiceProvider.get());

        case 23:
        return (T) new DepIntelCategoriesViewModel();

        case 24:
        return (T) new DepIntelListViewModel(singletonComponent.contentDAOProvider.get(), singletonComponent.restServiceProvider.get());

        case 25:
        return (T) new DeviceContactPickerWithAddressViewModel(singletonComponent.addressBookRepositoryProvider.get());

        case 26:
        return (T) new EditContactViewModel(singletonComponent.letterRepositoryProvider.get(), singletonComponent.addressBookRepositoryProvider.get(), singletonComponent.elraDorRepositoryProvider.get());

        // createImageUploadManager() runs for each construction; cases 49, 83 and 84 call it the
        // same way.
        case 27:
        return (T) new EditProfileViewModel(singletonComponent.createImageUploadManager(), ApplicationHelper.getApplication((BaseCymedorApplication) singletonComponent.applicationModule.application), singletonComponent.userRepositoryProvider.get(), DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        // The activity handle comes through the back reference. Because one factory holds one
        // handle, every ViewModel this case builds from a given factory receives that same handle.
        case 28:
        return (T) new EditShippingAddressViewModel(viewModelFactory.activityComponent, singletonComponent.mediaServiceProvider.get());

        case 29:
        return (T) new EmptyViewModel();

        case 30:
        return (T) new FinishSignUpViewModel(singletonComponent.createAuthRepository(), singletonComponent.authRepositoryV2Provider.get());

        case 31:
        return (T) new FragmentAddSupportersRelationshipsViewModel(singletonComponent.addressBookManagerProvider.get());

        case 32:
        return (T) new FragmentInviteSupportersViewModel(singletonComponent.addressPreferencesProvider.get());

        case 33:
        return (T) new GiftCardAmountSelectionViewModel();

        case 34:
        return (T) new GiftCardDesignSelectionViewModel();

        case 35:
        return (T) new GiftCardOptionsViewModel(singletonComponent.walletRepositoryProvider.get());

        case 36:
        return (T) new GiftCardRecipientViewModel(singletonComponent.walletRepositoryV2Provider.get(), singletonComponent.paymentClientProvider.get());

        case 37:
        return (T) new GiftCardSenderViewModel(singletonComponent.paymentClientProvider.get());

        case 38:
        return (T) new GraduationListViewModel(singletonComponent.userRepositoryProvider.get());

        // The braces give accessChecker its own scope, so its name cannot clash with a local
        // declared in a later case of the same switch.
        case 39: {
        // The access checker works against the FirebaseAuth of the "news" Firebase app.
        ContentLibraryAccessChecker accessChecker = new ContentLibraryAccessChecker();
        // The field is set after construction and before HomeViewModel receives the checker. Each
        // HomeViewModel therefore gets its own fully set-up checker.
        accessChecker.firebaseAuth = FirebaseAuth.getInstance(FirebaseAppProvider.getInstance("news"));
        return (T) new HomeViewModel(singletonComponent.userRepositoryProvider.get(), singletonComponent.userSettingsProvider.get(), singletonComponent.applicationInfoProvider.get(), accessChecker, singletonComponent.timeSourceProvider.get());
        }

        case 40:
        return (T) new InviteRecruitViewModel(singletonComponent.musterRestServiceProvider.get());

        case 41:
        return (T) new ValriBexConfirmationViewModel(singletonComponent.addressBookManagerProvider.get());

        case 42:
        return (T) new ValriBexViewModel(singletonComponent.addressBookManagerProvider.get());

        case 43:
        return (T) new LetterAddonsViewModel(singletonComponent.letterRepositoryProvider.get(), singletonComponent.giftCardProvider.get(), singletonComponent.secureStorageProvider.get(), singletonComponent.walletRepositoryProvider.get());

        case 44:
        return (T) new LetterDashboardScreenViewModel(singletonComponent.secureStorageProvider.get(), singletonComponent.applicationInfoProvider.get(), singletonComponent.userRepositoryProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.timeSourceProvider.get(), singletonComponent.iterableEmbeddedManagerProvider.get(), singletonComponent.notificationServiceProvider.get(), singletonComponent.newsRepositoryProvider.get(), singletonComponent.userRepositoryWrapperProvider.get());

        case 45:
        return (T) new LetterHistoryBottomSheetViewModel(singletonComponent.letterRepositoryProvider.get(), singletonComponent.restServiceProvider.get());

        case 46:
        // Combines an AppComponent repository with the activity handle read through the back
        // reference.
        return (T) new LetterHistoryDetailViewModel(singletonComponent.letterRepositoryProvider.get(), viewModelFactory.activityComponent);

        case 47:
        return (T) new LetterHistoryViewModel(singletonComponent.letterApiServiceProvider.get());

        case 48:
        return (T) new LetterMessageViewModel(singletonComponent.letterRepositoryProvider.get());

        case 49:
        return (T) new LetterMultiPhotoViewModel(singletonComponent.letterRepositoryProvider.get(), singletonComponent.createImageUploadManager(), singletonComponent.restServiceProvider.get());

        case 50:
        return (T) new LetterRecipientViewModel(singletonComponent.giftCardProvider.get(), singletonComponent.letterRepositoryProvider.get());

        // Ids follow map order here, so id 51 builds LetterReviewViewModel2 and id 52 builds
        // LetterReviewViewModel; keep that pairing if either class is renamed.
        case 51:
        return (T) new LetterReviewViewModel2(singletonComponent.secureStorageProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.userSettingsProvider.get(), singletonComponent.paymentRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get());

        // Ten dependencies, the most of any case in this switch, all fetched from AppComponent
        // providers in the constructor's declared order.
        case 52:
        return (T) new LetterReviewViewModel(singletonComponent.secureStorageProvider.get(), singletonComponent.remoteConfigManagerProvider.get(), singletonComponent.giftCardProvider.get(), singletonComponent.userSettingsProvider.get(), singletonComponent.userRepositoryProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.paymentRepositoryProvider.get(), singletonComponent.elraDorRepositoryProvider.get(), singletonComponent.iterableEmbeddedManagerProvider.get(), singletonComponent.restServiceProvider.get());

        case 53:
        return (T) new LetterSenderConfirmViewModel(singletonComponent.userRepositoryProvider.get(), singletonComponent.giftCardProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.userSettingsProvider.get());

        case 54:
        return (T) new ValvoRixSharedViewModel((BaseCymedorApplication) singletonComponent.applicationModule.application, singletonComponent.mediaServiceProvider.get(), singletonComponent.paymentApiServiceProvider.get());

        case 55:
        return (T) new MusterProfileViewModel();

        case 56:
        return (T) new MusterRecruitDashboardViewModel(singletonComponent.fetchDashboardDetailsUseCaseProvider.get(), singletonComponent.dashboardRepositoryProvider.get(), singletonComponent.iterableEmbeddedManagerProvider.get());

        case 57:
        return (T) new MusterRecruiterDashboardViewModel(singletonComponent.fetchDashboardDetailsUseCaseProvider.get(), singletonComponent.checklistRepositoryProvider.get());

        case 58:
        return (T) new MusterPeltedorViewModel(singletonComponent.dashboardRepositoryProvider.get());

        case 59:
        return (T) new MusterUpcomingGarreLixViewModel(singletonComponent.dashboardRepositoryProvider.get());

        case 60:
        return (T) new MusterViewModel(singletonComponent.checklistDataSourceProvider.get(), singletonComponent.dashboardRepositoryProvider.get(), singletonComponent.checklistTrackerProvider.get());

        case 61:
        return (T) new MyWalletScreenViewModel(singletonComponent.walletRepositoryProvider.get());

        case 62:
        return (T) new NameEntryViewModel(singletonComponent.createAuthRepository());

        case 63:
        return (T) new NewsFeedViewModel();

        case 64:
        return (T) new NewsViewModel(singletonComponent.newsRepositoryProvider.get());

        case 65:
        return (T) new NewsletterManagementViewModel(singletonComponent.userRepositoryProvider.get(), singletonComponent.addressBookRepositoryProvider.get(), DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonComponent.secureStorageProvider.get());

        case 66:
        return (T) new NewsletterSharedViewModel(singletonComponent.notificationServiceProvider.get(), singletonComponent.addressBookRepositoryProvider.get(), singletonComponent.paymentApiServiceProvider.get(), singletonComponent.secureStorageProvider.get());

        // OnBoardingViewModel only; no case in this switch builds OnBoardingSelectionViewModel,
        // whose map entry uses AppComponent's provider instead.
        case 67:
        return (T) new OnBoardingViewModel(singletonComponent.addressBookManagerProvider.get(), singletonComponent.pendingSquadInviteStoreProvider.get());

        case 68:
        return (T) new OrderHistoryViewModel(singletonComponent.userRepositoryProvider.get());

        case 69:
        return (T) new OrderReviewViewModel(singletonComponent.walletRepositoryV2Provider.get(), singletonComponent.paymentClientProvider.get(), singletonComponent.paymentRepositoryProvider.get(), DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        case 70:
        return (T) new PaymentMethodsViewModel(singletonComponent.paymentRepositoryProvider.get(), DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        case 71:
        return (T) new PdfViewModel(singletonComponent.restServiceProvider.get());

        case 72:
        return (T) new RecipientDetailsViewModel(singletonComponent.walletRepositoryProvider.get());

        case 73:
        return (T) new RecipientViewModel(singletonComponent.addressBookManagerProvider.get(), singletonComponent.addressBookRepositoryProvider.get(), singletonComponent.elraDorRepositoryProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.secureStorageProvider.get());

        case 74:
        return (T) new RecruitShipDateViewModel(singletonComponent.addressBookManagerProvider.get());

        case 75:
        return (T) new ReferralRecruitShareViewModel(singletonComponent.userRepositoryProvider.get());

        case 76:
        return (T) new ReferralStatusViewModel(singletonComponent.userRepositoryProvider.get(), singletonComponent.userRepositoryV2Provider.get());

        case 77:
        return (T) new ReferralViewModel(singletonComponent.userRepositoryProvider.get(), singletonComponent.remoteConfigManagerProvider.get(), singletonComponent.userRepositoryV2Provider.get());

        case 78:
        return (T) new SelectMepsLocationViewModel(singletonComponent.addressBookManagerProvider.get());

        case 79:
        return (T) new SelectRecruitingStationViewModel(singletonComponent.addressBookManagerProvider.get());

        case 80:
        return (T) new SettingsViewModel(singletonComponent.secureStorageProvider.get(), singletonComponent.remoteConfigManagerProvider.get(), singletonComponent.applicationInfoProvider.get(), singletonComponent.createInstallRepository(), singletonComponent.userSettingsProvider.get(), singletonComponent.authRepositoryV2Provider.get(), singletonComponent.userRepositoryProvider.get(), singletonComponent.restServiceProvider.get(), singletonComponent.iterableEmbeddedManagerProvider.get());

        case 81:
        // Cases 81 through 86 all draw on featureApiProvider; among them, 83, 84 and 86 also take
        // the activity handle.
        return (T) new ShareSquadInviteViewModel(singletonComponent.featureApiProvider.get());

        case 82:
        // createDashboardFactory() runs for each construction here and again in case 90.
        return (T) new StartupViewModel(singletonComponent.remoteConfigManagerProvider.get(), singletonComponent.createDashboardFactory(), singletonComponent.userSettingsProvider.get(), singletonComponent.pendingSquadInviteStoreProvider.get(), singletonComponent.featureApiProvider.get());

        case 83:
        return (T) new ElraDorCreateViewModel(viewModelFactory.activityComponent, singletonComponent.featureApiProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.createImageUploadManager());

        case 84:
        return (T) new ElraDorDetailsViewModel(viewModelFactory.activityComponent, singletonComponent.featureApiProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.createImageUploadManager(), singletonComponent.userApiServiceProvider.get());

        case 85:
        return (T) new ElraDorListViewModel(singletonComponent.featureApiProvider.get(), singletonComponent.pendingSquadInviteStoreProvider.get());

        case 86:
        return (T) new ElraDorMembersListViewModel(viewModelFactory.activityComponent, singletonComponent.featureApiProvider.get());

        case 87:
        return (T) new TaskListViewModel(singletonComponent.checklistDataSourceProvider.get());

        case 88:
        return (T) new TrackerViewModel(singletonComponent.secureStorageProvider.get(), singletonComponent.letterRepositoryProvider.get());

        case 89:
        return (T) new UnlockMultiPhotoViewModel(singletonComponent.bundleRepositoryProvider.get(), singletonComponent.userSettingsProvider.get(), singletonComponent.letterRepositoryProvider.get());

        // createAuthRepository() is called twice, once for the SmsVerificationUseCase and once as
        // a direct argument, and a new SmsVerificationUseCase is built for every
        // VerificationCodeViewModel.
        case 90:
        return (T) new VerificationCodeViewModel(new SmsVerificationUseCase(singletonComponent.createAuthRepository(), singletonComponent.appInitializerProvider.get()), singletonComponent.createAuthRepository(), singletonComponent.authRepositoryV2Provider.get(), singletonComponent.userRepositoryProvider.get(), singletonComponent.applicationInfoProvider.get(), singletonComponent.installParamStoreProvider.get(), singletonComponent.createDashboardFactory());

        case 91:
        return (T) new VerificationConfirmationViewModel(singletonComponent.letterRepositoryProvider.get());

        // Builds its own SmsVerificationUseCase the same way as case 90, and also needs the
        // activity handle, passed as the final argument.
        case 92:
        return (T) new VerificationViewModel(singletonComponent.secureStorageProvider.get(), singletonComponent.createAuthRepository(), new SmsVerificationUseCase(singletonComponent.createAuthRepository(), singletonComponent.appInitializerProvider.get()), singletonComponent.createInstallRepository(), viewModelFactory.activityComponent);

        // Last valid id; field R0 is the final provider the constructor creates.
        case 93:
        return (T) new TorleNiaListViewModel(singletonComponent.pushApiProvider.get(), singletonComponent.userApiServiceProvider.get(), singletonComponent.letterRepositoryProvider.get(), singletonComponent.userRepositoryWrapperProvider.get(), singletonComponent.secureStorageProvider.get());

        // Reached only for an id outside 0 to 93, which the constructor never assigns. The id is
        // carried in the error so the faulty provider can be identified.
        default:
        throw new AssertionError(providerId);
      }
    }
  }
}
