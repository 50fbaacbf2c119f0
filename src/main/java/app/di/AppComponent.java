/*
 * Builds and hands out the app's shared objects. Each field is a provider for one dependency, made
 * with a numeric id. SwitchingProvider.get turns that id into a new object and fetches the
 * object's own dependencies through the component's other fields. Most network services come from
 * one Retrofit built on one OkHttpClient. The client sits behind a delegate that is filled in the
 * constructor, because building the client needs a LogoutHelper whose letter repository leads back
 * to Retrofit. The constructor calls no provider's get, so the graph only comes alive once inject
 * or a create method runs.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.iterable.iterableapi.EmbeddedSessionManager;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableEmbeddedManager;
import com.cymedor.android.CymedorApplication;
import com.cymedor.android.common.address.AddressBookApiService;
import com.cymedor.android.common.address.AddressBookRepository;
import com.cymedor.android.common.data.api.ImageUploadService;
import com.cymedor.android.common.data.network.APIClient;
import com.cymedor.android.common.data.network.NetRequestStatusCallAdapter;
import com.cymedor.android.common.data.network.NetRequestStatusTypeConverter;
import com.cymedor.android.common.data.network.NoContentInterceptor;
import com.cymedor.android.common.data.network.TimeoutInterceptor;
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore;
import com.cymedor.android.common.di.CommonModule_ProvidesAddressBookApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesBundleApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesLetterApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesPaymentApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesElraDorApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesUserApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesUserAuthApiServiceFactory;
import com.cymedor.android.common.di.CommonModule_ProvidesWalletApiServiceFactory;
import com.cymedor.android.common.letter.LetterApiService;
import com.cymedor.android.common.letter.LetterRepository;
import com.cymedor.android.common.login.AuthRepository;
import com.cymedor.android.common.login.UserAuthApiService;
import com.cymedor.android.common.elraDor.ElraDorRepository;
import com.cymedor.android.common.elraDor.network.ElraDorApiService;
import com.cymedor.android.common.user.UserRepository;
import com.cymedor.android.common.user.network.UserApiService;
import com.cymedor.android.common.utils.media.CymedorImageUploadManager;
import com.cymedor.android.common.wallet.BundleRepository;
import com.cymedor.android.common.wallet.PaymentRepository;
import com.cymedor.android.common.wallet.WalletRepository;
import com.cymedor.android.common.wallet.network.BundleApiService;
import com.cymedor.android.common.wallet.network.PaymentApiService;
import com.cymedor.android.common.wallet.network.WalletApiService;
import com.cymedor.android.data.api.BasicAuthInterceptor;
import com.cymedor.android.data.api.JWPlayerService;
import com.cymedor.android.data.api.PicassoDownloader;
import com.cymedor.android.data.api.RestService;
import com.cymedor.android.data.api.UnauthorizedInterceptor;
import com.cymedor.android.data.config.RemoteConfigManager;
import com.cymedor.android.data.database.ContentDAO;
import com.cymedor.android.data.database.RankDAO;
import com.cymedor.android.data.database.firestore.CloudFirestoreContentDAO;
import com.cymedor.android.data.database.firestore.CloudFirestoreRankDAO;
import com.cymedor.android.data.database.firestore.FirestoreInstance;
import com.cymedor.android.data.local.DeviceTokenStore;
import com.cymedor.android.data.local.InstallParamStore;
import com.cymedor.android.data.persistence.preferences.PreferenceStore;
import com.cymedor.android.data.persistence.preferences.PreferenceStoreImpl;
import com.cymedor.android.data.repo.AuthRepositoryV2;
import com.cymedor.android.data.repo.NewsRepository;
import com.cymedor.android.data.repo.UserRepositoryV2;
import com.cymedor.android.data.work.CymedorWorkerFactory;
import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionViewModel;
import com.cymedor.android.muster.lib.services.ChecklistRestService;
import com.cymedor.android.muster.lib.services.MusterRestService;
import com.cymedor.android.muster.lib.usecases.UseCaseFetchDashboardDetails;

import account.AppInitializer;
import app.session2.LoginSessionHandler;
import app.session2.LogoutHelper;
import app.analytics2.FirebaseEventSender;
import checklist.ChecklistRepository;
import checklist.ChecklistTracker;
import app.community.CommunityApi;
import app.home.ContentLibraryAccessChecker;
import app.core.CancellableContinuationHelper;
import core.RequestInterceptor;
import app.core.ServiceHolder;
import app.flows.IntFlowProvider;
import fn.h0_2;
import inapp.InAppManager;
import app.iterable3.InboxHolder;
import inbox.InboxManager;
import interceptors.AppInterceptor;
import app.letter.navigation.LetterNavigator;
import media.MediaService;
import muster.FeatureModule;
import app.repositories.DocumentChecklistRepository;
import app.repositories.MusterRepository;
import app.attribution.AppNavigator;
import network.AppCallAdapterFactory;
import network.AppSocketFactory;
import network.UserRepositoryWrapper;
import newsletter.NewsletterService;
import app.onboarding3.ContactQueries;
import app.onboarding3.OnBoardingRepository;
import app.constants.ZeroConstants;
import onboarding.api.PersonasApi;
import app.letter.prefs.ContactPreferences;
import push.PushApi;
import app.onboarding2.PersonasRepository;
import app.session.Cart2;
import app.session.SessionPreferences;
import elrador.ElraDorService;
import userdata.UserDataRepository;
import app.wallet.repository.WalletApi;
import app.wallet.repository.WalletRepositoryV2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The component passes itself to every provider it makes. Providers read these fields when get
 * runs, not when they are created, so the constructor may create them in any order as long as it
 * finishes before the first get.
 */
