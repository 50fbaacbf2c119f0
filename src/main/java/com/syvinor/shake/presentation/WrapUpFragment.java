/*
 * Drives the report wrap-up screen as the passive view of a WrapUpPresenter. onViewCreated binds
 * the layout's widgets, reads the screenshot path, video path, draft report, reporting-disabled
 * flag and branding from the fragment arguments, builds the presenter with its collaborators, and
 * hands clicks, text changes and scroll events to it. The presenter calls back through the view
 * methods to fill the form, add attachment rows, toggle the submit button, show dialogs and launch
 * pickers or the video viewer. The presenter field is assigned only in onViewCreated, so most
 * callbacks and lifecycle hooks assume the view already exists; refresh is the one method that
 * checks for null. A network listener is installed on the shared session recorder here and removed
 * again in onDestroy.
 */
package com.syvinor.shake.presentation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvinor.shake.R;
import com.syvinor.shake.Shake;
import com.syvinor.shake.internal.AppContext;
import com.syvinor.shake.internal.AppInfoProvider;
import com.syvinor.shake.internal.Attachment;
import com.syvinor.shake.internal.AttachmentPicker;
import com.syvinor.shake.internal.AttachmentProvider;
import com.syvinor.shake.internal.BugMarkListener;
import com.syvinor.shake.internal.FileAttachmentItem;
import com.syvinor.shake.internal.FilesService;
import com.syvinor.shake.internal.ImageAttachmentItem;
import com.syvinor.shake.internal.ImageCanvas;
import com.syvinor.shake.internal.LocalFileService;
import com.syvinor.shake.internal.ReportRepository;
import com.syvinor.shake.internal.ReportSubmitter;
import com.syvinor.shake.internal.ServiceLocator;
import com.syvinor.shake.internal.SessionRecorder;
import com.syvinor.shake.internal.VideoAttachmentItem;
import com.syvinor.shake.internal.VideoDurationLimiter;
import com.syvinor.shake.internal.WrapUpPresenter;
import com.syvinor.shake.internal.WrapUpView;
import com.syvinor.shake.internal.data.FeedbackType;
import com.syvinor.shake.internal.data.LocalBranding;
import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.utils.ActivityObserver;
import com.syvinor.shake.internal.utils.ApplicationSetup;
import com.syvinor.shake.internal.utils.ContentUriResolver;
import com.syvinor.shake.internal.utils.DebouncedClickListener;
import com.syvinor.shake.internal.utils.FileUriProvider;
import com.syvinor.shake.internal.utils.IntentUtils;
import com.syvinor.shake.internal.utils.KeyboardUtils;
import com.syvinor.shake.internal.utils.PreferenceStorage;
import com.syvinor.shake.internal.utils.SimpleTextWatcher;
import com.syvinor.shake.internal.view.ColorResolver;
import com.syvinor.shake.internal.view.ShakeDialog;
import com.syvinor.shake.internal.view.ShakeEditText;
import com.syvinor.shake.internal.view.ShakeScrollView;
import com.syvinor.shake.internal.view.ShakeTextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * AttachmentPicker is built with this fragment as its listener, so the picker's choices come back
 * through the on...Selected and onPickerDismissed methods and are forwarded to the presenter.
 */
public class WrapUpFragment extends BaseFragment implements WrapUpView, WrapUpScreen, AttachmentPicker.Listener {

    private TextView feedbackType;
    private ShakeEditText yourEmail;
    private EditText bugDescription;
    private ShakeTextView submitButton;
    private ShakeTextView moreOptions;
    private RelativeLayout moreOptionsContainer;
    private ViewGroup mainLayout;
    private View topDivider;
    private View descriptionContainer;
    private TextView brandedSlogan;
    private ImageView brandedLogo;
    private ShakeTextView addAttachmentButton;
    private TextView inspectBug;
    private View inspectBugDivider;
    private RelativeLayout offlineContainer;
    /**
     * Child order matters: attachment click handlers turn the tapped row into a position with
     * indexOfChild, and that position is what the presenter receives.
     */
    private LinearLayout attachmentsContainer;
    private ImageView pendingReportsNotification;
    /**
     * Holds the host activity cast to BugMarkListener; showReportingDisabledDialog casts it back
     * to Activity to finish it.
     */
    private BugMarkListener listener;

