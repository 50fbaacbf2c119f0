/*
 * Lets the user type the text of a text layer in a multi-line field that stays above the soft
 * keyboard. onAttached reads the selected text layer's attributes into the EditText and starts a
 * global layout listener. On each layout pass, onGlobalLayout compares the keyboard container with
 * the visible window frame, shifts it up, and sizes the spacer and the field's line count to fit.
 * The show animation opens the keyboard when it finishes. onBeforeDetach slides the panel out,
 * stops listening, hides the keyboard and, when not confirmed, passes the trimmed text to
 * applyText, which edits, creates or removes the layer.
 */
package ly.img.android.pesdk.ui.panels;

import textconfig.FontAsset;
import textconfig.TextAttributes;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;

import resources.ViewResources;
import resources.LayoutResources;

import ly.img.android.SystemServices;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.utils.RectAdjuster;
import ly.img.android.pesdk.utils.VisibilityAnimatorListener;

import textmeasure.TextMeasurer;

import viewgeometry.ViewGeometry;

import buildflags.FeatureFlags;

import geometry.RectHelper;

/**
 * Tool panel for entering and editing the text of a text layer.
 * Note:
 * You can extend the class to modify the layout or add custom functionality
 */

public class TextToolPanel extends AbstractToolPanel
        implements ViewTreeObserver.OnGlobalLayoutListener, TextView.OnEditorActionListener {

    private static final int layoutResource = LayoutResources.textPanel;

    /**
     * True after onAttached when textAttributes holds attributes, which makes applyText edit them
     * in place instead of adding a new layer.
     */
    private boolean hasExistingText = false;
    private EditText editText;
    private TextAttributes textAttributes;
    private TextMeasurer textMeasurer;
    private View panelView;
    /**
     * Looked up in the window's root view rather than the panel, so the container shifted above
     * the keyboard can lie outside this panel.
     */
    private View keyboardShiftView = null;
    private View topSpacerView = null;
    private View contentView;
    private View windowRootView = null;
    private AssetConfig assetConfig;
    private LayerListSettings layerListSettings;


    @Keep
    public TextToolPanel(StateHandler stateHandler) {
        super(stateHandler);

        UiConfigText textUiConfig = stateHandler.getSettingsModel(UiConfigText.class);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
    }

    /**
     * @return the focused text layer or null
     */
    private TextLayerSettings getTextLayerSettings() {
        AbsLayerSettings cur = layerListSettings.getSelected();
        if (cur instanceof TextLayerSettings) {
            return (TextLayerSettings) cur;
        }
        return null;
    }

    @Override
    protected Animator createExitAnimator(View contentView) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(contentView, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0, contentView.getHeight())
        );
        set.addListener(new VisibilityAnimatorListener(contentView));
        set.setDuration(300);
        return set;
    }

    @Override
    protected Animator createShowAnimator(View contentView) {
        // Animates the contentView field rather than the view passed in.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this.contentView, View.ALPHA, 0, 1),
                ObjectAnimator.ofFloat(this.contentView, View.TRANSLATION_Y, this.contentView.getHeight(), 0)
        );
        set.addListener(new VisibilityAnimatorListener(this.contentView));
        set.setDuration(300);
        // Android calls onAnimationEnd after onAnimationCancel too, so the keyboard is hidden when
        // the animation was cancelled and shown only when it ran to the end.
        set.addListener(new Animator.AnimatorListener() {
            boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setKeyboardVisible(!cancelled);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        return set;
    }

    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{
                LayerListSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutResource;
    }

    public void setLayoutListening(boolean listen) {
        // The listener is always removed first, so repeated calls with true never register it
        // twice; removeOnGlobalLayoutListener exists only from API 16, older versions use the
        // former name.
        if (panelView != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                panelView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            if (listen) {
                panelView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            } else {
                // When listening stops, the shifts made in onGlobalLayout are undone.
                editText.setTranslationY(0);
                if (keyboardShiftView != null) {
                    keyboardShiftView.setTranslationY(0);
                }
            }
        }
    }

    public void applyText(String text) {
        TextLayerSettings layerSettings = getTextLayerSettings();
        // Text that is blank after trimming, e.g. "   ", removes the selected text layer instead
        // of storing empty text.
        if (!text.trim().isEmpty()) {
            if (hasExistingText && textAttributes != null) {
                textAttributes.setText(text);
                if (layerSettings != null) {
                    layerSettings.invalidateConfig();
                }
            } else {
                // A new layer takes its font, colours and alignment from UiStateText, with the
                // font looked up in AssetConfig by id.
                UiStateText textUiState = getStateHandler().getStateModel(UiStateText.class);
                FontAsset font = assetConfig.getAsset(FontAsset.class, textUiState.getFontId());
                int color = textUiState.getColor();
                int backgroundColor = textUiState.getBackgroundColor();
                Paint.Align alignment = textUiState.getAlignment();
                textAttributes = new TextAttributes(text, alignment, font, color, backgroundColor);
                layerListSettings.addLayer(getStateHandler().createSettingsModel(TextLayerSettings.class, textAttributes));
            }
        } else if (layerSettings != null) {
            layerListSettings.removeLayer(layerSettings);
        }
    }

    /**
     * Open or hide the keyboard.
     *
     * @param open true to open or false otherwise
     */
    public void setKeyboardVisible(boolean open) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) SystemServices.get(Context.INPUT_METHOD_SERVICE);
            if (open) {
                // Focus is requested before showing the keyboard so that the input goes to this
                // field; hiding uses the field's window token.
                editText.requestFocusFromTouch();
                //noinspection ConstantConditions
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);

        this.panelView = panelView;
        windowRootView = this.panelView.getRootView();
        keyboardShiftView = windowRootView.findViewById(ViewResources.keyboardShiftContainer);

        editText = (EditText) panelView.findViewById(ViewResources.textInput);
        contentView = panelView.findViewById(ViewResources.contentPanel);
        topSpacerView = panelView.findViewById(ViewResources.topSpacer);

        TextLayerSettings textSettings = getTextLayerSettings();
        if (textSettings != null) {
            textAttributes = textSettings.getStickerConfig();
        }

        // The field gets the existing text or starts empty, spans five lines and places the cursor
        // at the end of the text.
        hasExistingText = textAttributes != null;
        editText.setText(hasExistingText ? textAttributes.getText() : "");
        editText.setSingleLine(false);
        editText.setLines(5);
        editText.setSelection(editText.getText().length());
        // The text measurer's input filter is installed only while the emoji switch is off.
        if (!FeatureFlags.IMGLY_SWITCH_EMOJI_ON) {
            InputFilter[] filters = new InputFilter[]{TextMeasurer.createInputFilter()};
            editText.setFilters(filters);
        }

        setLayoutListening(true);

        // The measurer copies the field's typeface and size, so its line height matches the field
        // when onGlobalLayout turns space into a line count.
        textMeasurer = new TextMeasurer();
        TextPaint textPaint = textMeasurer.getTextPaint();
        textPaint.setTypeface(editText.getTypeface());
        textPaint.setTextSize(editText.getTextSize());
    }

    @Override
    protected int onBeforeDetach(View panelView, boolean hasConfirmed) {
        // The base class's return value is ignored; this method returns 300, the length of the
        // slide-out below.
        super.onBeforeDetach(panelView, hasConfirmed);
        if (hasConfirmed) {
            // A confirmed close clears the selection.
            layerListSettings.setSelected(null);
        }

        if (contentView != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, contentView.getTranslationY(), contentView.getMeasuredHeight())
            );
            set.addListener(new VisibilityAnimatorListener(panelView));
            set.setDuration(300);
            set.start();
        }
        setLayoutListening(false);
        setKeyboardVisible(false);
        // When not confirmed, the typed text is applied, which may add, update or remove a layer.
        if (!hasConfirmed && editText != null) {
            applyText(editText.getText().toString().trim());
        }
        return 300;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDetached() {
        // Re-finds the shift container from the panel's current root view and resets its shift, so
        // the keyboard offset does not remain after the panel is gone.
        windowRootView = panelView != null ? panelView.getRootView() : null;
        keyboardShiftView = windowRootView != null ? windowRootView.findViewById(ViewResources.keyboardShiftContainer) : null;
        if (keyboardShiftView != null) {
            keyboardShiftView.setTranslationY(0);
        }
    }

    /**
     * Closes the tool panel on an editor action.
     *
     * @param v        the edittext view
     * @param actionId the button code
     * @param event    if this is a keyboard event like button down
     * @return always true
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action from the keyboard closes the tool, passing false.
        getStateHandler().getStateModel(UiStateMenu.class).closeTool(false);
        return true;
    }

    @Override
    public void onGlobalLayout() {
        if (panelView != null) {
            Rect outRect = ViewGeometry.getVisibleFrame(panelView.getRootView());

            int[] coord = new int[2];
            panelView.getLocationOnScreen(coord);

            if (coord[1] < outRect.top) {
                coord[1] += outRect.top;
            }

            if (editText != null && keyboardShiftView != null && topSpacerView != null) {
                // The spacer takes whatever visible height the keyboard container does not use.
                topSpacerView.getLayoutParams().height = outRect.height() - keyboardShiftView.getHeight();
                topSpacerView.invalidate();

                // Shifts the container up by as much as its bottom overruns the visible frame and
                // never down; e.g. top 1500, height 400 and visible bottom 1200 give a bottom of
                // 1900 and a translation of -700.
                float y = ViewGeometry.getScreenY(keyboardShiftView);
                float bottom = y + keyboardShiftView.getHeight();
                float shift = bottom - outRect.bottom;
                keyboardShiftView.setTranslationY(-Math.max(0, shift));
                // outRect receives the shifted top and bottom of the container, and its centerY
                // and height are read after this call.
                RectAdjuster.setVerticalBounds(outRect, keyboardShiftView.getTranslationY() + y, keyboardShiftView.getTranslationY() + bottom);
                float spacerY = ViewGeometry.getScreenY(topSpacerView);
                // Only when the container's unshifted top is above that centre is the spacer
                // pushed down, by the overlap between the container bottom and the spacer top,
                // never by a negative amount.
                if (y < outRect.centerY()) {
                    topSpacerView.setTranslationY(Math.max(0, bottom - spacerY));
                }

                // The int cast truncates, e.g. a height of 1200 minus a container of 400 with 50
                // px lines gives 16 lines.
                final int lines = (int) ((outRect.height() - keyboardShiftView.getHeight()) / textMeasurer.getLineHeight());
                if (Build.VERSION.SDK_INT >= 16) {
                    // getMaxLines exists only from API 16, so the lines are reapplied only when
                    // the count changed; on older versions they are set unconditionally after a
                    // 1000 ms delay.
                    if (lines != editText.getMaxLines()) {
                        editText.setMinLines(lines);
                        editText.setMaxLines(lines);
                    }
                } else {
                    editText.postDelayed(new Runnable() {
                        public void run() {
                            editText.setMinLines(lines);
                            editText.setMaxLines(lines);
                        }
                    }, 1000);
                }
            }
            // The rect from getVisibleFrame is handed back to RectHelper and must not be used
            // afterwards.
            RectHelper.recycle(outRect);
        }
    }
}