public final class AppComponent extends BaseServiceComponent {
  /**
   * Alias of this, handed to the retained and service component builders.
   */
  public final AppComponent component = this;

  /**
   * Its field a is read and cast to BaseApplication wherever the application or a context is
   * needed. Any other type there fails with ClassCastException on the first such read.
   */
  public final b7.a_2 applicationModule;

  public final CancellableContinuationHelper serviceModule;

  public final ZeroConstants networkModule;

  public final FeatureModule featureModule;

  /**
   * Id 1. It is read by the FirebaseEventSender provider (3), createInstallRepository and
   * createDashboardFactory.
   */
  public final t30.d_2<SessionPreferences> applicationInfo;

  public final t30.d_2<DeviceTokenStore> deviceTokenStore;

  public final t30.d_2<FirebaseEventSender> secureStorage;

  /**
   * Starts without a delegate; its field a receives the id-0 provider later in the constructor.
   * retrofit (6), picassoDownloader (14) and the id-54 service read the client through this object
   * and cast it to OkHttpClient.
   */
  public final t30.a_2 okHttpClient;

  /**
   * Id 6. It is the Retrofit behind nearly every API service here, so all of them share one base
   * URL, converter setup and client.
   */
  public final t30.d_2<Retrofit> retrofit;

  public final t30.d_2<LetterApiService> letterApiService;

  public final t30.d_2<LetterRepository> letterRepository;

  public final t30.d_2<UserAuthApiService> userAuthApiService;

  public final t30.d_2<CymedorWorkerFactory> workerFactory;

  public final t30.d_2<UserApiService> userApiService;

  public final t30.d_2<UserRepository> userRepository;

  public final t30.d_2<UserRepositoryWrapper> userRepositoryWrapper;

  public final t30.d_2<RestService> restService;

  public final t30.d_2<UserRepositoryV2> userRepositoryV2;

  public final t30.d_2<PicassoDownloader> picassoDownloader;

  public final t30.d_2<AppNavigator> context;

  public final t30.d_2<PendingSquadInviteStore> pendingSquadInviteStore;

  public final t30.d_2<RemoteConfigManager> remoteConfigManager;

  public final t30.d_2<LetterNavigator> configProvider;

  public final t30.d_2<InAppManager> remoteDataSource;

  public final t30.d_2<Cart2> userSessionRepository;

  public final t30.d_2<AddressBookApiService> addressBookApiService;

  public final t30.d_2<AddressBookRepository> addressBookRepository;

