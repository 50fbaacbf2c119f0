/*
 * Backs the letter add-ons screen. It keeps the latest letter draft from the repository, loads the
 * add-ons offered for that draft's recipient, and shows them to the UI as three snapshot lists:
 * every add-on, newsletter add-ons grouped by news type, and the remaining add-ons. User toggles
 * go through methods that update the shared OrderManager cart, replace the affected list entry
 * with a copy carrying the new state, post a toast text on cartStatus and log funnel analytics
 * events. After each load, selections already held by OrderManager are replayed onto the fresh
 * lists without toasts. Gift card pricing is fetched separately on the IO dispatcher and delivered
 * through a Resource LiveData.
 */
package com.cymedor.android.features.letter.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cymedor.android.common.letter.data.OrderManager
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.AddonsRequest
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.common.wallet.WalletRepository
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.model.ScreenMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import newsletter.AddonWeeksComparator
import newsletter.NewsletterAddonGroup
import timber.log.Timber

/**
 * All cart changes go to the injected OrderManager, which also supplies the selections restored
 * after each load.
 */
@HiltViewModel
class LetterAddonsViewModel @Inject constructor(
     private val letterRepository: LetterRepository,
     private val orderManager: OrderManager,
     private val eventLogger: FirebaseEventSender,
     private val walletRepository: WalletRepository
    ) : IViewModel() {


    /**
     * Holds the last draft emitted by draftFlow and stays null until the first emission;
     * loadAddonData and getDraftZipCode read whatever value is current.
     */
    var draft: LetterDraftCompat? = null
        private set

    /**
     * Must be assigned before any add or remove path runs, including the replay inside
     * loadAddonData when selections exist, because every funnel event reads it; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var funnelOrigin: FunnelOrigin

    init {
        // The collector lives as long as viewModelScope, so draft tracks the repository's newest
        // value without a separate refresh call.
        viewModelScope.launch {
            letterRepository.draftFlow.collect {
                draft = it
            }
        }
    }
    /**
     * Replays selections kept in orderManager onto lists freshly filled by setAddons, in three
     * passes: toggle matching entries of addonsList, sync the gift card, then restore newsletter
     * groups and non-newsletter entries. Toasts are suppressed, but each toggle still calls the
     * cart and logs the funnel event as a user tap would.
     */
    private fun setSelectedAddons(){
        orderManager.selectedAddons.forEach {
            // indexOf relies on Addon equality, so a selected add-on only matches an entry equal
            // to it; unmatched selections are skipped.
            val index = addonsList.indexOf(it)
            if(index >=0){
                updateCartWithAddon(index, false)
            }
        }
        if(orderManager.giftCard != null){
            giftCardSelectionUpdated(false)
        }

        orderManager.selectedAddons.forEach { addon ->
            if (addon.productType == Addon.ProductType.NEWSLETTER) {

                // Add-ons without product details are looked up under UNKNOWN, the same key
                // setAddons uses when building groups.
                val index = newsletterGroups.indexOfFirst {
                    it.newsType == (addon.productDetails?.newsType ?: ProductDetails.NewsType.UNKNOWN)
                }
                if (index >= 0) {
                    val group = newsletterGroups[index]
                    // The group takes the selected add-on's duration, so a saved 12-week selection
                    // shows 12 instead of the default 4; with no duration the current weeks stay.
                    // Only the group's fields change here, not the cart.
                    newsletterGroups[index] = group.copy(
                        selectedWeeks = addon.productDetails?.totalDurationWeeks ?: group.selectedWeeks,
                        isAdded = true
                    )
                }

            } else {

                // Non-newsletter matches are flipped through the same toggle the UI uses, minus
                // the toast.
                val index = nonNewsletterAddons.indexOf(addon)
                if (index >= 0) {
                    updateCartWithNonNewsletterAddon(index, false)
                }
            }
        }

    }

    /**
     * Remove and insert at the same index keeps the order and registers as a change on the
     * snapshot list for its readers.
     */
    private fun updateAddonItem(index: Int, newAddon: Addon){
      addonsList.removeAt(index)
      addonsList.add(index, newAddon)
    }

    /**
     * Toggles the entry at index. Available goes into the cart and becomes Added, and Added leaves
     * the cart and becomes Available. Any other state, such as Disabled, leaves the cart alone,
     * yet updateSameProducts still runs.
     */
    private fun updateCartWithAddon(index: Int, showToast:Boolean = true) {
        val addon = addonsList[index]

        when(addon.state) {
            is Addon.State.Available -> {
                orderManager.addToCart(addon)
                if(showToast){
                    cartStatus.setValue("${addon.title} has been added")
                }
                updateAddonItem(index, addon.copy(state = Addon.State.Added()))

                FunnelEvents.addToCartEvent(
                    addon,
                    funnelOrigin,
                    false
                ).let { eventLogger.logEvent(it) }
            }
            is Addon.State.Added -> {
                orderManager.removeFromCart(addon)
                if(showToast){
                    cartStatus.setValue("${addon.title} has been removed")
                }
                updateAddonItem(index, addon.copy(state = Addon.State.Available))

                FunnelEvents.removeFromCartEvent(
                    addon,
                    funnelOrigin,
                    false
                ).let { eventLogger.logEvent(it) }
            }
            else -> {}
        }
        // Runs after the replacement, so updateSameProducts reads the new state at index.
        updateSameProducts(index)
    }

    /**
     * Same toggle as updateCartWithAddon but on nonNewsletterAddons; it neither touches addonsList
     * nor disables other entries.
     */
    private fun updateCartWithNonNewsletterAddon(index: Int, showToast: Boolean = true) {
        val addon = nonNewsletterAddons[index]
        when (addon.state) {
            is Addon.State.Available -> {
                orderManager.addToCart(addon)
                if (showToast) {
                    cartStatus.setValue("${addon.title} has been added")
                }
                updateNonNewsletterAddonItem(index, addon.copy(state = Addon.State.Added()))
                FunnelEvents.addToCartEvent(
                    addon,
                    funnelOrigin,
                    false
                ).let { eventLogger.logEvent(it) }
            }
            is Addon.State.Added -> {
                orderManager.removeFromCart(addon)
                if (showToast) {
                    cartStatus.setValue("${addon.title} has been removed")
                }
                updateNonNewsletterAddonItem(index, addon.copy(state = Addon.State.Available))
                FunnelEvents.removeFromCartEvent(
                    addon,
                    funnelOrigin,
                    false
                ).let { eventLogger.logEvent(it) }
            }
            else -> {}
        }
    }

    private fun updateNonNewsletterAddonItem(index: Int, newAddon: Addon) {
        nonNewsletterAddons.removeAt(index)
        nonNewsletterAddons.add(index, newAddon)
    }
    /**
     * Keeps one choice per news type. When the entry at index is Added, every other entry with the
     * same newsType becomes Disabled; otherwise they all return to Available. Example: entries 0,
     * 2 and 5 share a type and 2 is added, so 0 and 5 become Disabled; removing 2 makes them
     * Available again. Entries whose newsType is null all match each other.
     */
    private fun updateSameProducts(index: Int){
        val addon = addonsList[index]
        //Here we are getting the state of the newly added addon
        val markedState : Addon.State = if(addon.state is Addon.State.Added){
            Addon.State.Disabled
        } else {
            Addon.State.Available
        }
        // Changes are collected first and applied after the loop, because replacing items while
        // forEachIndexed walks the list would modify it mid-iteration.
        val indicesToUpdate = mutableMapOf<Int,Addon>()
        addonsList.forEachIndexed {i,item ->
            if(i != index &&
                (item.productDetails?.newsType
                           == addon.productDetails?.newsType)){
                indicesToUpdate[i] = item.copy(state = markedState)
            }
        }

        indicesToUpdate.forEach{ (t, u) ->
            updateAddonItem(t, u)
        }
    }
    /**
     * Flat list of every loaded add-on in server order; gift card labels and per-type disabling
     * are applied to these entries.
     */
    val addonsList = SnapshotStateList<Addon>()

    // newsletterGroups: one entry per newsType for grouped newsletter display.
    // Mutate via updateNewsletterWeeks/toggleNewsletterGroup.
    val newsletterGroups = SnapshotStateList<NewsletterAddonGroup>()

    // nonNewsletterAddons: gift card and other non-newsletter addons
    val nonNewsletterAddons = SnapshotStateList<Addon>()
    /**
     * Carries the toast text for the last cart change. It is written with setValue, so every
     * toggling method must run on the main thread.
     */
    var cartStatus : MutableLiveData<String> = MutableLiveData()
    var screenMode: ScreenMode = ScreenMode.FULLSCREEN

    /**
     * Returns without touching the loading state when no draft has arrived or the recipient lacks
     * a first name or address; userId and abContactId may go into the request as null. On a
     * network error the lists keep their previous contents and only the loading flag is cleared.
     */
    suspend fun loadAddonData() {
            val draft = draft ?: return
            val squadId = draft.squadId
            val abContactId = draft.recipient?.abContactId
            val userId = draft.recipient?.userId
            val firstName = draft.recipient?.firstName ?: return
            val address = draft.recipient?.address ?: return

            val request = AddonsRequest(
                squadId,
                userId,
                firstName,
                address,
                abContactId
            )

            updateState(IViewModel.UiState.LoadingState(true))

            val callResult = letterRepository.loadAddons(request)
            when(callResult){
                is NetRequestStatus.Success->{
                    val addons = arrayListOf<Addon>()
                    // Response items whose addon is null are dropped.
                    callResult.value?.forEach(){
                        it.addon?.let { addonData ->
                            addons.add(addonData)
                        }
                    }
                    // setSelectedAddons must run after setAddons because it looks up entries in
                    // the rebuilt lists.
                    orderManager.availableAddons = ArrayList(addons)
                    setAddons(orderManager.availableAddons)
                    setSelectedAddons()
                }
                is NetRequestStatus.Error -> {}
            }

            updateState(IViewModel.UiState.LoadingState(false))
    }


    /**
     * Rebuilds all three lists from scratch, so every newsletter group starts not added at 4 weeks
     * until setSelectedAddons restores state.
     */
    fun setAddons(addonsList: List<Addon>){
        this.addonsList.clear()
        this.addonsList.addAll(addonsList)

        nonNewsletterAddons.clear()
        newsletterGroups.clear()

        // partition keeps the input order within both halves.
        val (newsletterAddons, otherAddons) = addonsList.partition {
            it.productType == Addon.ProductType.NEWSLETTER
        }

        nonNewsletterAddons.addAll(otherAddons)

        // groupBy keeps the order in which each news type first appears; a missing product detail
        // puts the add-on under UNKNOWN.
        val grouped = newsletterAddons.groupBy {
            it.productDetails?.newsType ?: ProductDetails.NewsType.UNKNOWN
        }

        // The representative is the first add-on of its type in server order and supplies the
        // shown title; variants holds the same add-ons ordered by AddonWeeksComparator. groupBy
        // never yields an empty group, so first() cannot fail here.
        newsletterGroups.addAll(
            grouped.map { (newsType, addons) ->
                NewsletterAddonGroup(
                    newsType = newsType,
                    representativeAddon = addons.first(),
                    variants = addons.sortedWith(AddonWeeksComparator()),
                    selectedWeeks = 4, // default to 4 weeks
                    isAdded = false
                )
            }
        )

    }

    /**
     * Looks up the variant for the group's selectedWeeks; if none matches, the tap does nothing,
     * with no toast or event. Otherwise it flips isAdded, updates the cart with that variant and
     * reports the representative's title.
     */
    fun toggleNewsletterGroup(groupIndex: Int) {
        val group = newsletterGroups[groupIndex]
        val addon = group.findAddonForWeeks()?:return
        val title = group.representativeAddon.title
        if (group.isAdded) {
            orderManager.removeFromCart(addon)
            cartStatus.setValue("$title has been removed")
            newsletterGroups[groupIndex] = group.copy(isAdded = false)
            FunnelEvents.removeFromCartEvent(
                addon,
                funnelOrigin,
                false
            ).let { eventLogger.logEvent(it) }
        } else {
            orderManager.addToCart(addon)
            cartStatus.setValue("$title has been added")
            newsletterGroups[groupIndex] = group.copy(isAdded = true)
            FunnelEvents.addToCartEvent(
                addon,
                funnelOrigin,
                false
            ).let { eventLogger.logEvent(it) }
        }
    }

    /**
     * Always stores the new weeks. When the group is in the cart, the variant for the old weeks,
     * read from the unchanged group, is removed and the one for the new weeks added. Example:
     * added at 4 weeks and moved to 8, the 4-week variant leaves the cart and the 8-week variant
     * enters. No toast or funnel event is sent.
     */
    fun updateNewsletterWeeks(groupIndex: Int, newWeeks: Int) {
        val group = newsletterGroups[groupIndex]
        val updated = group.copy(selectedWeeks = newWeeks)
        newsletterGroups[groupIndex] = updated
        if (updated.isAdded) {
            group.findAddonForWeeks()?.let { orderManager.removeFromCart(it) }
            updated.findAddonForWeeks()?.let { orderManager.addToCart(it) }
        }
    }


    // Syncs the gift card addon entries with the gift card currently held by the order
    fun giftCardSelectionUpdated(showToast:Boolean = true){


        // A held gift card marks the first GIFTCARD entry in each list as Added. The let block
        // yields Unit, so the run branch below runs only when giftCard is null. When addonsList
        // has no gift card entry, neither list changes.
        orderManager.giftCard?.let {selectedGiftCard ->
            val index = addonsList.indexOfFirst { it.productType == Addon.ProductType.GIFTCARD }
            if(index >= 0) {
                // The label is a literal dollar sign followed by currencyValue, so a value of 25
                // shows as Amount $25.
                val updatedAddon = addonsList[index].copy(
                    state = Addon.State.Added("Amount $${selectedGiftCard.currencyValue}")
                )
                updateAddonItem(index, updatedAddon)

                val nonNewsletterIndex = nonNewsletterAddons.indexOfFirst {
                    it.productType == Addon.ProductType.GIFTCARD
                }
                if (nonNewsletterIndex >= 0) {
                    updateNonNewsletterAddonItem(
                        nonNewsletterIndex,
                        nonNewsletterAddons[nonNewsletterIndex].copy(
                            state = Addon.State.Added("Amount $${selectedGiftCard.currencyValue}")
                        )
                    )
                }

                if(showToast){
                    cartStatus.setValue("$${selectedGiftCard.currencyValue} ${selectedGiftCard.provider} Gift Card has been added")
                }
            }
        } ?: kotlin.run{
            // Without a gift card the entry returns to the Available state.
            val index = addonsList.indexOfFirst { it.productType == Addon.ProductType.GIFTCARD }
            if(index >= 0) {
                 val updatedAddon = addonsList[index].copy(
                     state = Addon.State.Available
                 )
                 updateAddonItem(index, updatedAddon)

                val nonNewsletterIndex = nonNewsletterAddons.indexOfFirst {
                    it.productType == Addon.ProductType.GIFTCARD
                }
                if (nonNewsletterIndex >= 0) {
                    updateNonNewsletterAddonItem(
                        nonNewsletterIndex,
                        nonNewsletterAddons[nonNewsletterIndex].copy(state = Addon.State.Available)
                    )
                }

                if(showToast) {
                    cartStatus.setValue("Gift Card has been removed")
                }
            }
        }
    }

    /**
     * Clears only the selections held by orderManager; the on-screen lists keep their states until
     * setAddons or a toggle changes them.
     */
    fun resetAddons(){
        orderManager.selectedAddons.clear()
        orderManager.giftCard = null
    }

    private var giftCardsResource: MutableLiveData<Resource<List<GiftCardPurchaseOption>?>> = MutableLiveData()
    fun getGiftCards():LiveData<Resource<List<GiftCardPurchaseOption>?>> = giftCardsResource
    fun loadGiftCardPricingFor(zipCode: String){
        // LOADING is set synchronously with setValue, so this must be called on the main thread;
        // later results use postValue from the IO dispatcher.
        giftCardsResource.setValue(Resource(Resource.Status.LOADING, null, ""))

        // Exceptions thrown inside the launched block land here and are posted as ERROR, with the
        // text Error when the throwable has no message.
        val coroutineExceptionHandler  = kotlinx.coroutines.CoroutineExceptionHandler {
            _, throwable -> giftCardsResource.postValue(Resource(Resource.Status.ERROR, null, throwable.message ?: "Error"))
        }

        viewModelScope.launch(coroutineExceptionHandler + Dispatchers.IO) {
            when(val giftCardInfoCall = walletRepository.getGiftCardPricing(zipCode)){
                is Result.Success ->{
                    // toList hands the Resource a List whatever collection type the pricing call
                    // returns.
                    giftCardsResource.postValue(Resource(Resource.Status.SUCCESS, giftCardInfoCall.data.toList(), ""))
                }
                is Result.Failure ->{
                    val proError = giftCardInfoCall.error.message
                    Timber.e(proError)
                    giftCardsResource.postValue(Resource(Resource.Status.ERROR, null, proError!!))
                }
            }
        }
    }

    /**
     * Null until a draft has been emitted.
     */
    fun getDraftZipCode(): String? {
        return draft?.recipientZipCode
    }

    /**
     * A gift card tap never changes the cart here. It hands control to addGiftCard, logging
     * gift_card_start only when the card is not already Added. Any other entry is toggled through
     * updateCartWithNonNewsletterAddon with a toast.
     */
    fun updateNonNewsletterAddonSelection(index: Int, addGiftCard: () -> Unit) {
        val addon = nonNewsletterAddons[index]

        when (addon.productType) {
            Addon.ProductType.GIFTCARD -> {
                if (addon.state is Addon.State.Added)
                    addGiftCard()
                else{
                    eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("gift_card_start")))
                    addGiftCard()
                }

            }

            else -> updateCartWithNonNewsletterAddon(index)
        }
    }
}
