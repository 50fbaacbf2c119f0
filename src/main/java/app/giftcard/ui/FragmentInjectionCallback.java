/*
 * Callback through which a generated component receives a GiftCardOptionsFragment for injection.
 */
package app.giftcard.ui;

public interface FragmentInjectionCallback {
    void onComponentReady(GiftCardOptionsFragment fragment);
}