  public final t30.d_2<PersonasApi> addressBookCache;

  public final t30.d_2<OnBoardingRepository> addressBookManager;

  public final t30.d_2<EmbeddedSessionManager> embeddedSessionManager;

  public final t30.d_2<PreferenceStore> preferenceStore;

  public final t30.d_2<ElraDorApiService> elraDorApiService;

  public final t30.d_2<ElraDorRepository> elraDorRepository;

  public final t30.d_2<PaymentApiService> paymentApiService;

  public final t30.d_2<PaymentRepository> paymentRepository;

  public final t30.d_2<ContactPreferences> paymentClient;

  public final t30.d_2<WalletApiService> walletApiService;

  public final t30.d_2<WalletRepository> walletRepository;

  public final t30.d_2<BundleApiService> bundleApiService;

  public final t30.d_2<BundleRepository> bundleRepository;

  public final t30.d_2<ServiceHolder> connectivityMonitor;

  public final t30.d_2<WalletApi> rankRemoteService;

  public final t30.d_2<WalletRepositoryV2> walletRepositoryV2;

  public final t30.d_2<FirestoreInstance> firestoreInstance;

  public final t30.d_2<RankDAO> rankDao;

  public final t30.d_2<PersonasRepository> onboardingRepository;

  public final t30.d_2<CommunityApi> remoteSyncService;

  public final t30.d_2<ContentDAO> contentDao;

  public final t30.d_2<ImageUploadService> imageUploadService;

  public final t30.d_2<MediaService> mediaService;

  public final t30.d_2<AuthRepositoryV2> authRepositoryV2;

  public final t30.d_2<ContactQueries> addressPreferences;

  public final t30.d_2<UserDataRepository> userSettings;

  public final t30.d_2<IntFlowProvider> timeSource;

  public final t30.d_2<MusterRestService> musterRestService;

  public final t30.d_2<IterableEmbeddedManager> iterableEmbeddedManager;

  public final t30.d_2<NewsletterService> notificationService;

  public final t30.d_2<JWPlayerService> jwPlayerService;

  public final t30.d_2<NewsRepository> newsRepository;

  public final t30.d_2<MusterRepository> dashboardRepository;

  public final t30.d_2<UseCaseFetchDashboardDetails> fetchDashboardDetailsUseCase;

  public final t30.d_2<ChecklistRepository> checklistRepository;

  public final t30.d_2<ChecklistRestService> checklistRestService;

  public final t30.d_2<DocumentChecklistRepository> checklistDataSource;

  public final t30.d_2<ChecklistTracker> checklistTracker;

  /**
   * The only field created directly as a SwitchingProvider rather than through
   * ProviderFactory.create. Per the class contract, each get builds a new
   * OnBoardingSelectionViewModel.
   */
  public final SwitchingProvider<OnBoardingSelectionViewModel> onBoardingProvider;

  public final t30.d_2<ElraDorService> featureApi;

  public final t30.d_2<AppInitializer> appInitializer;

  public final t30.d_2<InstallParamStore> installParamStore;

  public final t30.d_2<PushApi> pushApi;

