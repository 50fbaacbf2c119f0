/*
 * Per-activity injector that fills fields on each screen by calling get() on providers held by the
 * shared AppComponent, with one override per activity type. An activity's fields keep whatever
 * they held until its method runs, and calling a method again re-reads every provider it uses and
 * overwrites the fields. The AppComponent and RetainedComponent given to the constructor are
 * forwarded into every holder this class creates. getFactoryComponent joins the name map from
 * getViewModelComponent with a new SubcomponentHolder2 into a
 * HiltViewModelFactories.ViewModelFactoryComponent.
 */
package app.di;

import app.analytics2.FirebaseEventSender;
import app.session.Cart2;

import com.google.common.collect.ImmutableMap;
import com.cymedor.android.data.config.RemoteConfigManager;
import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity;
import com.cymedor.android.features.addressbook.EditContactActivity;
import com.cymedor.android.features.base.MediaSelectActivity;
import com.cymedor.android.features.base.PermissionRequestActivity;
import com.cymedor.android.features.contactPicker.ContactPickerActivity;
import com.cymedor.android.features.debug.DebugMenuActivity;
import com.cymedor.android.features.dep.DepIntelArticleActivity;
import com.cymedor.android.features.dep.DepIntelCategoriesActivity;
import com.cymedor.android.features.dep.DepIntelListActivity;
import com.cymedor.android.features.form.AddressBuilderActivity;
import com.cymedor.android.features.form.BaseListActivity;
import com.cymedor.android.features.graduation.GraduationListActivity;
import com.cymedor.android.features.home.HomeActivity;
import com.cymedor.android.features.letter.activities.BundleCheckoutActivity;
import com.cymedor.android.features.letter.activities.BundleChoicesActivity;
import com.cymedor.android.features.letter.activities.LetterAddonsActivity;
import com.cymedor.android.features.letter.activities.LetterCompletedActivity;
import com.cymedor.android.features.letter.activities.LetterMessageActivity;
import com.cymedor.android.features.letter.activities.LetterRecipientActivity;
import com.cymedor.android.features.letter.activities.LetterReviewActivity2;
import com.cymedor.android.features.letter.history.LetterHistoryActivity;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoActivity;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;
import com.cymedor.android.features.newsletter.NewsletterActivity;
import com.cymedor.android.features.orderHistory.OrderHistoryActivity;
import com.cymedor.android.features.pdf.PdfActivity;
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;
import com.cymedor.android.features.settings.SettingsActivity;
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;
import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;
import com.cymedor.android.features.settings.editProfile.EditProfileActivity;
import com.cymedor.android.features.startup.MainActivity;
import com.cymedor.android.features.webviews.WebViewActivity;
import com.cymedor.android.features.torlenia.TorleNiaActivity;
import com.cymedor.android.valvorix.ui.ValvoRixActivity;

import hilt.viewmodel.HiltViewModelFactories;

import injection.ViewModelMap;

/**
 * Each override's name, from attach and bindTo to onTrackerReady, is fixed by its declaration in
 * BaseActivityComponent or a supertype, so renaming one here without renaming that declaration
 * breaks compilation.
 */
public final class ActivityComponent extends BaseActivityComponent
{
	/**
	 * Alias of this, passed to SubcomponentHolder so that a holder's activityComponent is this
	 * same instance.
	 */
	public final ActivityComponent selfComponent = this;
	/**
	 * Source of every provider read below, and one provider can feed fields with different names.
	 * secureStorage also feeds viewModelFactory, eventLogger, analyticsHelper, onboardingTracker
	 * and navigationHandler. context feeds navigationProvider, appDependencies,
	 * cymedorNavigationProvider, viewModelFactory and context. configProvider feeds
	 * configRepository, letterNavigator and viewModelFactory, and remoteDataSource feeds
	 * inAppMessageManager. A provider's get() result must therefore be assignable to each field
	 * type it feeds.
	 */
	public final AppComponent appComponent;
	/**
	 * No injection method reads this; it is only forwarded to the SubcomponentHolder2 and
	 * SubcomponentHolder instances built below.
	 */
	public final RetainedComponent retainedComponent;

