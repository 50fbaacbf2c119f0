/*
 * Screen for marking up a screenshot. onCreate wires the optional BugMarkListener, reads branding
 * and the attachment id from the arguments, and creates the presenter. onViewCreated binds the
 * views, starts the presenter and requests the screenshot; the BugMarkView methods setScreenshot,
 * setDrawings and setPaletteIndex fill the screen in. The user draws on InkView or marks blur
 * regions on BlurImageView. The palette button fades the toolbar out, and the toolbar fades back
 * in when the palette closes. Next flattens the visible screenshot, crops it and saves it with the
 * drawings through the presenter.
 */
package com.syvinor.shake.presentation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.syvinor.shake.R;
import com.syvinor.shake.internal.BugMarkListener;
import com.syvinor.shake.internal.BugMarkPresenter;
import com.syvinor.shake.internal.BugMarkView;
import com.syvinor.shake.internal.data.LocalBranding;
import com.syvinor.shake.internal.utils.KeyboardUtils;
import com.syvinor.shake.internal.utils.Logger;
import com.syvinor.shake.internal.view.BlurImageView;
import com.syvinor.shake.internal.view.CanvasElement;
import com.syvinor.shake.internal.view.ColorResolver;
import com.syvinor.shake.internal.view.InkView;
import com.syvinor.shake.internal.view.PaletteView;
import com.syvinor.shake.internal.view.ShakeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BugMarkFragment extends BaseFragment implements BugMarkView, ScreenshotCallback {

    private LocalBranding localBranding;
    /**
     * Id passed to presenter.loadScreenshot; it stays null when no arguments were given.
     */
    private String attachmentId;
    /**
     * Set by setScreenshot and passed back on Next; it is null until a screenshot has been
     * delivered.
     */
    private String screenshotName;

    /**
     * Stays null unless the host activity implements BugMarkListener, and every use checks for
     * that.
     */
    private BugMarkListener listener;
    private BugMarkPresenter presenter;

    private ProgressDialog progressDialog;

    private ImageView closeButton;
    private View screenshotContainer;
    private ShakeTextView nextButton;
    private BlurImageView blurImageView;
    private InkView inkView;

    private ViewGroup mainLayout;

    private ShakeTextView clearButton;
    private ShakeTextView drawButton;
    private ShakeTextView blurButton;
    private ShakeTextView paletteButton;

    private View buttonsBar;
    private PaletteView paletteView;
    private Animator fadeInAnimator;
    private Animator fadeOutAnimator;

    /**
     * Only draw and blur take part in selection; clear is coloured once as inactive and is never
     * highlighted.
     */
    private List<ShakeTextView> toolButtons;

    private OrientationEventListener orientationEventListener;

    /**
     * Starts at 0, so the first reported rotation that differs from 0 triggers a relayout.
     */
    private int lastRotation;

    /**
     * The isRunning check keeps repeated calls from restarting a fade that is already running.
     */
    private void startFadeIn() {
        if (!fadeInAnimator.isRunning()) {
            fadeInAnimator.start();
        }
    }

    private void startFadeOut() {
        if (!fadeOutAnimator.isRunning()) {
            fadeOutAnimator.start();
        }
    }

    private void showButtonsBar() {
        buttonsBar.setVisibility(View.VISIBLE);
        startFadeIn();
    }

    private Animator createFadeInAnimator() {
        Animator animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.shake_sdk_fade_in);
        animator.setDuration(100);
        animator.setTarget(buttonsBar);
        return animator;
    }

    /**
     * The bar is made visible when the fade starts and hidden when it ends. The end also resets
     * the palette and re-enables the palette button, which was disabled when the fade began.
     */
    private Animator createFadeOutAnimator() {
        Animator animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.shake_sdk_fade_out);
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                buttonsBar.setVisibility(View.GONE);
                paletteView.reset();
                paletteButton.setEnabled(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                buttonsBar.setVisibility(View.VISIBLE);
            }
        });
        animator.setTarget(buttonsBar);
        return animator;
    }

    private void setClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });

        // Renders the whole container into an ARGB_8888 bitmap, then cuts out a region the size of
        // blurImageView, centred in it. For example, a 1080x1600 container and a 1000x1400 image
        // give offsets of 40 and 100. Both views must be laid out with non-zero size, or
        // createBitmap throws.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(screenshotContainer.getWidth(),
                        screenshotContainer.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                screenshotContainer.draw(canvas);

                float offsetX = screenshotContainer.getWidth() * 0.5f - blurImageView.getWidth() * 0.5f;
                float offsetY = screenshotContainer.getHeight() * 0.5f - blurImageView.getHeight() * 0.5f;
                Bitmap croppedBitmap = Bitmap.createBitmap(
                        bitmap,
                        (int) offsetX,
                        (int) offsetY,
                        blurImageView.getWidth(),
                        blurImageView.getHeight()
                );
                presenter.saveScreenshot(croppedBitmap, screenshotName);
                // The drawing and blur elements are saved separately from the bitmap, before the
                // listener is told to finish.
                presenter.saveDrawings(inkView.getDrawings(), blurImageView.getBlurs());

                if (listener != null) {
                    listener.onFinished();
                }
            }
        });

        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.debug("'Draw' pressed");
                inkView.setDrawingEnabled(true);
                selectTool(drawButton);
            }
        });

        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.debug("'Blur' pressed");
                // Ink drawing stays off until Draw is pressed again or a palette colour is chosen,
                // which clicks Draw.
                inkView.setDrawingEnabled(false);
                selectTool(blurButton);
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.debug("'Clear' pressed");
                clearDrawings();
            }
        });

        paletteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.debug("'Palette' pressed");
                // Disabled so further taps are ignored until the fade-out ends and its listener
                // enables the button again.
                paletteButton.setEnabled(false);

                startFadeOut();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof BugMarkListener) {
            listener = (BugMarkListener) getActivity();
        }

        Bundle args = getArguments();
        if (args != null) {
            localBranding = args.getParcelable("KEY_LOCAL_BRANDING");
            attachmentId = args.getString("KEY_ATTACHMENT_ID", null);
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.shake_sdk_progress_loading));

        // Reacts only when the display rotation changes, not on every sensor angle. The ink view
        // relayout is posted 100 ms later instead of running at once.
        orientationEventListener = new OrientationEventListener(getActivity()) {
            @Override
            public void onOrientationChanged(int i) {
                // The listener can fire after the fragment is detached, when there is no activity
                // to query.
                if (getActivity() == null) {
                    return;
                }
                final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                if (windowManager == null) {
                    return;
                }
                int rotation = windowManager.getDefaultDisplay().getRotation();
                if (lastRotation != rotation) {
                    lastRotation = rotation;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inkView.updateLayout();
                        }
                    }, 100);
                }
            }
        };

        // Listening starts only when the device can report orientation.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }

        // The cast is unchecked, so the host activity must be a HostActivity or onCreate throws
        // ClassCastException.
        HostActivity hostActivity = (HostActivity) getActivity();
        presenter = new BugMarkPresenter(getActivity(), hostActivity);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shake_sdk_bug_mark_fragment, parent, false);
    }

    /**
     * Stops orientation callbacks and releases the presenter, both of which were created in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        orientationEventListener.disable();
        presenter.destroy();
    }

    /**
     * Order matters. Views are found before anything uses them, and toolButtons is set before
     * selectTool. The screenshot is requested last, once every view it fills is bound.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        mainLayout = view.findViewById(R.id.main_layout);

        closeButton = view.findViewById(R.id.close_button);
        screenshotContainer = view.findViewById(R.id.screenshot_container);
        nextButton = view.findViewById(R.id.next_button);

        blurImageView = view.findViewById(R.id.screenshotImage);
        inkView = view.findViewById(R.id.ink_view);

        clearButton = view.findViewById(R.id.clear);
        drawButton = view.findViewById(R.id.draw);
        blurButton = view.findViewById(R.id.blur);
        paletteButton = view.findViewById(R.id.palette);

        buttonsBar = view.findViewById(R.id.buttons_bar);

        int[] palette = getActivity().getResources().getIntArray(R.array.shake_sdk_palette);
        paletteView = view.findViewById(R.id.paletteView);
        // Closing the palette fades the toolbar back in. Choosing a colour sets the ink colour,
        // clicks Draw so that drawing is on and the Draw button takes the new colour, and stores
        // the index through the presenter.
        paletteView.setPaletteListener(new PaletteView.PaletteListener() {
            @Override
            public void onPaletteVisibilityChanged(boolean isVisible) {
                if (!isVisible) {
                    showButtonsBar();
                }
            }

            @Override
            public void onColorSelected(int index, int color) {
                inkView.setColor(color);
                drawButton.performClick();

                presenter.savePaletteIndex(index);
            }
        });
        paletteView.setPaletteColors(palette);

        inkView.setMinStrokeWidth(1.5f);
        inkView.setMaxStrokeWidth(6.0f);

        // Any touch on the ink view closes an open palette, and returning false leaves the touch
        // to be handled as usual.
        inkView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (paletteView.getVisibility() == View.VISIBLE) {
                    paletteView.close();
                }
                return false;
            }
        });

        toolButtons = Arrays.asList(drawButton, blurButton);
        setToolColorsFromResources(clearButton, R.color.shake_sdk_cool_gray, R.color.shake_sdk_inactive_grey);
        // Draw is the initial tool and is tinted with the ink view's current colour.
        selectTool(drawButton);

        setClickListeners();
        presenter.start();

        fadeInAnimator = createFadeInAnimator();
        fadeOutAnimator = createFadeOutAnimator();

        applyBranding(localBranding);

        inkView.updateLayout();
        presenter.loadScreenshot(attachmentId);
    }

    @Override
    public void restoreInputMode() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Sets adjust-nothing so that a soft keyboard does not resize the window under the screenshot,
     * and hides the keyboard. The ink layout is refreshed 100 ms later. restoreInputMode puts
     * adjust-resize back.
     */
    @Override
    public void prepareInputMode() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        KeyboardUtils.hideKeyboard(getActivity());
        screenshotContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                inkView.updateLayout();
            }
        }, 100);
    }

    /**
     * Also ends the image's loading state; the name is kept for the save on Next.
     */
    @Override
    public void setScreenshot(String screenshotName, Bitmap bitmap, ArrayList<CanvasElement> blurs) {
        this.screenshotName = screenshotName;
        blurImageView.setImage(bitmap, blurs);
        blurImageView.setIsLoadingImage(false);
    }

    @Override
    public void setDrawings(final ArrayList<CanvasElement> drawings) {
        if (drawings != null) {
            // Applied on the UI thread instead of the caller's thread. A null list leaves the
            // current drawings unchanged.
            inkView.post(new Runnable() {
                @Override
                public void run() {
                    inkView.setDrawings(drawings);
                }
            });
        }
    }

    @Override
    public void setPaletteIndex(int paletteIndex) {
        paletteView.setSelectedIndex(paletteIndex);
    }

    /**
     * A null branding leaves the layout unchanged. The colour string must be in a form
     * Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     */
    @Override
    public void applyBranding(LocalBranding localBranding) {
        if (localBranding == null) {
            return;
        }
        mainLayout.setBackgroundColor(Color.parseColor(localBranding.getBackgroundColor()));
    }

    /**
     * The selected button's text and icon take the current ink colour, and every other tool button
     * returns to the grey resource colours.
     */
    private void selectTool(ShakeTextView selectedView) {
        for (ShakeTextView view : toolButtons) {
            if (view == selectedView) {
                int color = inkView.getColor();
                setToolColors(view, color, color);
            } else {
                setToolColorsFromResources(view, R.color.shake_sdk_cool_gray, R.color.shake_sdk_inactive_grey);
            }
        }
    }

    private void setToolColorsFromResources(ShakeTextView view, int textColorResId, int iconColorResId) {
        int textColor = ColorResolver.resolve(getActivity(), textColorResId);
        int iconColor = ColorResolver.resolve(getActivity(), iconColorResId);
        setToolColors(view, textColor, iconColor);
    }

    /**
     * Tints every non-null compound drawable with SRC_IN, so each icon keeps its shape but shows
     * only the given colour.
     */
    private void setToolColors(ShakeTextView view, int textColor, int iconColor) {
        view.setTextColor(textColor);
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Clears the ink view and the blur view together, so one press of Clear resets both tools.
     */
    private void clearDrawings() {
        inkView.clear();
        blurImageView.clear();
    }
}