  public AppComponent(
      b7.a_2 applicationModuleParam,
      FeatureModule featureModuleParam,
      CancellableContinuationHelper serviceModuleParam,
      ZeroConstants networkModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.serviceModule = serviceModuleParam;
    this.networkModule = networkModuleParam;
    this.featureModule = featureModuleParam;
    // Each id must match a case in SwitchingProvider.get. Ids follow dependency order only
    // loosely: letterRepository is 4 but the providers it needs, 5 and 6, are created first. This
    // is harmless because nothing is built here.
    this.applicationInfo = ProviderFactory.create(this, 1);
    this.deviceTokenStore = ProviderFactory.create(this, 2);
    this.secureStorage = ProviderFactory.create(this, 3);
    this.okHttpClient = new t30.a_2<>();
    this.retrofit = ProviderFactory.create(this, 6);
    this.letterApiService = ProviderFactory.create(this, 5);
    this.letterRepository = ProviderFactory.create(this, 4);
    // The client provider is set late because its bindings depend on the retrofit chain above.
    t30.a_2 clientDelegate = this.okHttpClient;
    t30.d_2 clientProvider = ProviderFactory.create(this, 0);
    // The delegate may be set only once. If a is already set, construction ends by throwing, since
    // throw null raises NullPointerException when cd0.k_2.b() returns.
    if (clientDelegate.a != null) {
      cd0.k_2.b();
      throw null;
    }
    // From here on, a get on okHttpClient reaches case 0.
    clientDelegate.a = clientProvider;
    this.userAuthApiService = ProviderFactory.create(this, 8);
    this.workerFactory = ProviderFactory.create(this, 7);
    this.userApiService = ProviderFactory.create(this, 11);
    this.userRepository = ProviderFactory.create(this, 10);
    this.userRepositoryWrapper = ProviderFactory.create(this, 9);
    this.restService = ProviderFactory.create(this, 13);
    this.userRepositoryV2 = ProviderFactory.create(this, 12);
    this.picassoDownloader = ProviderFactory.create(this, 14);
    this.context = ProviderFactory.create(this, 15);
    this.pendingSquadInviteStore = ProviderFactory.create(this, 16);
    this.remoteConfigManager = ProviderFactory.create(this, 17);
    this.configProvider = ProviderFactory.create(this, 18);
    this.remoteDataSource = ProviderFactory.create(this, 19);
    this.userSessionRepository = ProviderFactory.create(this, 20);
    this.addressBookApiService = ProviderFactory.create(this, 23);
    this.addressBookRepository = ProviderFactory.create(this, 22);
    this.addressBookCache = ProviderFactory.create(this, 24);
    this.addressBookManager = ProviderFactory.create(this, 21);
    this.embeddedSessionManager = ProviderFactory.create(this, 25);
    this.preferenceStore = ProviderFactory.create(this, 26);
    this.elraDorApiService = ProviderFactory.create(this, 28);
    this.elraDorRepository = ProviderFactory.create(this, 27);
    this.paymentApiService = ProviderFactory.create(this, 30);
    this.paymentRepository = ProviderFactory.create(this, 29);
    this.paymentClient = ProviderFactory.create(this, 31);
    this.walletApiService = ProviderFactory.create(this, 33);
    this.walletRepository = ProviderFactory.create(this, 32);
    this.bundleApiService = ProviderFactory.create(this, 35);
    this.bundleRepository = ProviderFactory.create(this, 34);
    this.connectivityMonitor = ProviderFactory.create(this, 36);
    this.rankRemoteService = ProviderFactory.create(this, 38);
    this.walletRepositoryV2 = ProviderFactory.create(this, 37);
    this.firestoreInstance = ProviderFactory.create(this, 40);
    this.rankDao = ProviderFactory.create(this, 39);
    this.onboardingRepository = ProviderFactory.create(this, 41);
    this.remoteSyncService = ProviderFactory.create(this, 42);
    this.contentDao = ProviderFactory.create(this, 43);
    this.imageUploadService = ProviderFactory.create(this, 44);
    this.mediaService = ProviderFactory.create(this, 45);
    this.authRepositoryV2 = ProviderFactory.create(this, 46);
    this.addressPreferences = ProviderFactory.create(this, 47);
    this.userSettings = ProviderFactory.create(this, 48);
    this.timeSource = ProviderFactory.create(this, 49);
    this.musterRestService = ProviderFactory.create(this, 50);
    this.iterableEmbeddedManager = ProviderFactory.create(this, 51);
    this.notificationService = ProviderFactory.create(this, 52);
    this.jwPlayerService = ProviderFactory.create(this, 54);
    this.newsRepository = ProviderFactory.create(this, 53);
    this.dashboardRepository = ProviderFactory.create(this, 56);
    this.fetchDashboardDetailsUseCase = ProviderFactory.create(this, 55);
    this.checklistRepository = ProviderFactory.create(this, 57);
    this.checklistRestService = ProviderFactory.create(this, 59);
    this.checklistDataSource = ProviderFactory.create(this, 58);
    this.checklistTracker = ProviderFactory.create(this, 60);
    this.onBoardingProvider = new SwitchingProvider<>(this, 61);
    this.featureApi = ProviderFactory.create(this, 62);
    this.appInitializer = ProviderFactory.create(this, 63);
    this.installParamStore = ProviderFactory.create(this, 64);
    this.pushApi = ProviderFactory.create(this, 65);
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder bound to this component on every call.
    return new RetainedComponentBuilder(component);
  }

