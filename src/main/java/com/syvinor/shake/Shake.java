package com.syvinor.shake;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.Keep;

import com.syvinor.shake.internal.ActivityLifecycleObserver;
import com.syvinor.shake.internal.ActivityObserver;
import com.syvinor.shake.internal.ApiClient;
import com.syvinor.shake.internal.AppContext;
import com.syvinor.shake.internal.AppInfoProvider;
import com.syvinor.shake.internal.AppRepository;
import com.syvinor.shake.internal.AppStateTracker;
import com.syvinor.shake.internal.ApplicationCallbacks;
import com.syvinor.shake.internal.ApplicationHolder;
import com.syvinor.shake.internal.ApplicationLifecycleTracker;
import com.syvinor.shake.internal.BackgroundTracker;
import com.syvinor.shake.internal.ContextProvider;
import com.syvinor.shake.internal.CrashReporter;
import com.syvinor.shake.internal.DeviceInfoHolder;
import com.syvinor.shake.internal.DeviceStateMonitor;
import com.syvinor.shake.internal.ErrorHandler;
import com.syvinor.shake.internal.EventBuffer;
import com.syvinor.shake.internal.EventQueue;
import com.syvinor.shake.internal.ForegroundMonitor;
import com.syvinor.shake.internal.LogEventHandler;
import com.syvinor.shake.internal.NetworkEventStore;
import com.syvinor.shake.internal.NetworkRequestHandler;
import com.syvinor.shake.internal.NetworkRequestStore;
import com.syvinor.shake.internal.PrivateViewsManager;
import com.syvinor.shake.internal.ReportAttachmentsFactory;
import com.syvinor.shake.internal.ReportDataCache;
import com.syvinor.shake.internal.ReportDependencies;
import com.syvinor.shake.internal.ReportFieldsBuilder;
import com.syvinor.shake.internal.ReportManager;
import com.syvinor.shake.internal.ReportMetadata;
import com.syvinor.shake.internal.ScreenshotManager;
import com.syvinor.shake.internal.ServiceLocator;
import com.syvinor.shake.internal.SessionRecorder;
import com.syvinor.shake.internal.SessionStore;
import com.syvinor.shake.internal.SessionTracker;
import com.syvinor.shake.internal.ShakeOverlayManager;
import com.syvinor.shake.internal.ShakeSensorHandler;
import com.syvinor.shake.internal.ShakeTriggerBinder;
import com.syvinor.shake.internal.ShakeUiManager;
import com.syvinor.shake.internal.StorageFactory;
import com.syvinor.shake.internal.SubmissionQueue;
import com.syvinor.shake.internal.ThemeProvider;
import com.syvinor.shake.internal.TouchEventHandler;
import com.syvinor.shake.internal.UserManager;
import com.syvinor.shake.internal.UserRegistrationService;
import com.syvinor.shake.internal.ViewCapturer;
import com.syvinor.shake.internal.data.FeedbackType;
import com.syvinor.shake.internal.data.NetworkRequest;
import com.syvinor.shake.internal.data.NotificationEvent;
import com.syvinor.shake.internal.data.deviceinfo.DeviceInfo;
import com.syvinor.shake.internal.helpers.AppFiles;
import com.syvinor.shake.internal.helpers.BackgroundObserver;
import com.syvinor.shake.internal.notification.NotificationEventManager;
import com.syvinor.shake.internal.notification.NotificationWorker;
import com.syvinor.shake.internal.shake.recording.RecordingBuffer;
import com.syvinor.shake.internal.shake.recording.RecordingEncoder;
import com.syvinor.shake.internal.shake.recording.RecordingManager;
import com.syvinor.shake.internal.shake.recording.RecordingSource;
import com.syvinor.shake.internal.shake.recording.RecordingStarter;
import com.syvinor.shake.internal.utils.ApplicationSetup;
import com.syvinor.shake.internal.utils.FeedbackTypesLoader;
import com.syvinor.shake.internal.utils.PreferenceStorage;
import com.syvinor.shake.internal.utils.StoragePaths;
import com.syvinor.shake.internal.utils.StringUtils;
import com.syvinor.shake.network.NetworkRequestBuilder;
import com.syvinor.shake.privacy.NetworkRequestsFilter;
import com.syvinor.shake.privacy.NotificationEventsFilter;
import com.syvinor.shake.report.ShakeReportData;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Static entry point for the SDK; it cannot be instantiated. Public calls made before start() find
 * no service in ServiceLocator, log a warning and return. Calls made while the SDK is disabled
 * return silently.
 */
