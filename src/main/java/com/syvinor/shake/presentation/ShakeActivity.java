/*
 * Hosts the reporting flow as a stack of fragments in fragment_wrapper. On a fresh start it pushes
 * either the disabled screen or the wrap-up screen, and the BugMarkListener callbacks push
 * bug-mark and inspect screens on top. Each push and pop is wrapped by notifyTopFragmentHidden and
 * notifyTopFragmentShown. These look up the top back-stack entry's name as a fragment tag and call
 * its ScreenshotCallback methods, so every fragment is added with a tag equal to its back-stack
 * name. The draft report is kept in the report field and in preferences: saveReport writes it, and
 * getReport restores it once. Exits set AppContext flags before finish.
 */
package com.syvinor.shake.presentation;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.google.gson.Gson;
import com.syvinor.shake.R;
import com.syvinor.shake.ShakeGlobalReportConfiguration;
import com.syvinor.shake.internal.AppContext;
import com.syvinor.shake.internal.BugMarkListener;
import com.syvinor.shake.internal.ServiceLocator;
import com.syvinor.shake.internal.data.FeedbackType;
import com.syvinor.shake.internal.data.LocalBranding;
import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.data.TouchEvent;
import com.syvinor.shake.internal.utils.CollectionUtils;
import com.syvinor.shake.internal.utils.EmailValidator;
import com.syvinor.shake.internal.utils.FeedbackTypesLoader;
import com.syvinor.shake.internal.utils.Logger;
import com.syvinor.shake.internal.utils.PreferenceStorage;
import com.syvinor.shake.internal.utils.StringUtils;
import com.syvinor.shake.internal.TouchEventHandler;
import com.syvinor.shake.internal.SubmissionQueue;

import java.util.List;

public class ShakeActivity extends LoggerActivity implements BugMarkListener, ShakeListener {

    /**
     * Source of the current ShakeReport, screenshot path and video path, and the object that
     * finishes or submits the report.
     */
    private SubmissionQueue reportManager;
    private TouchEventHandler touchRecorder;
    private LocalBranding localBranding;

    /**
     * Starts as an empty draft; it is replaced by a draft restored in getReport or by the one
     * passed to saveReport.
     */
    private ReportDraft report = new ReportDraft();

    /**
     * One-shot listener: fragment commits are asynchronous, so the new top fragment is notified
     * only when the back stack actually changes. The listener then removes itself so that later
     * changes do not notify again.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
            notifyTopFragmentShown();
        }
    };

    /**
     * Called when the last screen is closed with the back button. With a valid report, any pending
     * touch event is added to the log. If the wrap-up fragment exists, the report is also finished
     * without sending and the fragment refreshes its state. Without a valid report, the touch
     * event is discarded.
     */
    private void finishWrapUp() {
        if (CollectionUtils.isValid(reportManager.getShakeReport())) {
            // add the touch event to the report log
            TouchEvent touchEvent = touchRecorder.getTouchEvent();
            if (touchEvent != null) {
                reportManager.getShakeReport().getLog().addTouchEvent(touchEvent);
            }

            WrapUpFragment fragment = (WrapUpFragment) getFragmentManager()
                    .findFragmentByTag(WrapUpFragment.class.getSimpleName());

            if (fragment != null) {
                reportManager.finishReport(false);
                // Refresh report state
                fragment.refreshReportState();
            }
        } else {
            touchRecorder.clearTouchEvent();
        }
    }

    private void notifyTopFragmentHidden() {
        // count is the index of the top entry; an empty back stack gives -1 and nothing is
        // notified.
        int count = getFragmentManager().getBackStackEntryCount() - 1;
        if (count >= 0) {
            String tag = getFragmentManager().getBackStackEntryAt(count).getName();
            ((ScreenshotCallback) getFragmentManager().findFragmentByTag(tag)).onFragmentHidden();
        }
    }