  @Override
  public final ImmutableSet getUnsafeLazyBooleans() {
    return ImmutableSet.of();
  }

  @Override
  public final void inject(CymedorApplication application) {
    // The first get reaches case 0 through the delegate, which itself builds a LogoutHelper.
    // restService and picassoDownloader below also lead to the client, through retrofit and the
    // delegate.
    application.okHttpClient = (OkHttpClient) okHttpClient.get();
    application.workerFactory = workerFactory.get();
    application.militaryAddressRepository = userRepositoryWrapper.get();
    // These two calls run the getters of applicationInfo, deviceTokenStore, secureStorage and
    // userRepositoryV2 during injection. userRepositoryV2 in turn leads to restService and
    // retrofit.
    createInstallRepository();
    createDashboardFactory();
    application.restService = restService.get();
    application.picassoDownloader = picassoDownloader.get();
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(component, 0);
  }

  /**
   * Builds a new AuthRepository on every call over the userAuthApiService provider (8). Case 7
   * calls it, so each CymedorWorkerFactory built gets its own repository.
   */
  public final AuthRepository createAuthRepository() {
    return new AuthRepository(userAuthApiService.get());
  }

  /**
   * Builds a new manager on each call over imageUploadService (44).
   */
  public final CymedorImageUploadManager createImageUploadManager() {
    return new CymedorImageUploadManager(imageUploadService.get());
  }

  /**
   * Builds a new handler on each call. Its userRepositoryV2 argument leads to restService,
   * retrofit and the client, so it must run only after the constructor has set the client
   * delegate.
   */
  public final LoginSessionHandler createDashboardFactory() {
    return new LoginSessionHandler(
        (BaseApplication) applicationModule.a,
        applicationInfo.get(),
        secureStorage.get(),
        userRepositoryV2.get());
  }

  /**
   * Builds a new LogoutHelper on every call. Case 0 calls it while building the HTTP client, so
   * this method must not itself need the client.
   */
  public final LogoutHelper createInstallRepository() {
    BaseApplication application = (BaseApplication) applicationModule.a;
    // A fresh checker per call, given its auth before being handed to LogoutHelper.
    ContentLibraryAccessChecker accessChecker = new ContentLibraryAccessChecker();
    // FirebaseAuth.getInstance takes the app object returned by go.f_2.e("news"), so auth is tied
    // to that app, not to the default one.
    accessChecker.auth = FirebaseAuth.getInstance(go.f_2.e("news"));
    // The letter repository goes to LogoutHelper as a provider, not as letterRepository.get().
    // This method therefore makes no get call on it, which avoids building the chain
    // LetterRepository (4), LetterApiService (5), Retrofit (6), client (0) while case 0 is still
    // building the client.
    t30.d_2<LetterRepository> letterRepositoryProvider = this.letterRepository;
    h30.a_2 lazyLetterRepository;
    // A provider that is already an h30.a_2 is passed as is; any other is wrapped in t30.b_2, and
    // Objects.requireNonNull rejects a null field first.
    if (letterRepositoryProvider instanceof h30.a_2) {
      lazyLetterRepository = (h30.a_2) letterRepositoryProvider;
    } else {
      lazyLetterRepository = new t30.b_2<>(Objects.requireNonNull(letterRepositoryProvider));
    }
    // The InstallParamStore here is made fresh on each call, separate from the installParamStore
    // provider (64).
    return new LogoutHelper(
        application,
        applicationInfo.get(),
        deviceTokenStore.get(),
        new InstallParamStore(application),
        secureStorage.get(),
        accessChecker,
        lazyLetterRepository);
  }

  /** Builds the binding registered under {@code id} on each call. */
  public static final class SwitchingProvider<T> implements t30.d_2<T> {
    /**
     * Holds the component so each case can fetch its dependencies through the component's fields
     * when get runs.
     */
    public final AppComponent component;