@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public final class Shake {

    private static final String TAG = "Shake";

    // Private so that the static methods are the only way in.
    private Shake() {
    }

    /**
     * @deprecated This method is deprecated. To start the Shake SDK use
     * {@link #start(Application, String, String)} method instead.
     */
    @Deprecated
    public static void start(Application application) {
        // Any Throwable thrown here, including from the nested start() call, is caught and logged
        // with the same message, and nothing is rethrown. A manifest without a meta-data block
        // makes metaData null, so the next line throws and ends up in this catch.
        try {
            ApplicationInfo ai = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String clientId = bundle.getString("com.syvinor.APIClientID");
            String clientSecret = bundle.getString("com.syvinor.APIClientSecret");

            Shake.start(application, clientSecret, clientId);
        } catch (Throwable e) {
            Log.e(TAG, "Please add your client ID and secret to AndroidManifest");
        }
    }

    /**
     * This method is used to start Shake SDK.
     *
     * @param application  Your Application class.
     * @param clientSecret Your application secret.
     * @param clientId     Your application id.
     */
    public static void start(Application application, String clientSecret, String clientId) {
        // The argument checks run before the already-started check, so invalid arguments never
        // change SDK state.
        if (application == null) {
            Log.w(TAG, "Shake not started. Application is null.");
            return;
        }
        if (StringUtils.isEmpty(clientSecret)) {
            Log.w(TAG, "Shake not started. Client secret is empty.");
            return;
        }
        if (StringUtils.isEmpty(clientId)) {
            Log.w(TAG, "Shake not started. Client id is empty.");
            return;
        }

        // if app has already started skip calling "start" method
        if (AppContext.isStarted()) {
            Log.i(TAG, "Shake already started. Skipping the start method.");
            return;
        }

        // provide shake info
        if (AppContext.getShakeInfo() == null) {
            ShakeInfo shakeInfo = new ShakeInfo();
            shakeInfo.setPlatform("Android");
            shakeInfo.setVersionName("14.4.0");
            shakeInfo.setVersionCode(String.valueOf(1404001114));
            AppContext.setShakeInfo(shakeInfo);
        }

        // create service locator
        ServiceLocator.register(new ApplicationLifecycleTracker(new ApplicationHolder(application)));
        DeviceInfoHolder deviceInfoHolder = new DeviceInfoHolder(application, new DeviceInfo(application));
        ServiceLocator.register(new ApplicationCallbacks(application, deviceInfoHolder));

        // set shake state
        AppContext.setAppStarted(true);
        AppContext.setEnabled(true);

        // set credentials
        AppContext.setApplication(application);
        AppContext.setPackageName(application.getPackageName());
        AppContext.setClientSecret(clientSecret);
        AppContext.setClientId(clientId);
        // The archived flag comes from preferences, so it survives restarts of the app.
        AppContext.setArchived(PreferenceStorage.getBoolean(application, "is_archived"));

        // load feedback types
        List<FeedbackType> feedbackTypes = AppContext.getReportConfiguration().getFeedbackTypes();
        // Loaded types are used only when the configuration has none. Types the host set before
        // start are kept. A null list and an empty list are handled the same way.
        if ((feedbackTypes == null) || (feedbackTypes.size() == 0)) {
            List<FeedbackType> loadedFeedbackTypes = FeedbackTypesLoader.load(application);
            // getReportConfiguration() returns the same AppContext object that was read above.
            getReportConfiguration().setFeedbackTypes(loadedFeedbackTypes);
        }

        // init Shake SDK
        AppRepository appRepository = new AppRepository(application);
        ServiceLocator.register(appRepository);

        AppFiles appFiles = new AppFiles(application);
        // A random UUID is stored only when the current value is empty. Once written, the same id
        // is reused on every later start.
        if (PreferenceStorage.getString(application, "app_uuid").equals("")) {
            PreferenceStorage.setString(application, "app_uuid", UUID.randomUUID().toString());
        }

        StorageFactory storageFactory = new StorageFactory();
        ApiClient apiClient = new ApiClient(storageFactory.createUserService());
        UserRegistrationService userRegistrationService = new UserRegistrationService(
                storageFactory.createAppService(),
                storageFactory.createAuthService()
        );

        // The registered flag is read from preferences, so registerApp runs only on starts where
        // that flag is not set.
        boolean isAppRegistered = PreferenceStorage.getBoolean(application, "app_is_registered");
        AppContext.setAppRegistered(isAppRegistered);

        if (!AppContext.isAppRegistered()) {
            userRegistrationService.registerApp(AppContext.getClientSecret(), AppContext.getClientId());
        }
        ServiceLocator.register(userRegistrationService);

        // create buffer that will hold all lifecycle and touch events
        EventBuffer eventBuffer = new EventBuffer();
        ServiceLocator.register(eventBuffer);

        // create managers for interacting with local storage and UI components
        PrivateViewsManager privateViewsManager = new PrivateViewsManager();
        ServiceLocator.register(privateViewsManager);
        NetworkEventStore networkEventStore = new NetworkEventStore();
        ServiceLocator.register(networkEventStore);

        // create handlers for capturing data
        TouchEventHandler touchEventHandler = new TouchEventHandler(appRepository, eventBuffer, privateViewsManager);
        ServiceLocator.register(touchEventHandler);
        NetworkRequestHandler networkRequestHandler = new NetworkRequestHandler(appRepository, eventBuffer, privateViewsManager, new NetworkRequestStore(), networkEventStore);
        ServiceLocator.register(networkRequestHandler);
        EventQueue eventQueue = new EventQueue();
        ServiceLocator.register(eventQueue);
        NotificationWorker notificationWorker = new NotificationWorker(eventQueue);
        // This manager, the log handler and the session recorder each get their own cached thread
        // pool.
        NotificationEventManager notificationEventManager = new NotificationEventManager(appRepository,
                eventQueue, eventBuffer, privateViewsManager, Executors.newCachedThreadPool(), networkEventStore, notificationWorker);
        ServiceLocator.register(notificationEventManager);

        // provide log event handler for capturing logs from user
        LogEventHandler logEventHandler = new LogEventHandler(appRepository, eventQueue, eventBuffer, Executors.newCachedThreadPool());
        ServiceLocator.register(logEventHandler);

        SessionTracker sessionTracker = new SessionTracker(appRepository);
        ServiceLocator.register(sessionTracker);

        SessionRecorder sessionRecorder = new SessionRecorder(eventBuffer, appRepository, Executors.newCachedThreadPool());
        ServiceLocator.register(sessionRecorder);
        // Runs on every successful start, so each launch of the app opens a new session.
        ServiceLocator.getSessionStarter().startNewSession();

        ForegroundMonitor foregroundMonitor = new ForegroundMonitor(sessionRecorder, new BackgroundObserver());
        // Started before it is registered, unlike the observers at the end of this method, which
        // are registered first.
        foregroundMonitor.start();
        ServiceLocator.register(foregroundMonitor);

        BackgroundTracker backgroundTracker = new BackgroundTracker(appRepository, eventBuffer);
        ServiceLocator.register(backgroundTracker);
        ActivityLifecycleObserver activityLifecycleObserver = new ActivityLifecycleObserver(application, backgroundTracker);
        activityLifecycleObserver.start();
        ServiceLocator.register(activityLifecycleObserver);

        ServiceLocator.register(new DeviceStateMonitor());

        AppInfoProvider appInfoProvider = new AppInfoProvider();
        appInfoProvider.init(application);
        ServiceLocator.register(appInfoProvider);

        SubmissionQueue submissionQueue = new SubmissionQueue();
        ServiceLocator.register(submissionQueue);

        ShakeOverlayManager shakeOverlayManager = new ShakeOverlayManager(application.getApplicationContext(), privateViewsManager);
        shakeOverlayManager.setPatternResource(R.drawable.shake_sdk_private_view_pattern);
        ServiceLocator.register(shakeOverlayManager);

        AppStateTracker appStateTracker = new AppStateTracker(application, eventBuffer);
        ServiceLocator.register(appStateTracker);

        ServiceLocator.getBackgroundChecker().check();

        ShakeSensorHandler shakeSensorHandler = new ShakeSensorHandler();
        ServiceLocator.register(shakeSensorHandler);

        // A separate DeviceInfo instance from the one given to DeviceInfoHolder above. It is
        // passed only to ReportDependencies.
        DeviceInfo deviceInfo = new DeviceInfo(application);

        ShakeInfo shakeInfo = AppContext.getShakeInfo();

        // One encoder writes the recording file and the other writes the temp recording file. The
        // manager receives both encoders and two separate buffers.
        RecordingEncoder recordingEncoder = new RecordingEncoder(appFiles.getRecordingFile());
        RecordingEncoder tempRecordingEncoder = new RecordingEncoder(appFiles.getTempRecordingFile());
        RecordingSource recordingSource = new RecordingSource(recordingEncoder);
        RecordingBuffer recordingBuffer = new RecordingBuffer();
        RecordingBuffer secondRecordingBuffer = new RecordingBuffer();
        RecordingManager recordingManager = new RecordingManager(application, eventBuffer, tempRecordingEncoder, recordingEncoder, recordingBuffer, secondRecordingBuffer);
        ServiceLocator.register(recordingManager);

        // The starter is not registered in ServiceLocator. Nothing in this class keeps a reference
        // to it after start() returns.
        new RecordingStarter(application, recordingManager, eventBuffer, new BackgroundObserver()).start();
        ReportFieldsBuilder reportFieldsBuilder = new ReportFieldsBuilder(appFiles, shakeOverlayManager);
        ReportDependencies reportDependencies = new ReportDependencies(
                sessionRecorder, touchEventHandler, networkRequestHandler, backgroundTracker,
                logEventHandler, sessionTracker, notificationEventManager, shakeSensorHandler,
                eventBuffer, appStateTracker, shakeInfo, deviceInfo
        );
        ViewCapturer viewCapturer = new ViewCapturer(application);
        ShakeUiManager shakeUiManager = new ShakeUiManager(
                application, viewCapturer, appFiles,
                shakeSensorHandler, reportFieldsBuilder,
                reportDependencies, eventBuffer,
                submissionQueue, recordingManager,
                touchEventHandler
        );
        ServiceLocator.register(shakeUiManager);

        ReportManager reportManager = new ReportManager(
                application, reportDependencies, touchEventHandler, shakeSensorHandler,
                eventBuffer, submissionQueue, reportFieldsBuilder, recordingManager,
                shakeUiManager, AppContext.getReportConfiguration()
        );
        ServiceLocator.register(reportManager);
        // ReportManager takes shakeUiManager in its constructor, and shakeUiManager needs the
        // manager back. The setter closes this cycle, because neither object can be built after
        // the other.
        shakeUiManager.setReportManager(reportManager);

        ShakeTriggerBinder shakeTriggerBinder = new ShakeTriggerBinder(submissionQueue, reportManager);

        ScreenshotManager screenshotManager = new ScreenshotManager(application, new ThemeProvider());
        ReportAttachmentsFactory reportAttachmentsFactory = new ReportAttachmentsFactory(
                screenshotManager, recordingSource, eventBuffer,
                shakeTriggerBinder, appInfoProvider, shakeUiManager, touchEventHandler
        );

        ErrorHandler errorHandler = new ErrorHandler(
                application, shakeSensorHandler, eventBuffer, touchEventHandler,
                reportFieldsBuilder, reportDependencies, appInfoProvider,
                new CrashReporter(), new ContextProvider(application),
                screenshotManager, reportAttachmentsFactory, recordingManager
        );
        // init() is called before start(), and both run before the handler is registered.
        errorHandler.init();
        errorHandler.start();
        ServiceLocator.register(errorHandler);

        SessionStore sessionStore = new SessionStore(appRepository);
        ReportDataCache reportDataCache = new ReportDataCache();
        UserManager userManager = new UserManager(sessionStore, apiClient, reportDataCache);
        userManager.init();
        ServiceLocator.register(userManager);
        // The factory is built with this binder, so it can only be handed back after construction.
        // It is set before the activity observer starts.
        shakeTriggerBinder.setAttachmentsFactory(reportAttachmentsFactory);
        ActivityObserver activityObserver = new ActivityObserver(application, shakeTriggerBinder);
        ServiceLocator.register(activityObserver);
        // Started last, after the binder has its attachments factory and every service above is
        // registered.
        activityObserver.start();

        ApplicationSetup.initialize(application);

        ServiceLocator.getAppSetup().run();

        File brandingFile = new File(StoragePaths.getStorageDir(application.getApplicationContext()), "BRANDING_FILE");
        // The branding path is set only when the file exists. Otherwise AppContext keeps whatever
        // value it already held.
        if (brandingFile.exists()) {
            AppContext.setBrandingPath(StoragePaths.read(brandingFile));
        }

        Log.i(TAG, "Shake started.");
    }

    /**
     * This method is used to start Shake SDK from an {@link Activity}.
     *
     * @param activity     Activity whose application is used for starting.
     * @param clientSecret Your application secret.
     * @param clientId     Your application id.
     */
    public static void start(Activity activity, String clientSecret, String clientId) {
        // getApplication() is called only after this check, so a null activity never reaches it.
        if (activity == null) {
            Log.w(TAG, "Shake not started. Activity is null.");
            return;
        }
        start(activity.getApplication(), clientSecret, clientId);
    }

    /**
     * Used for starting from wrapper SDK's. Lifecycle events of the given activity are sent
     * manually to the activity observers.
     */
    private static void startFromWrapper(Activity activity, String clientId, String clientSecret) {
        Shake.start(activity, clientSecret, clientId);

        if (!AppContext.isStarted()) {
            return;
        }

        // manually send all events
        ActivityObserver activityObserver = ServiceLocator.getActivityObserver();
        ActivityLifecycleObserver lifecycleObserver = ServiceLocator.getActivityLifecycleObserver();

        if (activityObserver != null) {
            activityObserver.onActivityStarted(activity);
            activityObserver.onActivityResumed(activity);
        }
        if (lifecycleObserver != null) {
            lifecycleObserver.onActivityStarted(activity);
            lifecycleObserver.onActivityResumed(activity);
        }
    }

    /**
     * Add private views to private area to cover this views while taking a screenshot or recording.
     *
     * @param views Views to cover with private area.
     */
    public static void addPrivateView(View... views) {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();

        if (privateViewsManager == null) {
            Log.w(TAG, "Can not add private view. Please start Shake SDK before usage.");
            return;
        }

        // The whole varargs array is passed as one argument. An empty call passes an empty array.
        privateViewsManager.getPrivateViews().add(views);
    }

    /**
     * Add private views to exclude them from screenshots, and recordings.
     *
     * @param views Views to cover with private views and exclude from screenshots, and recordings
     */
    public static void addPrivateView(Activity... views) {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();

        if (privateViewsManager == null) {
            Log.w(TAG, "Can not add private view. Please start Shake SDK before usage.");
            return;
        }

        for (Activity view : views) {
            // The activity's decor view is what gets marked private. Activities with no window are
            // skipped.
            Window window = view.getWindow();
            if (window != null) {
                privateViewsManager.getPrivateViewHelper().add(new View[]{window.getDecorView()});
            }
        }
    }

    /**
     * Remove private views to exclude from private area to show views while taking a screenshot or recording.
     *
     * @param views Views to remove from private area.
     */
    public static void removePrivateView(View... views) {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();

        if (privateViewsManager == null) {
            Log.w(TAG, "Can not remove private view. Please start Shake SDK before usage.");
            return;
        }

        privateViewsManager.getPrivateViews().remove(views);
    }

    /**
     * Remove previously put views on the list of private views.
     *
     * @param views Views to remove from the list of private views.
     */
    public static void removePrivateView(Activity... views) {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();

        if (privateViewsManager == null) {
            Log.w(TAG, "Can not remove private view. Please start Shake SDK before usage.");
            return;
        }

        for (Activity view : views) {
            Window window = view.getWindow();
            if (window != null) {
                // Removes the decor view of each activity's window. Activities with no window are
                // skipped.
                privateViewsManager.getPrivateViewHelper().remove(window.getDecorView());
            }
        }
    }

    /**
     * Clears all the views previously registered to be private.
     */
    public static void clearPrivateViews() {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();

        if (privateViewsManager == null) {
            Log.w(TAG, "Can not clear private views. Please start Shake SDK before usage.");
            return;
        }

        // Both collections are cleared: the plain views and the activity decor views.
        privateViewsManager.getPrivateViews().clear();
        privateViewsManager.getPrivateViewHelper().clear();
    }

    /**
     * This method can be used to manually show Shake report UI.
     */
    public static void show() {
        // A disabled SDK returns without any warning. The not-started warning below is only
        // reached while the SDK is enabled.
        if (!AppContext.isEnabled()) {
            return;
        }

        ReportManager reportManager = ServiceLocator.getReportManager();

        if (reportManager == null) {
            Log.w(TAG, "Can not show Shake. Please start Shake SDK before usage.");
            return;
        }

        reportManager.show();
    }

    /**
     * This method can be used to manually show Shake report UI with custom metadata.
     *
     * @param reportData Report data with custom metadata.
     */
    public static void show(ShakeReportData reportData) {
        if (!AppContext.isEnabled()) {
            return;
        }

        ReportManager reportManager = ServiceLocator.getReportManager();

        if (reportManager == null) {
            Log.w(TAG, "Can not show Shake. Please start Shake SDK before usage.");
            return;
        }

        // The metadata is prepared before the UI is shown, so the report opened by this call sees
        // it.
        ReportMetadata.prepareData(reportData);
        reportManager.show();
    }

    /**
     * Sends a report without showing the report UI.
     *
     * @param description   Report description.
     * @param reportData    Report data.
     * @param configuration Report configuration.
     */
    public static void silentReport(String description, ShakeReportData reportData, ShakeReportConfiguration configuration) {
        // A disabled SDK drops the report without any log.
        if (!AppContext.isEnabled()) {
            return;
        }

        ReportManager reportManager = ServiceLocator.getReportManager();

        if (reportManager == null) {
            Log.w(TAG, "Can not send silent report. Please start Shake SDK before usage.");
            return;
        }

        reportManager.silentReport(description, reportData, configuration);
    }

    /**
     * Provides report data that is used when a report is prepared.
     *
     * @param reportData Report data.
     */
    public static void onPrepareData(ShakeReportData reportData) {
        // No started or enabled check, so this works before start().
        ReportMetadata.prepareData(reportData);
    }

    /**
     * Sets a metadata entry.
     *
     * @param key   Metadata key.
     * @param value Metadata value.
     */
    public static void setMetadata(String key, String value) {
        // No started or enabled check, so metadata can be set before start().
        ReportMetadata.setMetadata(key, value);
    }

    /**
     * This method can be used to set network requests filter on the currently captured network requests
     * before adding to the Shake report. This filter allows you to configure which
     * network requests will not appear in a report.
     *
     * @param filter Network requests filter.
     */
    public static void setNetworkRequestsFilter(NetworkRequestsFilter filter) {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();

        if (privateViewsManager == null) {
            Log.w(TAG, "Can not set network requests filter. Please start Shake SDK before usage.");
            return;
        }

        // This uses the same filters holder as the notification filter. Which slot gets set
        // depends on the setFilter overload chosen for the argument type.
        privateViewsManager.getFilters().setFilter(filter);
    }

    /**
     * This method can be used to set notification events filter on the currently captured notification events
     * before adding to the Shake report. This filter allows you to configure which
     * notification events will not appear in a report.
     *
     * @param filter Notification events filter.
     */
    public static void setNotificationEventsFilter(NotificationEventsFilter filter) {
        PrivateViewsManager privateViewsManager = ServiceLocator.getPrivateViewsManager();
        if (privateViewsManager == null) {
            Log.w(TAG, "Can not set notification events filter. Please start Shake SDK before usage.");
            return;
        }

        // This shares the filters holder with the network filter. The NotificationEventsFilter
        // argument type selects the setFilter overload.
        privateViewsManager.getFilters().setFilter(filter);
    }

    /**
     * This method can be used for manually adding error to report.
     *
     * @param throwable Custom exception to add to error list.
     * @param message   Custom message to add to error list.
     */
    public static void handleError(Throwable throwable, String message) {
        if (!AppContext.isEnabled()) {
            return;
        }

        ErrorHandler errorHandler = ServiceLocator.getErrorHandler();

        if (errorHandler == null) {
            Log.w(TAG, "Can not handle error. Please start Shake SDK before usage.");
            return;
        }

        // Only reached while the SDK is enabled and started. Otherwise the error is dropped.
        errorHandler.handleError(throwable, message);
    }

    /**
     * This method can be used for manually adding notification event to report.
     */
    @Deprecated
    public static void handleNotification(String title, String message) {
        // Kept as an alias; all behaviour lives in insertNotificationEvent.
        insertNotificationEvent(title, message);
    }

    /**
     * This method can be used for pushing notification events into report.
     *
     * @param title   Notification message title
     * @param message Notification message body
     */
    public static void insertNotificationEvent(String title, String message) {
        if (!AppContext.isEnabled()) {
            return;
        }

        NotificationEventManager notificationEventManager = ServiceLocator.getNotificationEventManager();

        if (notificationEventManager == null) {
            Log.w(TAG, "Can not insert notification event. Please start Shake SDK before usage.");
            return;
        }

        // Events built from a title and message always carry id -1.
        NotificationEvent notificationEvent = new NotificationEvent(-1, title, message);
        notificationEventManager.addEvent(notificationEvent);
    }

    // Takes a ready event and passes it to insertEvent. The public overload builds the event
    // itself and passes it to addEvent instead.
    private static void insertNotificationEvent(NotificationEvent notificationEvent) {
        if (!AppContext.isEnabled()) {
            return;
        }

        NotificationEventManager notificationEventManager = ServiceLocator.getNotificationEventManager();

        if (notificationEventManager == null) {
            Log.w(TAG, "Can not insert notification event. Please start Shake SDK before usage.");
            return;
        }

        notificationEventManager.insertEvent(notificationEvent);
    }

    /**
     * This method can be used to handle {@link MotionEvent} and {@link Activity}
     * pair.
     *
     * @param motionEvent     Specific {@link MotionEvent} to handle.
     * @param hostingActivity Specific {@link Activity} which hosts motion event.
     */
    public static void handleTouchEvent(MotionEvent motionEvent, Activity hostingActivity) {
        if (!AppContext.isEnabled()) {
            return;
        }

        TouchEventHandler touchEventHandler = ServiceLocator.getTouchEventHandler();

        if (touchEventHandler == null) {
            Log.w(TAG, "Can not handle touch event. Please start Shake SDK before usage.");
            return;
        }

        // Disabled or not started means the event is dropped.
        touchEventHandler.handleTouchEvent(motionEvent, hostingActivity);
    }

    /**
     * This method can be used to handle a {@link HttpURLConnection}.
     *
     * @param connection Specific {@link HttpURLConnection} to handle.
     */
    public static void handleNetworkRequest(HttpURLConnection connection, String body, String linkInResponse) {
        if (!AppContext.isEnabled()) {
            return;
        }

        NetworkRequestHandler networkRequestHandler = ServiceLocator.getNetworkRequestHandler();

        if (networkRequestHandler == null) {
            Log.w(TAG, "Can not handle network request. Please start Shake SDK before usage.");
            return;
        }

        // The body and link are passed through as given.
        networkRequestHandler.handle(connection, body, linkInResponse);
    }

    /**
     * This method can be used to add a network event to Shake report.
     *
     * @param builder Network request builder.
     */
    public static void insertNetworkRequest(NetworkRequestBuilder builder) {
        if (!AppContext.isEnabled()) {
            return;
        }

        NetworkRequestHandler networkRequestHandler = ServiceLocator.getNetworkRequestHandler();

        if (networkRequestHandler == null) {
            Log.w(TAG, "Can not insert network request. Please start Shake SDK before usage.");
            return;
        }

        // build() is called on the argument directly, so a null builder throws
        // NullPointerException.
        networkRequestHandler.addRequest(builder.build());
    }

    // Passes an already built request to insertRequest. The public overload uses addRequest
    // instead.
    private static void insertNetworkRequest(NetworkRequest networkRequest) {
        if (!AppContext.isEnabled()) {
            return;
        }

        NetworkRequestHandler networkRequestHandler = ServiceLocator.getNetworkRequestHandler();

        if (networkRequestHandler == null) {
            Log.w(TAG, "Can not insert network request. Please start Shake SDK before usage.");
            return;
        }

        networkRequestHandler.insertRequest(networkRequest);
    }

    /**
     * Use this method to log other events into Shake report.
     *
     * @param level   Log level.
     * @param message Log message.
     */
    public static void log(LogLevel level, String message) {
        if (!AppContext.isEnabled()) {
            return;
        }

        LogEventHandler logEventHandler = ServiceLocator.getLogEventHandler();

        if (logEventHandler == null) {
            Log.w(TAG, "Can not insert log event. Please start Shake SDK before usage.");
            return;
        }

        // A disabled SDK drops the message silently.
        logEventHandler.log(level, message);
    }

    /**
     * This method can be used to determine weather app should ask user to describe crash when it
     * occurs.
     */
    public static void setAskForCrashDescription(boolean ask) {
        // Writes straight to AppContext with no started check, so this can be set before start().
        AppContext.setAskForCrashDescription(ask);
    }

    /**
     * This method can be used to determine weather Shake SDK will capture crashes.
     */
    public static void setCrashReportingEnabled(boolean enabled) {
        // Writes straight to AppContext with no started check, so this can be set before start().
        AppContext.setCrashReportingEnabled(enabled);
    }

    /**
     * This method determines weather Shake SDK is asking user for description when crash occurs.
     *
     * @return true if Shake SDK asks for crash description, false otherwise.
     */
    public static boolean isAskForCrashDescription() {
        return AppContext.isAskForCrashDescription();
    }

    /**
     * This method determines weather Shake SDK is capturing crashes.
     *
     * @return true if Shake SDK captures crashes, false otherwise.
     */
    public static boolean isCrashReportingEnabled() {
        return AppContext.isCrashReportingEnabled();
    }

    /**
     * Get a global Shake report configuration.
     *
     * @return Shake global report configuration.
     */
    public static ShakeGlobalReportConfiguration getReportConfiguration() {
        return AppContext.getReportConfiguration();
    }

    /**
     * Allows the overriding of shake info (SDK version, platform).
     */
    private static void setShakeInfo(ShakeInfo shakeInfo) {
        // Private, and start() fills shake info only when none exists. A value stored here before
        // start is therefore the one that is kept.
        AppContext.setShakeInfo(shakeInfo);
    }

    /**
     * This method can be used to determine whether or not to disable Shake SDK.
     *
     * @param enabled Weather SDK is enabled or not.
     */
    public static void setEnabled(boolean enabled) {
        // A value set before start() does not last, because start() sets enabled to true. Calls
        // made after start take effect.
        AppContext.setEnabled(enabled);
    }

    /**
     * This method can be used to identify user.
     *
     * @param userId User id.
     */
    public static void registerUser(String userId) {
        // Once a user is identified, further registerUser calls are ignored.
        if (AppContext.isUserIdentified()) {
            return;
        }

        UserManager userManager = ServiceLocator.getUserManager();

        if (userManager == null) {
            Log.w(TAG, "Cannot register user. Please start Shake SDK before usage.");
            return;
        }

        userManager.registerUser(userId);
    }

    /**
     * This method can be used to update user metadata.
     *
     * @param userMetadata Metadata object.
     */
    public static void updateUserMetadata(Map<String, String> userMetadata) {
        if (!AppContext.isUserIdentified()) {
            return;
        }

        UserManager userManager = ServiceLocator.getUserManager();

        if (userManager == null) {
            Log.w(TAG, "Cannot update user metadata. Please start Shake SDK before usage.");
            return;
        }

        userManager.updateUserMetadata(userMetadata);
    }

    /**
     * This method can be used to update user id.
     *
     * @param userId User id.
     */
    public static void updateUserId(String userId) {
        if (!AppContext.isUserIdentified()) {
            return;
        }

        UserManager userManager = ServiceLocator.getUserManager();

        if (userManager == null) {
            Log.w(TAG, "Cannot update user id. Please start Shake SDK before usage.");
            return;
        }

        userManager.updateUserId(userId);
    }

    /**
     * This method can be used to unregister user.
     */
    public static void unregisterUser() {
        // There is no enabled or identified check, so unregistering works whenever the SDK has
        // been started.
        UserManager userManager = ServiceLocator.getUserManager();

        if (userManager == null) {
            Log.w(TAG, "Cannot unregister user. Please start Shake SDK before usage.");
            return;
        }

        userManager.unregisterUser();
    }

    /**
     * This method can be used to hide Shake usage prompt from user.
     *
     * @param enable Shake prompt shown if true, false otherwise
     * @deprecated use {@link #setShowIntroMessage(boolean)} for desired result.
     */
    @Deprecated
    public static void setShowUsagePrompt(boolean enable) {
        // Delegates to the intro-message setter, so both names control one flag.
        setShowIntroMessage(enable);
    }

    /**
     * Getter for usage prompt visibility configuration.
     *
     * @return True if usage prompt is shown to user, false otherwise.
     * @deprecated use {@link #getShowIntroMessage()} for desired result.
     */
    @Deprecated
    public static boolean getShowUsagePrompt() {
        return getShowIntroMessage();
    }

    // Writes the usage-prompt flag in AppContext, the same flag read by getShowUsagePrompt.
    public static void setShowIntroMessage(boolean enable) {
        AppContext.setShowUsagePrompt(enable);
    }

    /**
     * Getter for intro message visibility configuration.
     *
     * @return True if intro message is shown to user, false otherwise.
     */
    public static boolean getShowIntroMessage() {
        // Reads the same flag that both the intro-message setter and the usage-prompt setter
        // write.
        return AppContext.getShowUsagePrompt();
    }

}
