/*
 * A one-argument callback that routes its argument, by a construction-time index, to one captured
 * object: a forwarded Long function, a letter review screen reacting to an address-loading
 * Resource, a history view model fetching sent letters, or a plain supplier. Each case casts both
 * the captured object and the argument to the types it expects, so an instance built with the
 * wrong pairing throws ClassCastException on invoke. Cases 1 and 2 return Unit; the others return
 * whatever the captured function yields.
 */
package app.animation;

import android.widget.Button;

import base.Unit;
import com.cymedor.android.common.letter.model.LetterDraftUser;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.BannerInfoView;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.features.letter.activities.LetterReviewActivity2;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel;
import functions.Function0;
import functions.Function1;

public final class IndexedFunction implements Function1 {
    public final int switchingField;
    public final Object thirdField;

    /**
     * The captured object comes first and the index second, the reverse of the three-argument
     * callbacks in this package.
     */
    public IndexedFunction(Object captured, int index) {
        this.switchingField = index;
        this.thirdField = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = this.switchingField;
        Object captured = this.thirdField;
        switch (index) {
            case 0:
                return ((Function1) captured).invoke((Long) arg);
            case 1:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) captured;
                Resource resource = (Resource) arg;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                // This throws NullPointerException on a null Resource before any screen state
                // changes.
                resource.getClass();
                // Loading marks the address as ready and refreshes the submit button; error and
                // success both clear that flag first.
                if (resource.isLoading()) {
                    letterReviewActivity2.isAddressReady = true;
                    letterReviewActivity2.updateSubmitEnabled();
                } else if (resource.isError()) {
                    letterReviewActivity2.isAddressReady = false;
                    letterReviewActivity2.updateSubmitEnabled();
                    Button letterReviewSubmit = letterReviewActivity2.getBinding().letterReviewSubmit;
                    CymedorSnackbar.SnackbarFactory snackbarFactory = CymedorSnackbar.FACTORY;
                    String message = resource.message;
                    CymedorSnackbar.Style style = CymedorSnackbar.Style.WARNING;
                    snackbarFactory.getClass();
                    // Shows the Resource's message as a warning snackbar anchored on the submit
                    // button.
                    CymedorSnackbar.SnackbarFactory.create(letterReviewSubmit, message, 0, null, null, style);
                } else if (resource.isSuccess()) {
                    letterReviewActivity2.isAddressReady = false;
                    letterReviewActivity2.updateSubmitEnabled();
                    ((LetterReviewActivity2.AddressBinder) letterReviewActivity2.addressBinder.getValue()).bindAddresses(letterReviewActivity2.getLetterViewModel().getDraftSender(), letterReviewActivity2.getLetterViewModel().getDraftRecipient());
                    if (letterReviewActivity2.getLetterViewModel().getSenderInfoValid()) {
                        // Squad letters show the credits container and a banner naming the
                        // recipient, then refresh credits for the draft's squad id; other letters
                        // refresh credits with no squad id.
                        if (letterReviewActivity2.getLetterViewModel().getDraftIsSquadLetter()) {
                            letterReviewActivity2.getBinding().squadCreditsContainer.setVisibility(0);
                            letterReviewActivity2.getBinding().bannerInfo.setStyle(BannerInfoView.Style.TEXT);
                            BannerInfoView bannerInfoView = letterReviewActivity2.getBinding().bannerInfo;
                            LetterDraftUser draftRecipient = letterReviewActivity2.getLetterViewModel().getDraftRecipient();
                            // A missing recipient passes null as the name into the formatted
                            // banner string.
                            String fullName = draftRecipient != null ? draftRecipient.getFullName() : null;
                            String string = letterReviewActivity2.getString(com.cymedor.android.R.string.token_from_support_squad_being_applied, fullName);
                            bannerInfoView.binding.bannerText.setText(string);
                            letterReviewActivity2.getLetterViewModel().refreshUserCredits(letterReviewActivity2.getLetterViewModel().getDraftSquadId());
                        } else {
                            letterReviewActivity2.getLetterViewModel().refreshUserCredits();
                        }
                    } else {
                        // Invalid sender info skips the credit refresh and marks the sender
                        // address fields with errors instead.
                        letterReviewActivity2.applySenderAddressErrors();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((LetterHistoryViewModel) captured).getSentLetters(((Boolean) arg).booleanValue());
                return Unit.INSTANCE;
            default:
                // The argument is ignored in this branch.
                return ((Function0) captured).invoke();
        }
    }
}