    /**
     * Selects the case in get. Valid ids are 0 to 65; any other id throws AssertionError carrying
     * the id.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Cases call get on other providers, so one request can build a chain. For example, case 4
      // needs 5, which needs 6, which reads okHttpClient and so reaches case 0.
      switch (id) {
        case 0: {
          // Built first because UnauthorizedInterceptor below takes it.
          LogoutHelper logoutHelper = component.createInstallRepository();
          Context context = (BaseApplication) component.applicationModule.a;
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          Dispatcher dispatcher = new Dispatcher();
          // Raises OkHttp's cap on concurrently running calls from its default of 64 to 100; the
          // per-host limit is left untouched.
          dispatcher.setMaxRequests(100);
          OkHttpClient.Builder dispatchedBuilder = builder.dispatcher(dispatcher);
          TimeUnit unit = TimeUnit.SECONDS;
          // Connect, read and write each time out after 60 s, while callTimeout bounds the whole
          // call, redirects included, at 180 s. The pool keeps at most 100 idle connections and
          // evicts each one after 5 idle minutes. Application interceptors run in the order they
          // are added, so UnauthorizedInterceptor sees each request first and its response last.
          OkHttpClient.Builder configuredBuilder = dispatchedBuilder.connectTimeout(60L, unit).readTimeout(60L, unit)
              .writeTimeout(60L, unit).callTimeout(180L, unit)
              .connectionPool(new ConnectionPool(100, 5L, TimeUnit.MINUTES))
              .socketFactory(new AppSocketFactory()).addInterceptor(new UnauthorizedInterceptor(logoutHelper))
              .addInterceptor(new TimeoutInterceptor()).addInterceptor(new NoContentInterceptor());
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // With Level.NONE this network interceptor logs nothing. Raising the level would log
          // every network request, each redirect included.
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
          // The cache holds at most 10485760 bytes (10 × 1024 × 1024, or 10 MiB) in an
          // "http-cache" folder under the app cache directory. RequestInterceptor,
          // BasicAuthInterceptor and AppInterceptor are added after the first three, so they run
          // inside them, closer to the network.
          OkHttpClient client = configuredBuilder.addNetworkInterceptor(loggingInterceptor)
              .cache(new Cache(new File(context.getCacheDir(), "http-cache"), 10485760L))
              .addInterceptor(new RequestInterceptor()).addInterceptor(new BasicAuthInterceptor(context))
              .addInterceptor(new AppInterceptor()).build();
          return (T) client;
        }

        case 1: {
          Application application = h0_2.a((BaseApplication) component.applicationModule.a);
          return (T) new SessionPreferences(application);
        }

        case 2: {
          Context context = h0_2.a((BaseApplication) component.applicationModule.a);
          // requireNonNull makes a null application context fail here rather than inside
          // DeviceTokenStore.
          return (T) new DeviceTokenStore(Objects.requireNonNull(context.getApplicationContext()));
        }

        case 3: {
          Context context = h0_2.a((BaseApplication) component.applicationModule.a);
          // Reads the id-1 provider, so building a FirebaseEventSender also builds or fetches
          // SessionPreferences.
          SessionPreferences sessionPreferences = component.applicationInfo.get();
          return (T) new FirebaseEventSender(Objects.requireNonNull(context.getApplicationContext()), sessionPreferences);
        }

        case 4:
        return (T) new LetterRepository(component.letterApiService.get());

        case 5:
        return (T) CommonModule_ProvidesLetterApiServiceFactory.providesLetterApiService(component.retrofit.get());

        case 6: {
          // Reads the client through the delegate, so this case only works once the constructor
          // has set it.
          OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
          MediaType type = MediaType.get("application/json");
          // Retrofit tries call adapter and converter factories in the order they are registered,
          // and the first one that handles a type wins. NetRequestStatusCallAdapter therefore
          // comes before AppCallAdapterFactory, and NetRequestStatusTypeConverter before the JSON
          // converter made from APIClient's config.
          Retrofit.Builder builder = new Retrofit.Builder()
              .addCallAdapterFactory(NetRequestStatusCallAdapter.Factory.INSTANCE)
              .addCallAdapterFactory(new AppCallAdapterFactory())
              .addConverterFactory(NetRequestStatusTypeConverter.Factory.INSTANCE);
          APIClient apiClient = APIClient.INSTANCE;
          // Base URL and JSON settings both come from APIClient.INSTANCE, so changing them there
          // moves every service built on this Retrofit.
          Retrofit retrofit = builder.addConverterFactory(xq.c_2.a(apiClient.getJsonConfig(), type))
              .baseUrl(apiClient.getBaseUrl()).client(client).build();
          return (T) retrofit;
        }

        case 7:
        return (T) new CymedorWorkerFactory(component.createAuthRepository());

        case 8:
        return (T) CommonModule_ProvidesUserAuthApiServiceFactory.providesUserAuthApiService(component.retrofit.get());

        case 9:
        return (T) new UserRepositoryWrapper(component.userRepository.get());

        case 10:
        return (T) new UserRepository(component.userApiService.get());

        case 11:
        return (T) CommonModule_ProvidesUserApiServiceFactory.providesUserApiService(component.retrofit.get());

        case 12:
        return (T) new UserRepositoryV2(component.restService.get());

        case 13:
        return (T) RetrofitUtils.createService(component.retrofit.get(), RestService.class);

        case 14:
        return (T) new PicassoDownloader((OkHttpClient) component.okHttpClient.get());

        // Hands out the application object itself for the AppNavigator binding. The cast to T is
        // unchecked, so a type mismatch only shows where the value is used.
        case 15:
        return (T) (BaseApplication) component.applicationModule.a;

        case 16:
        return (T) new PendingSquadInviteStore((BaseApplication) component.applicationModule.a);

        case 17:
        return (T) new RemoteConfigManager();

        case 18:
        return (T) new LetterNavigator();

        case 19:
        return (T) new InboxManager();

        case 20:
        return (T) new Cart2(component.userRepositoryWrapper.get());

        case 21:
        // Needs three other providers: the user repository (10), the address book repository (22)
        // and the PersonasApi service (24).
        return (T) new OnBoardingRepository(component.userRepository.get(), component.addressBookRepository.get(), component.addressBookCache.get());

        case 22:
        return (T) new AddressBookRepository(component.addressBookApiService.get());

        case 23:
        return (T) CommonModule_ProvidesAddressBookApiServiceFactory.providesAddressBookApiService(component.retrofit.get());

        case 24:
        return (T) RetrofitUtils.createService(component.retrofit.get(), PersonasApi.class);

        case 25:
        return (T) new EmbeddedSessionManager();

        case 26:
        return (T) new PreferenceStoreImpl((BaseApplication) component.applicationModule.a);

        case 27:
        return (T) new ElraDorRepository(component.elraDorApiService.get());

        case 28:
        return (T) CommonModule_ProvidesElraDorApiServiceFactory.providesElraDorApiService(component.retrofit.get());

        case 29:
        return (T) new PaymentRepository(component.paymentApiService.get());

        case 30:
        return (T) CommonModule_ProvidesPaymentApiServiceFactory.providesPaymentApiService(component.retrofit.get());

        case 31:
        return (T) new ContactPreferences((BaseApplication) component.applicationModule.a);

        case 32:
        return (T) new WalletRepository(component.walletApiService.get());

        case 33:
        return (T) CommonModule_ProvidesWalletApiServiceFactory.providesWalletApiService(component.retrofit.get());

        case 34:
        return (T) new BundleRepository(component.bundleApiService.get());

        case 35:
        return (T) CommonModule_ProvidesBundleApiServiceFactory.providesBundleApiService(component.retrofit.get());

        case 36:
        return (T) new ServiceHolder((BaseApplication) component.applicationModule.a);

        case 37:
        return (T) new WalletRepositoryV2(component.rankRemoteService.get());

        case 38:
        // Calls Retrofit.create directly on the shared Retrofit, where most other services here go
        // through RetrofitUtils.createService.
        return (T) component.retrofit.get().create(WalletApi.class);

        case 39:
        // Both Firestore DAOs, rank here and content in case 43, take their instance from the
        // firestoreInstance provider (40).
        return (T) new CloudFirestoreRankDAO(component.firestoreInstance.get());

        case 40:
        return (T) new FirestoreInstance();

        case 41:
        return (T) new PersonasRepository(component.addressBookCache.get());

        case 42:
        return (T) RetrofitUtils.createService(component.retrofit.get(), CommunityApi.class);

        case 43:
        return (T) new CloudFirestoreContentDAO(component.firestoreInstance.get());

        case 44:
        return (T) RetrofitUtils.createService(component.retrofit.get(), ImageUploadService.class);

        case 45:
        return (T) RetrofitUtils.createService(component.retrofit.get(), MediaService.class);

        case 46:
        return (T) new AuthRepositoryV2(component.restService.get());

        case 47:
        return (T) new ContactQueries((BaseApplication) component.applicationModule.a);

        case 48:
        return (T) new UserDataRepository(component.userRepository.get());

        case 49:
        return (T) new InboxHolder();

        case 50:
        return (T) RetrofitUtils.createService(component.retrofit.get(), MusterRestService.class);

        case 51:
        // Not built here: the manager comes from the IterableApi singleton as it stands when get
        // runs.
        return (T) IterableApi.getInstance().getEmbeddedManager();

        case 52:
        return (T) RetrofitUtils.createService(component.retrofit.get(), NewsletterService.class);

        case 53:
        return (T) new NewsRepository(component.restService.get(), component.jwPlayerService.get());

        case 54: {
          // Shares the same OkHttpClient as the main Retrofit, so the same interceptors, timeouts
          // and HTTP cache apply to these requests.
          OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
          MediaType type = MediaType.get("application/json");
          // A separate Retrofit with its own fixed base URL rather than APIClient's. It registers
          // only NetRequestStatusCallAdapter, without AppCallAdapterFactory, and it is rebuilt
          // each time this case runs.
          Object service = new Retrofit.Builder().baseUrl("https://cdn.jwplayer.com/").client(client)
              .addCallAdapterFactory(NetRequestStatusCallAdapter.Factory.INSTANCE)
              .addConverterFactory(NetRequestStatusTypeConverter.Factory.INSTANCE)
              .addConverterFactory(xq.c_2.a(APIClient.INSTANCE.getJsonConfig(), type)).build()
              .create(JWPlayerService.class);
          return (T) service;
        }

        case 55:
        // The muster repository (56) is also the dependency of cases 57 and 60, so the use case,
        // checklist repository and tracker all reach it through one provider field.
        return (T) new UseCaseFetchDashboardDetails(component.dashboardRepository.get(), component.userRepository.get());

        case 56:
        return (T) new MusterRepository(component.userRepository.get(), component.musterRestService.get());

        case 57:
        return (T) new ChecklistRepository(component.dashboardRepository.get());

        case 58:
        return (T) new DocumentChecklistRepository(component.checklistRestService.get());

        case 59:
        return (T) RetrofitUtils.createService(component.retrofit.get(), ChecklistRestService.class);

        case 60:
        return (T) new ChecklistTracker(component.dashboardRepository.get());

        case 61:
        // Built through onboardingRepository (41), which in turn needs the PersonasApi service
        // from provider 24.
        return (T) new OnBoardingSelectionViewModel(component.onboardingRepository.get());

        case 62:
        return (T) RetrofitUtils.createService(component.retrofit.get(), ElraDorService.class);

        case 63: {
          h0_2.a((BaseApplication) component.applicationModule.a);
          return (T) new AppInitializer();
        }

        case 64: {
          // A separate store from the one createInstallRepository makes on each call.
          Application application = h0_2.a((BaseApplication) component.applicationModule.a);
          return (T) new InstallParamStore(application);
        }

        case 65:
        return (T) RetrofitUtils.createService(component.retrofit.get(), PushApi.class);

        // Reached only by an id outside 0 to 65, which would mean a provider was created with an
        // unmatched id.
        default: throw new AssertionError(id);
      }
    }
  }
}