    private void notifyTopFragmentShown() {
        int count = getFragmentManager().getBackStackEntryCount() - 1;
        if (count >= 0) {
            String tag = getFragmentManager().getBackStackEntryAt(count).getName();
            ((ScreenshotCallback) getFragmentManager().findFragmentByTag(tag)).onFragmentShown();
        }
    }

    @Override
    public ReportDraft getReport() {
        ShakeGlobalReportConfiguration config = AppContext.getReportConfiguration();
        SubmissionQueue reportManager = ServiceLocator.getSubmissionQueue();

        String savedReport = PreferenceStorage.getString(this, "report_draft");
        // A stored draft is used only once: it replaces the in-memory draft and is then cleared,
        // so later calls return the in-memory report.
        if (!savedReport.equals("")) {
            report = new Gson().fromJson(savedReport, ReportDraft.class);
            // Delete report from preferences.
            PreferenceStorage.putString(this, "report_draft", "");
        }

        String reporterEmail = PreferenceStorage.getString(this, "KEY_REPORTER_EMAIL");
        // The email is cleared only when all three checks pass: the email field is disabled, the
        // stored email is empty per StringUtils, and it fails EmailValidator.
        if (!config.isEnableEmailField() && !StringUtils.isNotEmpty(reporterEmail) && !EmailValidator.isValidEmail(reporterEmail)) {
            reporterEmail = "";
        }
        report.setEmail(reporterEmail);

        FeedbackType feedbackType = null;

        // A feedback type is chosen only when the feature is enabled and there is no valid
        // ShakeReport. A stored tag that matches no type, such as an empty one, falls back to the
        // default type; in every other case the type stays null.
        if(config.isFeedbackTypeEnabled() && !CollectionUtils.isValid(reportManager.getShakeReport())) {
            String feedbackTypeTag = PreferenceStorage.getString(this, "KEY_FEEDBACK_TYPE");
            List<FeedbackType> feedbackTypes = config.getFeedbackTypes();

            feedbackType = FeedbackTypesLoader.findByTag(feedbackTypeTag, feedbackTypes);
            if (feedbackType == null) {
                feedbackType = FeedbackTypesLoader.getDefault(feedbackTypes);
            }
        }

        report.setFeedbackType(feedbackType);

        return report;
    }

    @Override
    public void onBackButtonPressed() {
        Logger.log("Back button pressed");
        onBackPressed();
    }

