/*
 * A one-argument function whose behaviour is fixed by kind at construction. Kind 0 reports a
 * holder's state value and converted vector to a two-argument callback. Kind 1 asks a
 * letter-history view model to fetch example addresses for a text. Any other kind wraps a file in
 * a FileEntry. Each branch casts target to a different type, so target must match the kind.
 */
package app.animation;

import app.files.FileSource;
import app.runtime.Unit;
import app.storage.FileEntry;

import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel;

import java.io.File;

public final class ActionDispatcher implements app.functions.Function1 {
    public final Object target;

    public final int kind;

    public ActionDispatcher(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                app.functions.Function2 callback = (app.functions.Function2) target;
                StateHolder holder = (StateHolder) obj;
                // The vector goes through the default converters' fromVector before it reaches the
                // callback, beside the state's current value.
                callback.invoke(holder.state.getValue(), VectorConverters.DEFAULT.fromVector.invoke(holder.vector));
                return Unit.INSTANCE;
            }
            case 1: {
                LetterHistoryBottomSheetViewModel viewModel = (LetterHistoryBottomSheetViewModel) target;
                String text = (String) obj;
                viewModel.fetchExampleAddresses(text);
                return Unit.INSTANCE;
            }
            default: {
                FileSource source = (FileSource) target;
                File file = (File) obj;
                return new FileEntry(source.owner, file);
            }
        }
    }
}