	/**
	 * Neither argument is checked, so a null appComponent only shows up as a NullPointerException
	 * on the first injection call that reads a provider.
	 */
	public ActivityComponent( AppComponent appComponent, RetainedComponent retainedComponent )
	{
		this.appComponent = appComponent;
		this.retainedComponent = retainedComponent;
	}

	/**
	 * Typical single-field body. The secureStorage provider is read when this method runs, not
	 * when the component is built, so the activity receives whatever that provider returns at call
	 * time.
	 */
	@Override
	public void attach( GraduationListActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void bindTo( ChangeRankActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void injectList( DepIntelListActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void inject( AddressBuilderActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void inject( BaseListActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void inject( OrderHistoryActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	/**
	 * injectList, injectCategories and injectArticle have identical bodies but share no helper, so
	 * a change to how these three screens get secureStorage must be made in each of them.
	 */
	@Override
	public void injectCategories( DepIntelCategoriesActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void injectArticle( DepIntelArticleActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	/**
	 * Sets secureStorage and navigationProvider. navigationProvider comes from the context
	 * provider, the same source used for cymedorNavigationProvider on LetterRecipientActivity and
	 * HomeActivity.
	 */
	@Override
	public void onProfileEvent( EditProfileActivity activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		RemoteConfigManager remoteConfigManager = a.remoteConfigManager.get();
		activity.navigationProvider = a.context.get();
	}

	@Override
	public void injectActivity( ValvoRixActivity activity )
	{
		activity.appDependencies = appComponent.context.get();
	}

	/**
	 * viewModelFactory comes from secureStorage here, as in LetterHistoryActivity and
	 * AccountDeleteActivity. LetterMultiPhotoActivity fills a field of the same name from
	 * configProvider, and NewsletterActivity fills it from context, so the field name does not
	 * decide the provider.
	 */
	@Override
	public void inject( UnlockMultiPhotoActivity activity )
	{
		activity.viewModelFactory = appComponent.secureStorage.get();
	}

	/**
	 * inAppMessageManager comes from remoteDataSource, cymedorNavigationProvider from context,
	 * eventLogger from secureStorage and configRepository from configProvider.
	 */
	@Override
	public void inject( LetterRecipientActivity activity )
	{
		AppComponent a = appComponent;

		activity.inAppMessageManager = a.remoteDataSource.get();
		activity.cymedorNavigationProvider = a.context.get();
		activity.eventLogger = a.secureStorage.get();
		activity.configRepository = a.configProvider.get();
	}

	/**
	 * configRepository is filled from configProvider here, as in LetterRecipientActivity and
	 * LetterMessageActivity; the other two stored fields come from secureStorage and
	 * remoteDataSource.
	 */
	@Override
	public void onAddonsReady( LetterAddonsActivity activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		activity.inAppMessageManager = a.remoteDataSource.get();
		Cart2 cart = a.userSessionRepository.get();
		activity.configRepository = a.configProvider.get();
		RemoteConfigManager remoteConfigManager = a.remoteConfigManager.get();
	}

	@Override
	public void injectSettingsActivity( SettingsActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	/**
	 * Sets only inAppMessageManager, from remoteDataSource.
	 */
	@Override
	public void inject( LetterCompletedActivity activity )
	{
		activity.inAppMessageManager = appComponent.remoteDataSource.get();
	}

	/**
	 * Each call builds a new SubcomponentHolder2 from the constructor's two components. Nothing is
	 * cached, so two calls return two distinct holders.
	 */
	@Override
	public SubcomponentHolder2 getStateHandles()
	{
		return new SubcomponentHolder2( appComponent, retainedComponent );
	}

	/**
	 * Also builds a fresh holder on every call; passing selfComponent ties the holder to this
	 * activity component, alongside the same AppComponent.
	 */
	@Override
	public SubcomponentHolder createSubcomponentHolder()
	{
		return new SubcomponentHolder( appComponent, retainedComponent, selfComponent );
	}

	@Override
	public void inject( DebugMenuActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void inject( MediaSelectActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void injectPermissionRequest( PermissionRequestActivity activity )
	{
		FirebaseEventSender eventLogger = appComponent.secureStorage.get();
	}

	@Override
	public void inject( DeviceContactPickerWithAddressActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	/**
	 * letterNavigator is filled from configProvider, as in HomeActivity and TorleNiaActivity.
	 */
	@Override
	public void inject( LetterReviewActivity2 activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		activity.inAppMessageManager = a.remoteDataSource.get();
		activity.letterNavigator = a.configProvider.get();
	}

	/**
	 * Each call rebuilds the full name map through getViewModelComponent and builds a new
	 * SubcomponentHolder2 the same way getStateHandles does, so results from separate calls share
	 * no objects created here.
	 */
	@Override
	public HiltViewModelFactories.ViewModelFactoryComponent getFactoryComponent()
	{
		ViewModelMap viewModelComponent = getViewModelComponent();
		SubcomponentHolder2 viewModelCImpl = new SubcomponentHolder2( appComponent, retainedComponent );
		return new HiltViewModelFactories.ViewModelFactoryComponent( viewModelComponent, viewModelCImpl );
	}

	/**
	 * remoteDataSource and context take their values from the AppComponent providers of the same
	 * names. BundleChoicesActivity below gets secureStorage and remoteDataSource the same way.
	 */
	@Override
	public void onBundleCheckout( BundleCheckoutActivity activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		activity.remoteDataSource = a.remoteDataSource.get();
		activity.context = a.context.get();
	}

	@Override
	public void injectLetterHistoryActivity( LetterHistoryActivity activity )
	{
		activity.viewModelFactory = appComponent.secureStorage.get();
	}

	@Override
	public void inject( LetterMultiPhotoActivity activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		activity.viewModelFactory = a.configProvider.get();
	}

	@Override
	public void injectActivity( NewsletterActivity activity )
	{
		AppComponent a = appComponent;

		activity.viewModelFactory = a.context.get();
		activity.navigationHandler = a.secureStorage.get();
	}

	/**
	 * sessionStore is filled from applicationInfo, letterNavigator from configProvider and
	 * cymedorNavigationProvider from context.
	 */
	@Override
	public void inject( HomeActivity homeActivity )
	{
		AppComponent a = appComponent;

		homeActivity.secureStorage = a.secureStorage.get();
		homeActivity.cymedorNavigationProvider = a.context.get();
		// pendingSquadInviteStore comes from its own provider, which onStartupComplete also reads
		// for MainActivity.
		homeActivity.pendingSquadInviteStore = a.pendingSquadInviteStore.get();
		RemoteConfigManager remoteConfigManager = a.remoteConfigManager.get();
		homeActivity.sessionStore = a.applicationInfo.get();
		homeActivity.letterNavigator = a.configProvider.get();
	}

	@Override
	public void inject( EditContactActivity editContactActivity )
	{
		editContactActivity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void injectChangeAddressActivity( ChangeAddressActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	/**
	 * Uses the same three providers as LetterReviewActivity2, but configProvider fills
	 * configRepository here instead of letterNavigator.
	 */
	@Override
	public void onMessageReady( LetterMessageActivity activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		activity.inAppMessageManager = a.remoteDataSource.get();
		activity.configRepository = a.configProvider.get();
	}

	@Override
	public void inject( PdfActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void injectWebView( WebViewActivity activity )
	{
		FirebaseEventSender firebaseEventSender = appComponent.secureStorage.get();
	}

	@Override
	public void inject( ContactPickerActivity contactPickerActivity )
	{
		contactPickerActivity.secureStorage = appComponent.secureStorage.get();
	}

	/**
	 * navigationProvider comes from context, as in EditProfileActivity, and analyticsHelper comes
	 * from secureStorage.
	 */
	@Override
	public void injectVerificationNumber( VerificationNumberActivity activity )
	{
		AppComponent a = appComponent;

		activity.navigationProvider = a.context.get();
		activity.analyticsHelper = a.secureStorage.get();
	}

	@Override
	public void onTrackerReady( TrackerActivity activity )
	{
		activity.secureStorage = appComponent.secureStorage.get();
	}

	@Override
	public void onBundleChoicesReady( BundleChoicesActivity activity )
	{
		AppComponent a = appComponent;

		activity.secureStorage = a.secureStorage.get();
		activity.remoteDataSource = a.remoteDataSource.get();
	}

	/**
	 * Between the first two assignments this calls createDashboardFactory on the AppComponent
	 * itself. It is the only place in this class that invokes an AppComponent method instead of a
	 * provider's get().
	 */
	@Override
	public void onStartupComplete( MainActivity activity )
	{
		AppComponent a = appComponent;

		activity.inAppMessageManager = a.remoteDataSource.get();
		a.createDashboardFactory();
		activity.onboardingTracker = a.secureStorage.get();
		activity.pendingSquadInviteStore = a.pendingSquadInviteStore.get();
	}

	@Override
	public void onAccountDeleteRequested( AccountDeleteActivity activity )
	{
		activity.viewModelFactory = appComponent.secureStorage.get();
	}

	/**
	 * eventLogger comes from secureStorage, as for LetterRecipientActivity, and letterNavigator
	 * comes from configProvider.
	 */
	@Override
	public void injectTorleNiaActivity( TorleNiaActivity activity )
	{
		AppComponent a = appComponent;

		activity.letterNavigator = a.configProvider.get();
		activity.eventLogger = a.secureStorage.get();
	}

	/**
	 * Builds a map whose keys are fully qualified view model class names and whose values are all
	 * the same Boolean true, then wraps it in a ViewModelMap. Nothing caches the result, so every
	 * call, including the one inside getFactoryComponent, builds all 95 entries again.
	 */
	@Override
	public ViewModelMap getViewModelComponent()
	{
		// @formatter:off
		Boolean trueVal = true;
		// 95 matches the number of put calls below and only sizes the builder up front, so adding
		// a put without raising it still works. The builder is a raw type, so the compiler checks
		// neither key nor value types.
		ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize( 95 );
		// Keys are plain strings, so the compiler does not tie a key to the class it names.
		// ImmutableMap keeps insertion order, so iteration follows this listing.
		builder.put( "com.cymedor.android.features.accountdeletion.AccountDeleteEmailViewModel", trueVal );
		builder.put( "com.cymedor.android.features.accountdeletion.AccountDeleteViewModel", trueVal );
		builder.put( "com.cymedor.android.features.elrador.addressbook.AddressBookFragmentViewModel", trueVal );
		builder.put( "com.cymedor.android.features.elrador.addressbook.AddressBookViewModel", trueVal );
		builder.put( "com.cymedor.android.features.form.AddressBuilderViewModel", trueVal );
		builder.put( "com.cymedor.android.features.form.BaseListViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.ui.fragment.billingdetails.viewmodels.BillingDetailsViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.about_you.BirthdayViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel.BuyGiftCardViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel", trueVal );
		builder.put( "com.cymedor.android.features.settings.changeAddress.ChangeAddressViewModel", trueVal );
		builder.put( "com.cymedor.android.features.settings.changeRank.ChangeRankViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.ChooseFromContactsViewModel", trueVal );
		builder.put( "com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel", trueVal );
		builder.put( "com.cymedor.android.community.ui.CommunityViewModel", trueVal );
		builder.put( "com.cymedor.android.features.contactPicker.ContactPickerViewModel", trueVal );
		builder.put( "com.cymedor.android.features.addressbook.ContactViewModel", trueVal );
		builder.put( "com.cymedor.android.features.debug.DebugViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel", trueVal );
		builder.put( "com.cymedor.android.features.dep.DepIntelArticleViewModel", trueVal );
		builder.put( "com.cymedor.android.features.dep.DepIntelCategoriesViewModel", trueVal );
		builder.put( "com.cymedor.android.features.dep.DepIntelListViewModel", trueVal );
		builder.put( "com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressViewModel", trueVal );
		builder.put( "com.cymedor.android.features.addressbook.EditContactViewModel", trueVal );
		builder.put( "com.cymedor.android.features.settings.editProfile.EditProfileViewModel", trueVal );
		builder.put( "com.cymedor.android.valvorix.ui.viewmodels.EditShippingAddressViewModel", trueVal );
		builder.put( "com.cymedor.android.features.common.EmptyViewModel", trueVal );
		builder.put( "com.cymedor.android.features.startup.FinishSignUpViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentAddSupportersRelationshipsViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentInviteSupportersViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.viewmodel.GiftCardAmountSelectionViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.viewmodel.GiftCardDesignSelectionViewModel", trueVal );
		builder.put( "com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions.GiftCardOptionsViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.GiftCardRecipientViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel.GiftCardSenderViewModel", trueVal );
		builder.put( "com.cymedor.android.features.graduation.GraduationListViewModel", trueVal );
		builder.put( "com.cymedor.android.features.home.HomeViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.invite_recruit.viewmodel.InviteRecruitViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel", trueVal );
		builder.put( "com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.history.viewmodels.LetterHistoryDetailViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel", trueVal );
		builder.put( "com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.LetterRecipientViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2", trueVal );
		// LetterReviewViewModel and LetterReviewViewModel2 are separate keys. build() rejects an
		// exact duplicate key with IllegalArgumentException, so repeating any line here would make
		// every call fail.
		builder.put( "com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel", trueVal );
		builder.put( "com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.recruit_profile.MusterProfileViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.peltedor.viewmodel.MusterPeltedorViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel", trueVal );
		builder.put( "com.cymedor.android.features.news.NewsFeedViewModel", trueVal );
		builder.put( "com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel", trueVal );
		builder.put( "com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel", trueVal );
		builder.put( "com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel", trueVal );
		builder.put( "com.cymedor.android.features.orderHistory.OrderHistoryViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel", trueVal );
		builder.put( "com.cymedor.android.features.pdf.PdfViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_wallet.viewmodel.RecipientDetailsViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel.RecruitShipDateViewModel", trueVal );
		builder.put( "com.cymedor.android.features.referral.viewmodels.ReferralRecruitShareViewModel", trueVal );
		builder.put( "com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel", trueVal );
		builder.put( "com.cymedor.android.features.referral.viewmodels.ReferralViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel.SelectMepsLocationViewModel", trueVal );
		builder.put( "com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel", trueVal );
		builder.put( "com.cymedor.android.features.settings.SettingsViewModel", trueVal );
		builder.put( "com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel", trueVal );
		builder.put( "com.cymedor.android.features.startup.StartupViewModel", trueVal );
		builder.put( "com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel", trueVal );
		builder.put( "com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel", trueVal );
		builder.put( "com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel", trueVal );
		builder.put( "com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel", trueVal );
		builder.put( "com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.tracking.TrackerViewModel", trueVal );
		builder.put( "com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoViewModel", trueVal );
		builder.put( "com.cymedor.android.features.phoneverification.viewmodels.VerificationCodeViewModel", trueVal );
		builder.put( "com.cymedor.android.features.phoneverification.viewmodels.VerificationConfirmationViewModel", trueVal );
		builder.put( "com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel", trueVal );
		builder.put( "com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel", trueVal );
		// Every value is the same true, so within the map only the presence of a name tells
		// entries apart.
		return new ViewModelMap( builder.build() );
		// @formatter:on
	}
}
