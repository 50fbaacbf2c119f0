/*
 * Shows a read-only screen of device, app and report details for one bug report, filled in by an
 * InspectPresenter that treats this fragment as a passive view. onCreate reads the ShakeReport and
 * branding from the fragment arguments, builds the presenter from three info providers and
 * attaches itself. onViewCreated binds every field view before it calls presenter.onViewCreated,
 * so the presenter's set* calls find bound views. The presenter then pushes formatted strings
 * through the setters and drives the scroll effects through updateSubtitle and the two title
 * shadow methods. The host activity forwards visibility changes through onFragmentShown and
 * onFragmentHidden.
 */
package com.syvinor.shake.presentation;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvinor.shake.R;
import com.syvinor.shake.internal.AppInfoProvider;
import com.syvinor.shake.internal.BugMarkListener;
import com.syvinor.shake.internal.DeviceInfoProvider;
import com.syvinor.shake.internal.InspectPresenter;
import com.syvinor.shake.internal.InspectView;
import com.syvinor.shake.internal.MemoryInfoProvider;
import com.syvinor.shake.internal.data.LocalBranding;
import com.syvinor.shake.internal.data.ShakeReport;
import com.syvinor.shake.internal.utils.IconSpan;
import com.syvinor.shake.internal.utils.KeyboardUtils;
import com.syvinor.shake.internal.view.ShakeScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements ScreenshotCallback so that ShakeActivity can find this fragment by its back-stack tag
 * and tell it when it becomes or stops being the top screen.
 */
public class InspectFragment extends Fragment implements InspectView, ScreenshotCallback {

    /**
     * Created in onCreate, which runs before onViewCreated, so every click, scroll and visibility
     * callback below can use it without a null check.
     */
    private InspectPresenter presenter;

    private ShakeScrollView scrollView;
    private View titleContainer;
    private View backButton;
    private TextView subtitle;
    private TextView osPlaceholder;
    private TextView appVersionPlaceholder;
    private TextView networkPlaceholder;
    private TextView currentViewPlaceholder;
    private TextView localePlaceholder;
    private TextView availableMemoryPlaceholder;
    private TextView memoryUsedByAppPlaceholder;
    private TextView availableStoragePlaceholder;
    private TextView resolutionPlaceholder;
    private TextView densityPlaceholder;
    private TextView metadata;
    private TextView shakeVersionPlaceholder;
    private TextView grantedPermissionsDescription;
    private ListView permissionList;
    private TextView metadataTitle;
    private TextView permissionsTitle;
    private LinearLayout mainLayout;

    /**
     * Section headers that updateSubtitle checks in list order; the first header that has scrolled
     * up past the top wins.
     */
    private List<TextView> subtitleViews;