    public void showDisabledScreen() {
        Logger.log("Disabled screen displayed");

        Bundle b = new Bundle();
        b.putBoolean("KEY_REPORTING_DISABLED", true);
        b.putParcelable("KEY_LOCAL_BRANDING", localBranding);

        WrapUpFragment fragment = new WrapUpFragment();
        fragment.setArguments(b);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.fragment_wrapper, fragment, WrapUpFragment.class.getSimpleName());
        ft.addToBackStack(WrapUpFragment.class.getSimpleName());
        ft.commit();
        notifyTopFragmentHidden();
    }

    public void onBackPressed() {
        int count = getFragmentManager().getBackStackEntryCount();

        // With only the base screen left, popping would leave an empty activity, so the flow is
        // wrapped up and the activity finishes instead.
        if (count == 1) {
            finishWrapUp();
            AppContext.setShakeActivityShown(false);
            finish();
        } else {
            // The current top is told it is hidden before the pop, and the entry that is on top
            // afterwards is told it is shown.
            notifyTopFragmentHidden();
            super.onBackPressed();
            notifyTopFragmentShown();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shake_sdk_activity);
        localBranding = AppContext.getLocalBranding();

        reportManager = ServiceLocator.getSubmissionQueue();
        touchRecorder = ServiceLocator.getTouchEventHandler();

        // After recreation, the fragment manager restores the existing stack, so pushing a first
        // screen again would duplicate it.
        if (savedInstanceState != null) {
            return;
        }

        if (AppContext.isReportingDisabled()) {
            showDisabledScreen();
        } else {
            showWrapUp(reportManager.getScreenshotFilePath(), reportManager.getVideoFilePath(), reportManager.getShakeReport());
        }
    }

    @Override
    public void showBugMark(String reportId) {
        Logger.log("Bug mark screen displayed");

        Bundle b = new Bundle();
        b.putParcelable("KEY_LOCAL_BRANDING", localBranding);
        b.putString("KEY_ATTACHMENT_ID", reportId);

        BugMarkFragment fragment = new BugMarkFragment();
        fragment.setArguments(b);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.fragment_wrapper, fragment, BugMarkFragment.class.getSimpleName());
        ft.addToBackStack(BugMarkFragment.class.getSimpleName());
        ft.commit();
        // The commit has not run yet at this point, so this notifies the fragment that was on top
        // before the push; the new fragment is notified by backStackListener.
        notifyTopFragmentHidden();

        // wait for fragment to display, and then notify its top fragment
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onGrabScreenshotPressed() {
        Logger.log("Grab screenshot pressed");

        // The flow is marked as no longer shown and a screenshot grab is flagged before the
        // activity closes.
        AppContext.setShakeActivityShown(false);
        AppContext.setGrabScreenshotRequested(true);
        finish();
    }

    public void showWrapUp(String screenshotFilePath, String videoFilePath, ShakeReport shakeReport) {
        Logger.log("Description screen displayed");

        Bundle b = new Bundle();
        b.putString("KEY_SCREENSHOT_FILE_PATH", screenshotFilePath);
        b.putString("KEY_VIDEO_FILE_PATH", videoFilePath);
        b.putSerializable("KEY_SHAKE_REPORT", shakeReport);
        b.putParcelable("KEY_LOCAL_BRANDING", localBranding);

        WrapUpFragment fragment = new WrapUpFragment();
        fragment.setArguments(b);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.fragment_wrapper, fragment, WrapUpFragment.class.getSimpleName());
        ft.addToBackStack(WrapUpFragment.class.getSimpleName());
        ft.commit();
        notifyTopFragmentHidden();

        // wait for fragment to display, and then notify its top fragment
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void showInspect(ShakeReport shakeReport) {
        Logger.log("Inspect screen displayed");

        Bundle b = new Bundle();
        b.putSerializable("KEY_SHAKE_REPORT", shakeReport);
        b.putParcelable("KEY_LOCAL_BRANDING", localBranding);

        InspectFragment fragment = new InspectFragment();
        fragment.setArguments(b);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.fragment_wrapper, fragment, InspectFragment.class.getSimpleName());
        ft.addToBackStack(InspectFragment.class.getSimpleName());
        ft.commit();
        notifyTopFragmentHidden();
    }

    @Override
    public void onReportFinished(boolean sendToServer) {
        Logger.log("Report finished");
        // sendToServer is passed on as it is; finishWrapUp uses false for the same call.
        reportManager.finishReport(sendToServer);
        AppContext.setShakeActivityShown(false);
        finish();
    }

    @Override
    public void onRecordVideoPressed() {
        Logger.log("Record video pressed");
        AppContext.setShakeActivityShown(false);
        AppContext.setRecordVideoRequested(true);
        finish();
    }

    @Override
    public void saveReport(ReportDraft report) {
        // The draft text is stored only when it has content, but the email and feedback tag are
        // always stored. A null feedback type is stored as an empty tag, so getReport falls back
        // to the default type.
        if(report.hasContent()) {
            PreferenceStorage.putString(this, "report_draft", new Gson().toJson(report));
        }

        PreferenceStorage.putString(this, "KEY_REPORTER_EMAIL", report.getEmail());

        if (report.getFeedbackType() != null){
            PreferenceStorage.putString(this, "KEY_FEEDBACK_TYPE", report.getFeedbackType().getTag());
        } else {
            PreferenceStorage.putString(this, "KEY_FEEDBACK_TYPE", "");
        }

        this.report = report;
    }
}
