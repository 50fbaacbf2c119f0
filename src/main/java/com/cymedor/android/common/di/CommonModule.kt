/*
 * Wires the app's HTTP stack, API interfaces, repositories, Firestore DAOs and a few SDK objects
 * into Hilt's application-wide component. One OkHttpClient feeds one Retrofit. Most API interfaces
 * are made from that Retrofit through RetrofitServices, so they share its base URL, converters,
 * interceptors and cache; JWPlayerService gets its own Retrofit over the same client. Repositories
 * take those interfaces, and use cases take repositories. Providers marked @Singleton build their
 * object once for the app, while every other provider runs again at each injection point, so those
 * objects share state only through a singleton passed into them.
 */
package com.cymedor.android.common.di

import com.cymedor.android.common.address.AddressBookApiService
import com.cymedor.android.common.letter.LetterApiService
import com.cymedor.android.common.data.api.ImageUploadService
import com.cymedor.android.common.utils.media.CymedorImageUploadManager
import com.cymedor.android.common.login.UserAuthApiService
import com.cymedor.android.common.elraDor.network.ElraDorApiService
import com.cymedor.android.common.user.network.UserApiService
import com.cymedor.android.common.wallet.network.BundleApiService
import com.cymedor.android.common.wallet.network.PaymentApiService
import com.cymedor.android.common.wallet.network.WalletApiService
import android.app.Application
import android.content.Context
import app.analytics2.FirebaseEventSender
import app.flows.IntFlowProvider
import app.home.ContentLibraryAccessChecker
import app.iterable3.InboxHolder
import app.session.SessionPreferences
import com.cymedor.android.common.data.network.APIClient
import com.cymedor.android.common.data.network.NetRequestStatusCallAdapter
import com.cymedor.android.common.data.network.NetRequestStatusTypeConverter
import com.cymedor.android.common.data.network.NoContentInterceptor
import com.cymedor.android.common.data.network.TimeoutInterceptor
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.elraDor.ElraDorRepository
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.data.OrderManager
import app.membership.LetterCallback
import app.payment.sdk.PaymentSdkClient
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.common.wallet.BundleRepository
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.common.wallet.WalletRepository
import app.letter.prefs.ContactPreferences
import app.wallet.repository.WalletApi
import app.wallet.repository.WalletRepositoryV2
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.data.api.BasicAuthInterceptor
import com.cymedor.android.data.api.UnauthorizedInterceptor
import app.session2.LogoutHelper
import com.cymedor.android.data.api.JWPlayerService
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.config.RemoteConfigManager
import com.cymedor.android.data.local.DeviceTokenStore
import com.cymedor.android.data.local.InstallParamStore
import com.cymedor.android.data.repo.AuthRepositoryV2
import com.cymedor.android.data.repo.NewsRepository
import com.cymedor.android.data.repo.UserRepositoryV2
import com.cymedor.android.data.work.CymedorWorkerFactory
import com.google.firebase.FirebaseApp
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedManager
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import elrador.ElraDorService
import homeevents.HomeEventListener
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import com.cymedor.android.data.database.ContentDAO
import com.cymedor.android.data.database.RankDAO
import com.cymedor.android.data.database.firestore.CloudFirestoreContentDAO
import com.cymedor.android.data.database.firestore.CloudFirestoreRankDAO
import com.cymedor.android.data.database.firestore.FirestoreInstance
import network.AppCallAdapterFactory
import network.RetrofitServices
import onboarding.api.PersonasApi
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import userdata.UserDataRepository

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    /**
     * Up to 100 calls at once; 60 s per connect, read and write phase, 180 s per whole call. The
     * application interceptors run in the order added, and a 10 MiB response cache sits under
     * "http-cache" in the app's cache folder.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(@ApplicationContext context: Context, logoutHelper: LogoutHelper): OkHttpClient {
        // maxRequests caps calls in flight across all hosts; the per-host limit stays at the
        // Dispatcher's default, so many calls to the single API host still queue once that limit
        // is reached.
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 100
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the logger passes requests and responses through and writes nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // The application interceptors wrap each other in the order added, so
        // UnauthorizedInterceptor sees a response last, after BasicAuthInterceptor,
        // NoContentInterceptor and TimeoutInterceptor have handled it. They run before the cache
        // lookup, so the cache sees the request with BasicAuthInterceptor's changes. The network
        // interceptor runs only when a call reaches the network, never on a cache hit. The pool
        // keeps up to 100 idle connections and drops each one after 5 idle minutes.
        return OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .callTimeout(180L, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(100, 5L, TimeUnit.MINUTES))
            .addInterceptor(UnauthorizedInterceptor(logoutHelper))
            .addInterceptor(TimeoutInterceptor())
            .addInterceptor(NoContentInterceptor())
            .addNetworkInterceptor(loggingInterceptor)
            .cache(Cache(File(context.cacheDir, "http-cache"), 10485760L))
            .addInterceptor(BasicAuthInterceptor(context))
            .build()
    }

    /**
     * Retrofit asks the factories in the order added: the NetRequestStatus ones stay ahead of
     * AppCallAdapterFactory and the JSON converter. Base URL and JSON settings come from APIClient.
     */
    @Provides
    @Singleton
    fun providesRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(NetRequestStatusCallAdapter.Factory)
        .addCallAdapterFactory(AppCallAdapterFactory())
        .addConverterFactory(NetRequestStatusTypeConverter.Factory)
        .addConverterFactory(APIClient.jsonConfig.asConverterFactory("application/json".toMediaType()))
        .baseUrl(APIClient.baseUrl)
        .client(client)
        .build()

    /**
     * Unscoped: each injection calls createService again, but always over the one singleton
     * Retrofit, so every instance shares the same client, interceptors and cache.
     */
    @Provides
    fun providesRestService(retrofit: Retrofit): RestService = RetrofitServices.createService(retrofit, RestService::class.java)

    @Provides
    fun providesElraDorService(retrofit: Retrofit): ElraDorService = RetrofitServices.createService(retrofit, ElraDorService::class.java)

    @Provides
    fun providesNewsletterService(retrofit: Retrofit): newsletter.NewsletterService = RetrofitServices.createService(retrofit, newsletter.NewsletterService::class.java)

    @Provides
    fun providesMemoryBookService(retrofit: Retrofit): services.MemoryBookService = RetrofitServices.createService(retrofit, services.MemoryBookService::class.java)

    @Provides
    fun providesWeeklyUpdateService(retrofit: Retrofit): weeklyservice.WeeklyUpdateService = RetrofitServices.createService(retrofit, weeklyservice.WeeklyUpdateService::class.java)

    @Provides
    fun providesCommunityApi(retrofit: Retrofit): app.community.CommunityApi = RetrofitServices.createService(retrofit, app.community.CommunityApi::class.java)

    /**
     * Hands out OrderManager itself as a value, so every consumer gets the same instance without a
     * scope annotation.
     */
    @Provides
    fun providesOrderManager(): OrderManager = OrderManager

    /**
     * LetterCallback is bound to a PaymentSdkClient built on the application context; a new client
     * is made for each injection.
     */
    @Provides
    fun providesCardTokenizer(@ApplicationContext context: Context): LetterCallback = PaymentSdkClient(context)

    /**
     * Unscoped, so MusterRepository, UserDataRepository and the dashboard use case each receive
     * their own UserRepository over the shared UserApiService.
     */
    @Provides
    fun providesUserRepository(userApiService: UserApiService): UserRepository = UserRepository(userApiService)

    /** One instance: it holds the letter draft being written. */
    @Provides
    @Singleton
    fun providesLetterRepository(letterApiService: LetterApiService): LetterRepository = LetterRepository(letterApiService)

    /**
     * Unlike LetterRepository, this repository and the others below are rebuilt per injection, so
     * none of them can carry state between screens.
     */
    @Provides
    fun providesAddressBookRepository(addressBookApiService: AddressBookApiService): AddressBookRepository =
        AddressBookRepository(addressBookApiService)

    @Provides
    fun providesElraDorRepository(elraDorApiService: ElraDorApiService): ElraDorRepository = ElraDorRepository(elraDorApiService)

    @Provides
    fun providesPaymentRepository(paymentApiService: PaymentApiService): PaymentRepository = PaymentRepository(paymentApiService)

    @Provides
    fun providesWalletRepository(walletApiService: WalletApiService): WalletRepository = WalletRepository(walletApiService)

    /**
     * WalletApi is created inline here rather than through a provider of its own, so nothing else
     * can inject that interface.
     */
    @Provides
    fun providesWalletRepositoryV2(retrofit: Retrofit): WalletRepositoryV2 =
        WalletRepositoryV2(RetrofitServices.createService(retrofit, WalletApi::class.java))

    @Provides
    fun providesContactPreferences(@ApplicationContext context: Context): ContactPreferences = ContactPreferences(context as Application)

    @Provides
    fun providesBundleRepository(bundleApiService: BundleApiService): BundleRepository = BundleRepository(bundleApiService)

    @Provides
    fun providesUserDataRepository(userRepository: UserRepository): UserDataRepository = UserDataRepository(userRepository)

    @Provides
    fun providesAuthRepository(userAuthApiService: UserAuthApiService): AuthRepository = AuthRepository(userAuthApiService)

    /**
     * The V2 repositories sit on RestService, not on the per-feature API interfaces that the first
     * versions use.
     */
    @Provides
    fun providesAuthRepositoryV2(restService: RestService): AuthRepositoryV2 = AuthRepositoryV2(restService)

    @Provides
    fun providesUserRepositoryV2(restService: RestService): UserRepositoryV2 = UserRepositoryV2(restService)

    /**
     * One RemoteConfigManager for the app, so every consumer reads the same loaded config.
     */
    @Provides
    @Singleton
    fun providesRemoteConfigManager(): RemoteConfigManager = RemoteConfigManager()

    @Provides
    fun providesPendingSquadInviteStore(@ApplicationContext context: Context): PendingSquadInviteStore = PendingSquadInviteStore(context)

    @Provides
    fun providesSessionPreferences(@ApplicationContext context: Context): SessionPreferences = SessionPreferences(context as Application)

    @Provides
    fun providesDeviceTokenStore(@ApplicationContext context: Context): DeviceTokenStore = DeviceTokenStore(context)

    /**
     * The sender is built once and keeps the SessionPreferences instance it got at that moment,
     * even though SessionPreferences itself is unscoped.
     */
    @Provides
    @Singleton
    fun providesFirebaseEventSender(@ApplicationContext context: Context, sessionPreferences: SessionPreferences): FirebaseEventSender =
        FirebaseEventSender(context, sessionPreferences)

    /**
     * The factory is a singleton, so the AuthRepository it receives on first use is the one that
     * every worker it creates shares.
     */
    @Provides
    @Singleton
    fun providesCymedorWorkerFactory(authRepository: AuthRepository): CymedorWorkerFactory = CymedorWorkerFactory(authRepository)

    @Provides
    fun providesInstallParamStore(@ApplicationContext context: Context): InstallParamStore = InstallParamStore(context)

    /**
     * These API interfaces all come from the main Retrofit, so their relative paths resolve
     * against APIClient.baseUrl.
     */
    @Provides
    fun providesAddressBookApiService(retrofit: Retrofit): AddressBookApiService =
        RetrofitServices.createService(retrofit, AddressBookApiService::class.java)

    @Provides
    fun providesBundleApiService(retrofit: Retrofit): BundleApiService =
        RetrofitServices.createService(retrofit, BundleApiService::class.java)

    /** Photo uploads of the letter and the profile, through the media endpoint of the API host. */
    @Provides
    fun providesCymedorImageUploadManager(retrofit: Retrofit): CymedorImageUploadManager =
        CymedorImageUploadManager(RetrofitServices.createService(retrofit, ImageUploadService::class.java))

    @Provides
    fun providesLetterApiService(retrofit: Retrofit): LetterApiService =
        RetrofitServices.createService(retrofit, LetterApiService::class.java)

    @Provides
    fun providesPaymentApiService(retrofit: Retrofit): PaymentApiService =
        RetrofitServices.createService(retrofit, PaymentApiService::class.java)

    @Provides
    fun providesElraDorApiService(retrofit: Retrofit): ElraDorApiService =
        RetrofitServices.createService(retrofit, ElraDorApiService::class.java)

    @Provides
    fun providesUserApiService(retrofit: Retrofit): UserApiService =
        RetrofitServices.createService(retrofit, UserApiService::class.java)

    @Provides
    fun providesUserAuthApiService(retrofit: Retrofit): UserAuthApiService =
        RetrofitServices.createService(retrofit, UserAuthApiService::class.java)

    @Provides
    fun providesWalletApiService(retrofit: Retrofit): WalletApiService =
        RetrofitServices.createService(retrofit, WalletApiService::class.java)

    // The access checker works against the FirebaseAuth of the "news" Firebase app. A new checker
    // is made for each HomeViewModel; checkers are not shared.
    @Provides
    fun providesHomeEventListener(): HomeEventListener =
        ContentLibraryAccessChecker().apply { firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("news")) }

    /** The same checker as LogoutHelper takes it, to sign the "news" app out. */
    @Provides
    fun providesContentLibraryAccessChecker(): ContentLibraryAccessChecker =
        ContentLibraryAccessChecker().apply { firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("news")) }

    /**
     * Every consumer of IntFlowProvider gets the same InboxHolder, so values it exposes are shared
     * app-wide.
     */
    @Provides
    @Singleton
    fun providesIntFlowProvider(): IntFlowProvider = InboxHolder()

    // The embedded messages' impression sessions, one for the app, as the app component makes it.
    @Provides
    @Singleton
    fun providesEmbeddedSessionManager(): com.iterable.iterableapi.EmbeddedSessionManager = com.iterable.iterableapi.EmbeddedSessionManager()

    /**
     * The interface is bound to PreferenceStoreImpl on the application context; a new instance is
     * made for each injection.
     */
    @Provides
    fun providesPreferenceStore(@ApplicationContext context: Context): com.cymedor.android.data.persistence.preferences.PreferenceStore =
        com.cymedor.android.data.persistence.preferences.PreferenceStoreImpl(context)

    // The embedded-messages manager is the Iterable SDK's own, as the app component takes it.
    @Provides
    fun providesIterableEmbeddedManager(): IterableEmbeddedManager = IterableApi.getInstance().embeddedManager

    // JW Player's media API has its own fixed base URL but the same OkHttpClient, so its calls pass
    // through the same interceptors, timeouts and cache; it registers no AppCallAdapterFactory.
    @Provides
    fun providesJWPlayerService(client: OkHttpClient): JWPlayerService = Retrofit.Builder()
        .baseUrl("https://cdn.jwplayer.com/")
        .client(client)
        .addCallAdapterFactory(NetRequestStatusCallAdapter.Factory)
        .addConverterFactory(NetRequestStatusTypeConverter.Factory)
        .addConverterFactory(APIClient.jsonConfig.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(JWPlayerService::class.java)

    /**
     * The repository takes both Retrofit stacks: RestService on the main API host and
     * JWPlayerService on its own base URL. Because the JWPlayerService provider is unscoped, each
     * new NewsRepository also causes a new Retrofit to be built.
     */
    @Provides
    fun providesNewsRepository(restService: RestService, jwPlayerService: JWPlayerService): NewsRepository =
        NewsRepository(restService, jwPlayerService)

    /**
     * PersonasApi is made the same way as the other API interfaces above, from the main Retrofit.
     */
    @Provides
    fun providesPersonasApi(retrofit: Retrofit): PersonasApi =
        RetrofitServices.createService(retrofit, PersonasApi::class.java)

    // The Firestore DAOs share one content database (the "news" app's).
    @Provides
    @Singleton
    fun providesFirestoreInstance(): FirestoreInstance = FirestoreInstance()

    /**
     * The DAOs are rebuilt per injection, but all of them wrap the single FirestoreInstance.
     */
    @Provides
    fun providesRankDAO(firestoreInstance: FirestoreInstance): RankDAO = CloudFirestoreRankDAO(firestoreInstance)

    @Provides
    fun providesContentDAO(firestoreInstance: FirestoreInstance): ContentDAO = CloudFirestoreContentDAO(firestoreInstance)

    // The muster tab's services, repositories and use cases, as AppComponent built them.
    @Provides
    fun providesMusterRestService(retrofit: Retrofit): com.cymedor.android.muster.lib.services.MusterRestService =
        RetrofitServices.createService(retrofit, com.cymedor.android.muster.lib.services.MusterRestService::class.java)

    /**
     * Both muster REST interfaces come from the main Retrofit, sharing its host and client.
     */
    @Provides
    fun providesChecklistRestService(retrofit: Retrofit): com.cymedor.android.muster.lib.services.ChecklistRestService =
        RetrofitServices.createService(retrofit, com.cymedor.android.muster.lib.services.ChecklistRestService::class.java)

    /**
     * Return types are inferred from the constructor calls, and Hilt binds those concrete types,
     * so consumers must inject MusterRepository and DocumentChecklistRepository by these exact
     * classes.
     */
    @Provides
    fun providesMusterRepository(userRepository: UserRepository, service: com.cymedor.android.muster.lib.services.MusterRestService) =
        app.repositories.MusterRepository(userRepository, service)

    @Provides
    fun providesDocumentChecklistRepository(service: com.cymedor.android.muster.lib.services.ChecklistRestService) =
        app.repositories.DocumentChecklistRepository(service)

    /**
     * Unscoped like its inputs: each injection builds a new use case with a new MusterRepository,
     * and in turn a new UserRepository.
     */
    @Provides
    fun providesFetchDashboardDetails(musterRepository: app.repositories.MusterRepository, userRepository: UserRepository) =
        com.cymedor.android.muster.lib.usecases.UseCaseFetchDashboardDetails(musterRepository, userRepository)

    /**
     * These two use cases take only MusterRepository, and each injection gives them their own
     * copy.
     */
    @Provides
    fun providesGetMusterContacts(musterRepository: app.repositories.MusterRepository) = muster.UseCaseGetMusterContacts(musterRepository)

    @Provides
    fun providesGetMusterInviteCode(musterRepository: app.repositories.MusterRepository) = muster.UseCaseGetMusterInviteCode(musterRepository)
}