    /**
     * Stays null when the host activity does not implement BugMarkListener; in that case null is
     * passed to the presenter as it is.
     */
    private BugMarkListener listener;
    private LocalBranding localBranding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BugMarkListener) {
            listener = (BugMarkListener) getActivity();
        }

        // Create instance of InspectPresenter
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(getActivity());
        MemoryInfoProvider memoryInfoProvider = new MemoryInfoProvider(getActivity());
        AppInfoProvider appInfoProvider = new AppInfoProvider(getActivity());

        // ShakeActivity.showInspect puts the report and branding into the arguments under these
        // same keys, so the keys must stay in sync.
        Bundle b = getArguments();
        ShakeReport report = (ShakeReport) b.getSerializable("KEY_SHAKE_REPORT");
        localBranding = b.getParcelable("KEY_LOCAL_BRANDING");

        this.presenter = new InspectPresenter(report, listener, deviceInfoProvider, memoryInfoProvider, appInfoProvider);
        // The view is attached before any view field is bound; those fields stay null until
        // onViewCreated runs.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.shake_sdk_inspect_bug_fragment, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate so that the presenter is released when the fragment
        // is.
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        this.backButton = v.findViewById(R.id.back_button);
        this.scrollView = v.findViewById(R.id.scroll_view);
        this.titleContainer = v.findViewById(R.id.title_container);
        this.subtitle = v.findViewById(R.id.subtitle);
        this.osPlaceholder = v.findViewById(R.id.os_placeholder);
        this.appVersionPlaceholder = v.findViewById(R.id.app_version_placeholder);
        this.networkPlaceholder = v.findViewById(R.id.network_placeholder);
        this.currentViewPlaceholder = v.findViewById(R.id.current_view_placeholder);
        this.localePlaceholder = v.findViewById(R.id.locale_placeholder);
        this.availableMemoryPlaceholder = v.findViewById(R.id.available_memory_placeholder);
        this.memoryUsedByAppPlaceholder = v.findViewById(R.id.memory_used_by_app_placeholder);
        this.availableStoragePlaceholder = v.findViewById(R.id.available_storage_placeholder);
        this.resolutionPlaceholder = v.findViewById(R.id.resolution_placeholder);
        this.densityPlaceholder = v.findViewById(R.id.density_placeholder);
        this.metadata = v.findViewById(R.id.metadata);
        this.shakeVersionPlaceholder = v.findViewById(R.id.shake_version_placeholder);
        this.permissionList = v.findViewById(R.id.permission_list);
        this.grantedPermissionsDescription = v.findViewById(R.id.granted_permissions_description);
        this.permissionsTitle = v.findViewById(R.id.permissions_title);
        this.metadataTitle = v.findViewById(R.id.metadata_title);
        this.mainLayout = v.findViewById(R.id.main_layout);

        this.subtitleViews = new ArrayList<>();
        // The order matters: updateSubtitle stops at the first entry that qualifies, so
        // metadataTitle is always checked before permissionsTitle.
        subtitleViews.addAll(Arrays.asList(metadataTitle, permissionsTitle));

        // Attach listeners
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });

        // post defers the scroll listener to a later turn of the UI message queue, after the
        // current view setup has finished.
        titleContainer.post(new Runnable() {
            @Override
            public void run() {
                attachScrollListener();
            }
        });

        // Runs only after every view above is bound, because the presenter answers by calling the
        // set* methods.
        presenter.onViewCreated();

        // Applied last; it changes only the main background colour and leaves the text the
        // presenter set untouched.
        applyBranding(localBranding);
    }

    @Override
    public void onFragmentShown() {
        presenter.onFragmentShown();
    }

    @Override
    public void onFragmentHidden() {
        presenter.onFragmentHidden();
    }

    @Override
    public void updateSubtitle() {
        // Worked example: metadataTitle has y 800 and height 40, giving an offset of 760. At
        // scrollY 500, 760 - 500 > 0, so the default essentials text is set and the next header is
        // checked. At scrollY 900 the result is negative, so the subtitle takes the metadata title
        // text and the loop stops.
        for (TextView subtitleView : subtitleViews) {
            int scrollViewScrollY = scrollView.getScrollY();
            float subtitleLeftOffset = subtitleView.getY() - subtitleView.getHeight();
            if (subtitleLeftOffset - scrollViewScrollY > 0) {
                subtitle.setText(R.string.shake_sdk_inspect_bug_essentials);
            } else {
                subtitle.setText(subtitleView.getText());
                break;
            }
        }
    }

    @Override
    public void removeTitleShadow() {
        // An elevation of zero removes the drop shadow under the title bar.
        titleContainer.setElevation(0);
    }

    @Override
    public void applyTitleShadow() {
        // The shadow depth comes from a dimension resource converted to whole pixels.
        titleContainer.setElevation(getActivity().getResources().getDimensionPixelSize(R.dimen.shake_sdk_title_container_shadow));
    }

    @Override
    public void setOsVersion(String s) {
        osPlaceholder.setText(s);
    }

    @Override
    public void setNetwork(String s) {
        networkPlaceholder.setText(s);
    }

    @Override
    public void setMemoryUsedByApp(String s) {
        memoryUsedByAppPlaceholder.setText(s);
    }

    @Override
    public void setAppVersion(String s) {
        appVersionPlaceholder.setText(s);
    }

    @Override
    public void setLocale(String s) {
        localePlaceholder.setText(s);
    }

    @Override
    public void setResolution(String s) {
        // Unlike the other setters, the resolution text goes through checkmarkText, so one marker
        // character inside it is drawn as an icon.
        resolutionPlaceholder.setText(checkmarkText(s));
    }

    @Override
    public void setMetadata(String s) {
        metadata.setText(s);
    }

    @Override
    public void setAvailableMemory(String s) {
        availableMemoryPlaceholder.setText(s);
    }

    @Override
    public void setCurrentView(String s) {
        currentViewPlaceholder.setText(s);
    }

    @Override
    public void setShakeVersion(String s) {
        shakeVersionPlaceholder.setText(s);
    }

    @Override
    public void setAvailableStorage(String s) {
        availableStoragePlaceholder.setText(s);
    }

    @Override
    public void setDensity(String s) {
        densityPlaceholder.setText(s);
    }

    @Override
    public void setPermissions(List<String> permissions) {
        // A new adapter replaces any earlier list on each call. With this constructor, the row
        // layout must be a plain TextView.
        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(getActivity(), R.layout.shake_sdk_inspect_permission_item, permissions);
        permissionList.setAdapter(arrayAdapter);
    }

    @Override
    public void setGrantedPermissionsDescription(String s) {
        grantedPermissionsDescription.setText(s);
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // The fullscreen switch is handed to KeyboardUtils, which works on the host activity.
        if (fullscreen) {
            KeyboardUtils.enterFullscreen(getActivity());
        } else {
            KeyboardUtils.exitFullscreen(getActivity());
        }
    }

    private void attachScrollListener() {
        // Forwards only the scroll direction; the presenter decides whether to update the subtitle
        // or the title shadow.
        scrollView.setScrollListener(new ShakeScrollView.ScrollListener() {
            @Override
            public void onScrolled(boolean scrollingUp) {
                presenter.onScrollChanged(scrollingUp);
            }
        });
    }

    /**
     * Looks for the first occurrence of one marker character and falls back to a second one. It
     * wraps that single character in an IconSpan that uses a font loaded from the app assets on
     * every call.
     */
    private SpannableString checkmarkText(String text) {
        int c = text.indexOf('\u2715');

        if (c == -1) {
            c = text.indexOf('\u00d7'); // check for x instead
        }

        Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ZapfDingbatsITC.otf");
        IconSpan span = new IconSpan("", myFont);

        SpannableString spanString = new SpannableString(text);
        // The span covers exactly one character: if the marker is at index 4, the span is [4, 5).
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the span.
        spanString.setSpan(span, c, c + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @Override
    public void applyBranding(LocalBranding localBranding) {
        // With no branding, the layout keeps the background colour from its XML.
        if (localBranding == null) {
            return;
        }

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        mainLayout.setBackgroundColor(Color.parseColor(localBranding.getBackgroundColor()));
    }
}
