/*
 * Edits the text design layer that is currently selected, using two horizontal lists: designs from
 * UiConfigTextDesign's design source and a list of quick option items. A design click sets the
 * layer's design config and a fresh seed. An option click is dispatched by type to toggle
 * inversion, apply, commit, undo, redo, or switch the menu. The textDesignSettings field is cached
 * in onAttached and refresh, while apply, commit, the design click and onBeforeDetach read the
 * selected layer again through getTextDesignSettings. History covers LayerListSettings:
 * saveLocalState records intermediate steps and commitChanges ends them with saveEndState.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import items.DesignItem;
import items.OptionItem;
import items.ToggleItem;
import items.ToggleOptionItem;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.OptionAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateTextDesign;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.VisibilityAnimatorListener;

import textdesignres.PanelIds;
import textdesignres.PanelLayouts;

import datasource.DesignSource;

import textdesign.TextDesign;

public class TextDesignOptionToolPanel extends AbstractToolPanel {

    private static final int layoutRes = PanelLayouts.textDesignOption;
    private OptionAdapter designAdapter;
    private OptionAdapter optionAdapter;
    /**
     * Cached only when the selected layer is a text design layer; later selections of other layer
     * types leave the old value in place. toggleOption and setSelection read this field.
     */
    private TextDesignLayerSettings textDesignSettings;
    private UiConfigTextDesign uiConfigTextDesign;
    private DesignSource<DesignItem> designSource;
    private AssetConfig assetConfig;
    private UiStateTextDesign uiStateTextDesign;
    private LayerListSettings layerListSettings;
    private HorizontalListView optionList;
    private HorizontalListView designList;
    /**
     * Stays null unless an option list view was found on attach, so updateOptionStates and
     * updateHistoryStates do nothing until then.
     */
    private ArrayList<OptionItem> optionItems;

    /**
     * Creates the text design option tool panel.
     *
     * @param stateHandler the state handler of the editor
     */
    @Keep
    public TextDesignOptionToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        layerListSettings = getStateHandler().getSettings(LayerListSettings.class);
        uiConfigTextDesign = getStateHandler().getSettings(UiConfigTextDesign.class);
        assetConfig = getStateHandler().getSettings(AssetConfig.class);
        uiStateTextDesign = getStateHandler().getState(UiStateTextDesign.class);
    }

    /**
     * Updates and refreshes the option items toggle state.
     */
    protected void updateOptionStates() {
        if (optionItems == null) {
            return;
        }

        for (OptionItem optionItem : optionItems) {
            if (optionItem instanceof ToggleItem) {
                ToggleItem toggleItem = (ToggleItem) optionItem;
                // Only type 1 items, the apply action in OptionItemClickListener, get a new
                // checked value: the negation of isSelectedLayer for the current selected layer.
                if (toggleItem.getType() == 1) {
                    toggleItem.setChecked(!layerListSettings.isSelectedLayer(layerListSettings.getSelectedLayer()));
                }
                // Each toggle item is redrawn, not only the one of type 1.
                optionAdapter.refreshItem(toggleItem);
            }
        }
    }

    protected void showDesignMenu() {
        // Pushes the tool id onto the menu state, while hideDesignMenu sets the same id instead.
        getMenuState().pushToolById("imgly_tool_text_design");
    }

    public void hideDesignMenu() {
        getMenuState().setToolById("imgly_tool_text_design");
    }

    /**
     * Applies the current changes to the internal settings.
     */
    public void applyDesignChanges() {
        TextDesignLayerSettings textDesignLayerSettings = getTextDesignSettings();
        if (textDesignLayerSettings != null) {
            // The layer is updated and a local history step is recorded only when a text design
            // layer is selected; otherwise nothing happens.
            layerListSettings.updateLayer(textDesignLayerSettings);
            saveLocalState();
        }
    }

    void onMenuChanged(UiStateMenu uiStateMenu) {
        // Saves only when the panel on top of the menu has this panel's class.
        if (uiStateMenu.getTopPanelData().panelClass == getClass()) {
            saveLocalState();
        }
    }

    /**
     * Toggles the is-inverted setting of the text design.
     *
     * @param toggleItem item, which shows the state of the property
     */
    public void toggleOption(ToggleOptionItem toggleItem) {
        // Needs a cached text design layer; the item's checked state is read back from the
        // settings after flipping, so it shows the stored value.
        textDesignSettings.setInverted(!textDesignSettings.isTextDesignInverted2());
        toggleItem.setChecked(textDesignSettings.isTextDesignInverted2());
        optionAdapter.refreshItem(toggleItem);
    }

    @Override
    protected Animator createExitAnimator(View target) {
        // Fades the target out and slides it down by the design list's height, over 300 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, designList.getHeight())
        );
        animatorSet.addListener(new VisibilityAnimatorListener(target));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Animator createShowAnimator(View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each list fades in and rises by its own height at the same time.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(designList, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(optionList, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(designList, "translationY", designList.getHeight(), 0f),
                ObjectAnimator.ofFloat(optionList, "translationY", optionList.getHeight(), 0f)
        );
        animatorSet.addListener(new VisibilityAnimatorListener(designList, optionList));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{
                LayerListSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutRes;
    }

    /**
     * Sets the visibility of the tool panel optionList
     *
     * @param state ui state, which stores the current tool panel
     */
    public void updateVisibility(UiStateMenu state) {
        if (optionList != null) {
            // INVISIBLE keeps the option list's layout space when another panel is on top.
            optionList.setVisibility(state.getTopPanel() == this ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void onAttached(Context context, View view) {
        super.onAttached(context, view);
        // The design source is fetched on each attach, so changes to the config appear the next
        // time the panel is shown.
        designSource = uiConfigTextDesign.getTextDesignList2();
        designList = (HorizontalListView) view.findViewById(PanelIds.designList);
        optionList = (HorizontalListView) view.findViewById(PanelIds.optionList);

        designAdapter = new OptionAdapter();
        designAdapter.setDataSource(designSource);
        designAdapter.setOnItemClickListener(new DesignItemClickListener());

        if (layerListSettings.getSelectedLayer() instanceof TextDesignLayerSettings) {
            textDesignSettings = (TextDesignLayerSettings) layerListSettings.getSelectedLayer();
        }
        // The design is marked on the adapter before the adapter is attached to the design list.
        setSelection();

        if (optionList != null) {
            optionItems = createOptionItems();
            optionAdapter = new OptionAdapter();
            optionAdapter.setDataSource(optionItems);
            optionAdapter.setOnItemClickListener(new OptionItemClickListener());
            optionList.setAdapter(optionAdapter);

            // Sets the initial checked state of inversion toggles from the cached layer; it is
            // skipped when no text design layer was selected.
            for (OptionItem optionItem : optionItems) {
                if (optionItem instanceof ToggleOptionItem && textDesignSettings != null) {
                    ((ToggleOptionItem) optionItem).setChecked(textDesignSettings.isTextDesignInverted2());
                }
            }
        }
        if (designList != null) {
            designList.setAdapter(designAdapter);
        }
    }

    @Override
    protected int onBeforeDetach(View view, boolean onHidden) {
        // The selected text design layer is made not selectable when the panel detaches.
        AbsLayerSettings absLayerSettings = getTextDesignSettings();
        if (absLayerSettings != null) {
            absLayerSettings.setSelectable(false);
        }
        return super.onBeforeDetach(view, onHidden);
    }

    @Override
    protected void onDetached() {

    }

    /**
     * Overridable hook; by default the quick option list from the text design config is used.
     */
    protected ArrayList<OptionItem> createOptionItems() {
        return uiConfigTextDesign.getQuickOptionList4();
    }

    /**
     * Commits the changes, which set by the user, to the internal settings
     */
    public void commitChanges() {
        TextDesignLayerSettings textDesignLayerSettings = getTextDesignSettings();
        if (textDesignLayerSettings != null) {
            // commitLayer followed by saveEndState closes the history step, unlike
            // applyDesignChanges, which records only a local step.
            layerListSettings.commitLayer(textDesignLayerSettings);
            saveEndState();
        }
    }

    @Override
    public void refresh() {
        // Updates the cache and the marked design only for a text design layer; for other
        // selections the previous cache is kept.
        if (layerListSettings.getSelectedLayer() instanceof TextDesignLayerSettings) {
            textDesignSettings = (TextDesignLayerSettings) layerListSettings.getSelectedLayer();
            setSelection();
        }
    }

    public TextDesignLayerSettings getTextDesignSettings() {
        AbsLayerSettings absLayerSettings = layerListSettings.getSelectedLayer();
        if (absLayerSettings instanceof TextDesignLayerSettings) {
            return (TextDesignLayerSettings) absLayerSettings;
        } else {
            return null;
        }
    }

    /**
     * Sets the list selection to the current selected text design
     */
    protected void setSelection() {
        if (textDesignSettings == null) {
            return;
        }

        // The design whose key matches the layer's config key is looked up in the design source
        // and marked in the design adapter.
        String configKey = textDesignSettings.getStickerConfig().getKey();
        designAdapter.setSelectedItem(designSource.findDesign(configKey));
    }

    protected UiStateMenu getMenuState() {
        return getStateHandler().getState(UiStateMenu.class);
    }

    protected void refreshMenu() {
        // Re-shows the design menu only while the panel is attached.
        if (isAttached()) {
            showDesignMenu();
        }
    }

    public class DesignItemClickListener implements OptionAdapter.OptionClickListener<DesignItem> {
        @Override
        public void onItemClick(DesignItem clickedItem) {
            TextDesignLayerSettings textDesignLayerSettings = getTextDesignSettings();
            TextDesign value = clickedItem.getValue(
                    assetConfig.assetListOf(TextDesign.class)
            );
            // Nothing changes unless a text design layer is selected and the clicked item resolves
            // to a TextDesign in the asset list.
            if (textDesignLayerSettings != null && value != null) {
                uiStateTextDesign.setSelectedDesignId(value.getId());
                textDesignLayerSettings.setStickerConfig(value);
                // Each click takes a new seed from System.nanoTime(), so clicking the same design
                // again still changes the seed.
                textDesignLayerSettings.setSeed(System.nanoTime());
                saveLocalState();
            }
        }
    }

    protected void updateHistoryStates(HistoryState historyState) {
        if (optionItems == null) {
            return;
        }

        for (OptionItem optionItem : optionItems) {
            if (optionItem instanceof ToggleItem) {
                ToggleItem toggleItem = (ToggleItem) optionItem;
                // 4 is the redo item, 3 the undo item
                if ((toggleItem.getType() == 4 || toggleItem.getType() == 3)) {
                    // && binds tighter than ||, so this is (redo and canRedo(1)) or (undo and
                    // canUndo(1)); an undo item with one undo step available becomes checked.
                    toggleItem.setChecked(toggleItem.getType() == 4
                            && historyState.canRedo(1)
                            || toggleItem.getType() == 3
                            && historyState.canUndo(1));
                }
                optionAdapter.refreshItem(toggleItem);
            }
        }
    }

    public class OptionItemClickListener implements OptionAdapter.OptionClickListener<OptionItem> {
        @Override
        public void onItemClick(OptionItem clickedItem) {
            // Types outside 0 to 5 are ignored; type 0 is cast to ToggleOptionItem, so items of
            // that type must be of that class.
            switch (clickedItem.getType()) {
                case 0:
                    toggleOption((ToggleOptionItem) clickedItem);
                    break;
                case 1:
                    applyDesignChanges();
                    break;
                case 2:
                    commitChanges();
                    break;
                case 3:
                    undoLocalState();
                    break;
                case 4:
                    redoLocalState();
                    break;
                case 5:
                    hideDesignMenu();
                    break;
            }
        }
    }
}