    /**
     * Stays null until onViewCreated, so anything that dereferences it directly must run after the
     * view is created.
     */
    private WrapUpPresenter presenter;
    private AttachmentPicker attachmentPicker;
    /**
     * Read from the arguments bundle and passed to the presenter; stays null when there are no
     * arguments.
     */
    private LocalBranding localBranding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.shake_sdk_wrap_up_fragment, container, false);
        return v;
    }

    class WrapUpBodyHandler extends ActivityObserver {
        public WrapUpBodyHandler(Activity activity){
            super(activity);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new WrapUpBodyHandler(getActivity());


    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        ImageView backButton = v.findViewById(R.id.back_button);
        ShakeScrollView scrollView = v.findViewById(R.id.scroll_view);
        View emailContainer = v.findViewById(R.id.container_email);
        ViewGroup addAttachmentView = v.findViewById(R.id.add_attachment_button);
        mainLayout = v.findViewById(R.id.main_layout);
        bugDescription = v.findViewById(R.id.bug_description);
        submitButton = v.findViewById(R.id.submit_button);
        inspectBug = v.findViewById(R.id.inspect_bug);
        inspectBugDivider = v.findViewById(R.id.inspect_bug_divider);
        feedbackType = v.findViewById(R.id.feedback_type);
        yourEmail = v.findViewById(R.id.your_email);
        moreOptions = v.findViewById(R.id.more_options);
        moreOptionsContainer = v.findViewById(R.id.more_options_container);
        topDivider = v.findViewById(R.id.top_divider);
        descriptionContainer = v.findViewById(R.id.description_container);
        brandedSlogan = v.findViewById(R.id.branded_slogan);
        brandedLogo =  v.findViewById(R.id.branded_logo);
        offlineContainer = v.findViewById(R.id.offline_container);
        ShakeTextView offlineModeMessage = v.findViewById(R.id.offline_message);
        attachmentsContainer = v.findViewById(R.id.attachments_container);
        addAttachmentButton = v.findViewById(R.id.btn_add_attachment);
        pendingReportsNotification = v.findViewById(R.id.pending_reports_notification);

        // Defaults for a missing arguments bundle; with a bundle but no path keys, getString's
        // null default replaces these empty strings, so the presenter may receive either "" or
        // null.
        String screenshotPath = "";
        String videoPath = "";
        ShakeReport draft = null;
        boolean reportingDisabled = false;

        if (getArguments() != null) {
            screenshotPath = getArguments().getString("KEY_SCREENSHOT_FILE_PATH", null);
            videoPath = getArguments().getString("KEY_VIDEO_FILE_PATH", null);
            draft = (ShakeReport) getArguments().getSerializable("KEY_SHAKE_REPORT");
            // getBoolean yields false when the key is absent, so reporting stays enabled unless a
            // caller sets the flag explicitly.
            reportingDisabled = getArguments().getBoolean("KEY_REPORTING_DISABLED");
            localBranding = (LocalBranding) getArguments().getParcelable("KEY_LOCAL_BRANDING");
        }

        // The same string is loaded twice: the plain copy is searched for the bullet and the
        // spannable copy carries the color span.
        String originalMessage = getResources().getString(R.string.shake_sdk_wrap_up_offline_mode_message);
        Spannable styledMessage = new SpannableString(getResources().getString(R.string.shake_sdk_wrap_up_offline_mode_message));
        int charIndex = originalMessage.indexOf("\u2022");

        // Tints the bullet character of the offline message
        if (charIndex != -1) {
            // The span covers exactly one character, from charIndex to charIndex + 1;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the color.
            // If no bullet is found, setText is skipped and the view keeps the text set by the
            // layout.
            styledMessage.setSpan(new ForegroundColorSpan(0xFFdddddd), charIndex, charIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            offlineModeMessage.setText(styledMessage);
        }

        // A connection type of 0 or a disconnected state shows the offline banner at start;
        // otherwise it keeps its layout visibility until the first network change.
        if (ApplicationSetup.getConnectionType(getActivity()) == 0 || !ApplicationSetup.isConnected(getActivity())) {
            offlineContainer.setVisibility(View.VISIBLE);
        }

        // The recorder is shared, so this listener stays registered beyond this fragment unless
        // onDestroy clears it. Each network change re-evaluates connectivity and either shows or
        // hides the banner.
        ServiceLocator.getSessionRecorder().setNetworkChangeListener(new SessionRecorder.NetworkChangeListener() {
            @Override
            public void onNetworkChanged() {
                // Exact negation of the start-up check, so a connection type of 0 or a lost
                // connection shows the banner again.
                if (ApplicationSetup.getConnectionType(getActivity().getApplicationContext()) != 0
                        && ApplicationSetup.isConnected(getActivity().getApplicationContext())) {
                    offlineContainer.setVisibility(View.GONE);
                } else {
                    offlineContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tinted with the default link color; applyBranding replaces this drawable with one tinted
        // in the branding's highlight color.
        Drawable arrowRightDrawable = ColorResolver.getTintedDrawable(
                getActivity(),
                R.drawable.shake_sdk_ic_arrow_right,
                getResources().getColor(R.color.shake_sdk_text_color_link));
        inspectBug.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowRightDrawable, null);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onBackClicked();
            }
        });

        // Submit is wrapped in DebouncedClickListener with 1000L, so repeated taps are filtered by
        // that class before onSubmitClicked is reached.
        submitButton.setOnClickListener(new DebouncedClickListener(1000L) {
            @Override
            public void onDebouncedClick(View view) {
                presenter.onSubmitClicked();
            }
        });

        addAttachmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAddAttachmentClicked();
            }
        });

        inspectBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onInspectClicked();
            }
        });

        // The listener sits on the whole container rather than on the label, so taps anywhere in
        // the row count.
        moreOptionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onMoreOptionsClicked();
            }
        });

        scrollView.setScrollListener(new ShakeScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(boolean canScroll) {
                presenter.onScrollChanged(canScroll);
            }
        });

        // Both flags are read once per view creation; configuration changes made later only take
        // effect when the view is rebuilt.
        boolean selectFeedbackType = AppContext.getReportConfiguration().isFeedbackTypeEnabled();
        boolean requestEmail = AppContext.getReportConfiguration().isEnableEmailField();

        emailContainer.setVisibility(requestEmail ? View.VISIBLE : View.GONE);
        // When the email field is disabled, the container is hidden and its click listener is
        // cleared as well.
        emailContainer.setOnClickListener(requestEmail ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onEmailContainerClicked();
            }
        } : null);

        String reporterEmail = AppContext.getReportConfiguration().getEmailField();

        // A null or empty configured email leaves any previously stored KEY_REPORTER_EMAIL
        // untouched. The value is stored before the presenter is built and initialized below.
        if (reporterEmail != null && !reporterEmail.isEmpty()) {
            PreferenceStorage.putString(getActivity(), "KEY_REPORTER_EMAIL", reporterEmail);
        }

        // TextWatchers also fire on programmatic setText, so fillForm's draft values reach the
        // presenter through onEmailChanged and onDescriptionChanged just as typed input does.
        yourEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onEmailChanged(s.toString());
            }
        });

        bugDescription.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onDescriptionChanged(s.toString());
            }
        });

        // This dialog is shown before the presenter exists, and its dismissal finishes the host
        // activity.
        if (reportingDisabled) {
            showReportingDisabledDialog();
        }

        // The host activity must implement both BugMarkListener and WrapUpCallbacks; otherwise
        // these casts throw ClassCastException.
        listener = (BugMarkListener) getActivity();
        WrapUpCallbacks activityListener = (WrapUpCallbacks) getActivity();
        LocalFileService fileService = new LocalFileService(getActivity());
        AttachmentProvider attachmentProvider = new AttachmentProvider();
        FilesService filesService = new FilesService();
        ReportRepository reportRepository = new ReportRepository(ServiceLocator.getReportStorage(), ServiceLocator.getAppInfoProvider());
        boolean inspectScreenEnabled = AppContext.getReportConfiguration().isEnableInspectScreen();
        // The inspect row and its divider always share one visibility, so neither is left showing
        // without the other.
        inspectBug.setVisibility(inspectScreenEnabled ? View.VISIBLE : View.GONE);
        inspectBugDivider.setVisibility(inspectScreenEnabled ? View.VISIBLE : View.GONE);

        AppInfoProvider appInfoProvider = ServiceLocator.getAppInfoProvider();
        presenter = new WrapUpPresenter(
                getActivity(),
                activityListener,
                fileService,
                attachmentProvider,
                filesService,
                listener,
                reportRepository,
                appInfoProvider,
                localBranding,
                selectFeedbackType,
                draft);
        // The view is attached before isFeedbackTypeVisible, setup and initialize run, so any
        // callbacks those calls make already have a target.
        presenter.attachView(this);

        // ImageCanvas and ReportSubmitter both take the presenter, so they can only be constructed
        // after it exists.
        ImageCanvas imageCanvas = new ImageCanvas(getActivity(), presenter);
        ReportSubmitter reportSubmitter = new ReportSubmitter(getActivity(), presenter, appInfoProvider);
        attachmentPicker = new AttachmentPicker(getActivity(), this);

        Drawable dropdownIcon = ColorResolver.getTintedDrawable(
                getActivity(),
                R.drawable.shake_sdk_ic_dropdown_icon,
                getResources().getColor(R.color.shake_sdk_text_color_link));

        feedbackType.setCompoundDrawablesWithIntrinsicBounds(null, null, dropdownIcon, null);
        // Visibility comes from the presenter rather than from selectFeedbackType alone.
        feedbackType.setVisibility(presenter.isFeedbackTypeVisible() ? View.VISIBLE : View.GONE);

        // Without selectFeedbackType no click listener is attached, so tapping the label does
        // nothing.
        if (selectFeedbackType) {
            List<FeedbackType> feedbackTypes = Shake.getReportConfiguration().getFeedbackTypes();
            // Items are built once from the configured types and reused each time the dialog
            // opens.
            List items = presenter.toFeedbackTypeItems(feedbackTypes);

            feedbackType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShakeDialog.Builder(getActivity())
                            .setListTitle(getResources().getString(R.string.shake_sdk_wrap_up_feedback_dialog_list_title))
                            .setItems(items)
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position -1 is skipped; a valid position's item carries the
                                    // FeedbackType as its value. The label is updated first and
                                    // the presenter is notified afterwards.
                                    if (i != -1) {
                                        ShakeDialog.ListItem selectedItem = (ShakeDialog.ListItem) adapterView.getItemAtPosition(i);
                                        FeedbackType selectedFeedbackType = (FeedbackType) selectedItem.getValue();

                                        feedbackType.setText(selectedItem.getTitle());
                                        presenter.onFeedbackTypeSelected(selectedFeedbackType);
                                    }
                                }
                            })
                            .show();
                }
            });
        }

        // Order matters: setup supplies the canvas and submitter, initialize runs next, and the
        // screenshot and video paths are handed over only after that.
        presenter.setup(imageCanvas, reportSubmitter);
        presenter.initialize();
        presenter.setScreenshotPath(screenshotPath);
        presenter.setVideoPath(videoPath);

        // Shows the drawing hint only the first time the screen is opened
        if (!PreferenceStorage.getBoolean(getActivity(), "is_drawing_prompt_shown")) {
            // The flag is written before the dialog is shown, so the hint never appears again,
            // even if it is dismissed without tapping the action button.
            PreferenceStorage.putBoolean(getActivity(), "is_drawing_prompt_shown", true);

            new ShakeDialog.Builder(getActivity())
                    .setIcon(R.drawable.shake_sdk_ic_drawing_prompt_icon)
                    .setTitle(getActivity().getResources().getString(R.string.shake_sdk_drawing_prompt_title))
                    .setMessage(getActivity().getResources().getString(R.string.shake_sdk_drawing_prompt_message))
                    .setButtonOrientation(ShakeDialog.ButtonOrientation.VERTICAL)
                    .setActionButton(getActivity().getResources().getString(R.string.shake_sdk_drawing_prompt_button_label), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action button moves focus to the description and opens the
                            // keyboard.
                            focusDescription();
                        }
                    })
                    .show();
        }
    }

    /**
     * Dereferences presenter without a null check, unlike refresh, so it may only be called after
     * onViewCreated.
     */
    public void refreshReportState() {
        presenter.update(false, false);
    }

    @Override
    public void applyBranding(LocalBranding localBranding) {
        if (localBranding == null) {
            return;
        }

        mainLayout.setBackgroundColor(Color.parseColor(localBranding.getBackgroundColor()));
        // A null slogan hides the view; setText still runs either way.
        brandedSlogan.setVisibility(localBranding.getSlogan() != null ? View.VISIBLE : View.GONE);
        brandedSlogan.setText(localBranding.getSlogan());
        brandedLogo.setImageBitmap(localBranding.getLogo());
        brandedLogo.setVisibility(localBranding.getLogo() == null ? View.GONE : View.VISIBLE);

        // The highlight color replaces the link-colored tints set in onViewCreated on both icons,
        // and is also applied to the add-attachment and more-options labels.
        Drawable dropdownIcon = ColorResolver.getTintedDrawable(
                getActivity(),
                R.drawable.shake_sdk_ic_dropdown_icon,
                Color.parseColor(localBranding.getHighlightedTextColor()));

        feedbackType.setCompoundDrawablesWithIntrinsicBounds(null, null, dropdownIcon, null);

        Drawable arrowRightDrawable = ColorResolver.getTintedDrawable(
                getActivity(),
                R.drawable.shake_sdk_ic_arrow_right,
                Color.parseColor(localBranding.getHighlightedTextColor()));

        inspectBug.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowRightDrawable, null);
        addAttachmentButton.setTextColor(Color.parseColor(localBranding.getHighlightedTextColor()));
        moreOptions.setTextColor(Color.parseColor(localBranding.getHighlightedTextColor()));
    }

    @Override
    public void addImageAttachment(Attachment attachment) {
        // The position is computed with indexOfChild at tap time rather than captured when the row
        // is added, so it stays correct after earlier rows are removed. Returning true from the
        // long-click consumes it, so no ordinary click follows.
        ImageAttachmentItem.add(getActivity(), attachment, attachmentsContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAttachmentClicked(attachmentsContainer.indexOfChild(v));
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                presenter.onAttachmentLongClicked(attachmentsContainer.indexOfChild(view));
                return true;
            }
        });
    }

    @Override
    public void addFileAttachment(Attachment attachment) {
        // Same pattern as image rows: positions are looked up at tap time, and the long-click is
        // consumed.
        FileAttachmentItem.add(getActivity(), attachment, attachmentsContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAttachmentClicked(attachmentsContainer.indexOfChild(v));
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                presenter.onAttachmentLongClicked(attachmentsContainer.indexOfChild(v));
                return true;
            }
        });
    }

    @Override
    public void addVideoAttachment(Attachment attachment) {
        // Same pattern as image rows: positions are looked up at tap time, and the long-click is
        // consumed.
        VideoAttachmentItem.add(getActivity(), attachment, attachmentsContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAttachmentClicked(attachmentsContainer.indexOfChild(v));
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                presenter.onAttachmentLongClicked(attachmentsContainer.indexOfChild(view));
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the one used in openFilePicker. For example, RESULT_OK with a
        // null intent skips both returns and ends in onFilePickFailed; RESULT_CANCELED reports a
        // cancel; any other result code also ends in onFilePickFailed. Other request codes,
        // including 3 from playVideo, are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri fileUri = data.getData();
                    // A result intent without a data URI is still reported as a pick, with a null
                    // path.
                    String localFileStorePath = fileUri != null ? fileUri.toString() : null;
                    presenter.onFilePicked(localFileStorePath);
                    return;
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                presenter.onFilePickCancelled();
                return;
            }

            presenter.onFilePickFailed();
        }
    }

    @Override
    public void onDestroy() {
        // The shared recorder's listener is cleared first, so network changes no longer reach this
        // fragment's banner; the presenter is destroyed after the framework's own teardown.
        ServiceLocator.getSessionRecorder().setNetworkChangeListener(null);
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void setDescriptionHint(String description) {
        bugDescription.setHint(description);
        // Forces a new measure pass so the field can resize to fit a hint of different length.
        bugDescription.requestLayout();
    }

    @Override
    public void showFileTooBigDialog(int maxSize) {
        // The size argument uses integer division, so maxSize 3000 becomes 2 and 1023 becomes 0.
        // The first placeholder is always 10, the same constant the limit dialog uses.
        String message = getActivity().getString(
                R.string.shake_sdk_attachment_dialog_file_size_placeholder,
                Integer.valueOf(10),
                Integer.valueOf(maxSize / 1024)
        );

        new ShakeDialog.Builder(getActivity())
                .setIcon(R.drawable.shake_sdk_ic_not_attacheed_icon)
                .setTitle(getActivity().getString(R.string.shake_sdk_file_too_big))
                .setMessage(message)
                .setPositiveButton(R.string.shake_sdk_ok, null)
                .setButtonOrientation(ShakeDialog.ButtonOrientation.VERTICAL)
                .show();
    }

    @Override
    public void showAttachmentLimitDialog() {
        String message = getActivity().getString(
                R.string.shake_sdk_attachment_dialog_limit_placeholder,
                Integer.valueOf(10)
        );

        new ShakeDialog.Builder(getActivity())
                .setIcon(R.drawable.shake_sdk_ic_not_attacheed_icon)
                .setTitle(getActivity().getString(R.string.shake_sdk_limit_reached))
                .setMessage(message)
                .setPositiveButton(R.string.shake_sdk_ok, null)
                .setButtonOrientation(ShakeDialog.ButtonOrientation.VERTICAL)
                .show();
    }

    @Override
    public void sendEmail(String to, String subject) {
        IntentUtils.sendEmail(getActivity(), to, subject);
    }

    @Override
    public void openLink(String link) {
        IntentUtils.openLink(getActivity(), link);
    }

    @Override
    public void disableSubmitButton() {
        // Only the alpha changes and the click listener stays attached, so whether a tap submits
        // is left to the presenter.
        submitButton.setAlpha(0.2f);
    }

    @Override
    public void setKeyboardVisible(boolean showKeyboard) {
        if (showKeyboard) {
            KeyboardUtils.showKeyboard(getActivity());
        } else {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void setDescriptionElevated(boolean isActive) {
        if (isActive) {
            // The dimension resource is converted to whole pixels; setting 0 removes the shadow
            // entirely.
            int elevation = getActivity().getResources()
                    .getDimensionPixelSize(R.dimen.shake_sdk_bug_description_elevation);

            descriptionContainer.setElevation(elevation);
        } else {
            descriptionContainer.setElevation(0);
        }
    }

    @Override
    public void setTopDividerVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the divider's space, so the content below does not
        // shift when it toggles.
        topDivider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void focusDescription() {
        bugDescription.requestFocus();
        KeyboardUtils.showKeyboard(getActivity());
    }

    @Override
    public void openFilePicker(String destinationFilePath) {
        Intent intent = IntentUtils.createFilePickerIntent(destinationFilePath);
        // The result comes back to onActivityResult under request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public void fillForm(WrapUpState report) {
        bugDescription.setText(report.getDescription());
        // Moves the cursor to the end of the restored description.
        bugDescription.setSelection(bugDescription.getText().length());

        yourEmail.setText(report.getEmail());

        FeedbackType draftFeedbackType = report.getFeedbackType();
        // A draft without a feedback type leaves the label text unchanged.
        if (draftFeedbackType != null) {
            feedbackType.setText(draftFeedbackType.getTitle());
        }
    }

    @Override
    public void onPickerDismissed() {
        presenter.onAttachmentPickerDismissed();
    }

    @Override
    public void showAttachmentPicker() {
        attachmentPicker.show();
    }

    @Override
    public void focusEmail() {
        yourEmail.requestFocus();
    }

    @Override
    public void refresh() {
        // The presenter is copied and checked because this can be called before onViewCreated has
        // assigned it.
        WrapUpPresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.refresh();
        }
    }

    @Override
    public void enableSubmitButton() {
        submitButton.setAlpha(1);
    }

    @Override
    public void showVideoDurationLimit() {
        // A new limiter is built for each call; it gets only a weak reference to the activity.
        VideoDurationLimiter videoDurationLimiter = new VideoDurationLimiter();
        videoDurationLimiter.setActivity(new WeakReference<Activity>(getActivity()));
        videoDurationLimiter.build().show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTakeScreenshotSelected() {
        presenter.onTakeScreenshot();
    }

    @Override
    public void clearAttachments() {
        // Removes the rows only; the container stays visible until updateAttachmentsVisibility
        // runs.
        attachmentsContainer.removeAllViews();
    }

    @Override
    public void setPendingReportsNotificationVisible(boolean isVisible) {
        pendingReportsNotification.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Animates the attachments container in or out when it gains its first or loses its last child
    @Override
    public void updateAttachmentsVisibility() {
        int attachmentCount = attachmentsContainer.getChildCount();

        boolean hasAttachments = attachmentCount > 0;
        boolean isVisible = attachmentsContainer.getVisibility() == View.VISIBLE;

        // For example, a hidden container with one child expands, and a visible one with zero
        // children collapses; the other two combinations do nothing, so repeated calls do not
        // replay an animation.
        if (!isVisible && hasAttachments) {
            ViewAnimations.expand(attachmentsContainer);
        } else if (isVisible && !hasAttachments) {
            ViewAnimations.collapse(attachmentsContainer);
        }
    }

    @Override
    public void clearEmailError() {
        // Passing null removes the error message and icon from the field.
        yourEmail.setError(null);
    }

    @Override
    public void showInvalidEmailDialog(String message) {
        new ShakeDialog.Builder(getActivity())
                .setIcon(R.drawable.shake_sdk_ic_email_error_icon)
                .setTitle(getActivity().getString(R.string.shake_sdk_wrap_up_invalid_email_dialog_title))
                .setMessage(getActivity().getString(R.string.shake_sdk_wrap_up_invalid_email_dialog_message))
                .setPositiveButton(R.string.shake_sdk_ok, null)
                .setButtonOrientation(ShakeDialog.ButtonOrientation.VERTICAL)
                .show();
    }

    @Override
    public void onPickImageSelected() {
        presenter.onPickImage();
    }

    @Override
    public void onPickVideoSelected() {
        presenter.onPickVideo();
    }

    @Override
    public void onPickFileSelected() {
        presenter.onPickFile();
    }

    @Override
    public void playVideo(String videoPath, String packageName, String authority) {
        Uri videoUri;
        File videoFile = new File(videoPath);

        try {
            // FileUriProvider is tried first. If it throws IllegalArgumentException,
            // ContentUriResolver builds the URI from the given package and authority, starting
            // from a plain file URI.
            videoUri = FileUriProvider.getUri(getActivity(), videoFile);
        } catch (IllegalArgumentException e) {
            videoUri = ContentUriResolver.resolve(
                    getActivity(),
                    packageName,
                    authority,
                    Uri.fromFile(videoFile)
            );
        }

        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
        videoIntent.setDataAndType(videoUri, "video/*");
        // Grants the viewer app read access to the content URI for this launch.
        videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 3 has no branch in onActivityResult, so returning from the player does
        // nothing here.
        startActivityForResult(videoIntent, 3);
    }

    private void showReportingDisabledDialog() {
        new ShakeDialog.Builder(getActivity())
                .setIcon(R.drawable.shake_sdk_ic_reporting_disabled_icon)
                .setTitle(getActivity().getString(R.string.shake_sdk_reporting_disabled_title))
                .setMessage(getActivity().getString(R.string.shake_sdk_reporting_disabled_message))
                .setDismissButton(R.string.shake_sdk_reporting_disabled_dismiss, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            ((Activity) listener).finish();
                        }
                    }
                })
                .setButtonOrientation(ShakeDialog.ButtonOrientation.VERTICAL)
                .show();
    }
}
