/*
 * Implements two unrelated two-argument callbacks chosen by mode. Mode 0 takes a set of changed
 * objects and a snapshot change set for a Recomposer. Under its lock, and only when its state is
 * at or past Idle, it copies qualifying elements into the pending set and asks for a continuation,
 * which it resumes after leaving the lock. Any other mode handles a picked photo for a
 * LetterMultiPhotoActivity: it logs analytics events, then asks the view model to save and upload
 * the bitmap and file.
 */
package app.ui7;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.core.BaseInjectableActivity;
import app.ui.modifiers.ArrayUtils;

import com.cymedor.android.core_library.analytics.funnel.LetterCompositionEvent;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CancellableContinuation;
import async.ContinuationImpl;
import collection.ObjectSetBuilder;
import collection.ObjectSetStorage;
import logging.LogTag;
import sets.ObjectSetView;
import snapshots.ChangeSet;
import snapshots.RecomposeScope;
import text.StringUtils2;

public final class PhotoPickLambda implements Function2 {

    public final int mode;
    public final Object target;

    public PhotoPickLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        // Stays null unless mode 0 finds the recomposer in a qualifying state and
        // prepareContinuation returns a continuation.
        CancellableContinuation<Unit> continuation = null;

        switch (mode) {
            case 0: {
                Recomposer recomposer = (Recomposer) this.target;
                Set changed = (Set) first;
                ChangeSet snapshot = (ChangeSet) second;
                synchronized (recomposer.lock) {
                    // The comparison follows the enum order of Recomposer.State, so states
                    // declared at or after Idle pass. Earlier states leave both pending and the
                    // continuation untouched.
                    if (((Recomposer.State) recomposer.state.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        ObjectSetBuilder<Object> pending = recomposer.pending;
                        // An ObjectSetView is read directly from its backing storage; any other
                        // Set is iterated normally with the same filter.
                        if (changed instanceof ObjectSetView) {
                            ObjectSetStorage storage = ((ObjectSetView) changed).storage;
                            Object[] values = storage.values;
                            long[] metadata = storage.metadata;
                            // Each metadata long covers a group of eight slots, and lastGroup is
                            // the index of the last group scanned. A metadata array of length 1
                            // makes it -1, so nothing is scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;

                                // Walk the packed metadata groups; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastGroup and 7 for
                                        // lastGroup itself; with lastGroup 2, group 1 gives 8 - 0
                                        // and group 2 gives 8 - 1.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; ++slot) {
                                            if ((255L & slots) < 128L) {
                                                // The slot index is group times 8 plus slot, so
                                                // group 1, slot 2 reads values[10].
                                                Object element = values[(group << 3) + slot];
                                                // A RecomposeScope is added only if isValidFor(1)
                                                // returns true; elements of any other type are added
                                                // unconditionally.
                                                if (!(element instanceof RecomposeScope) || ((RecomposeScope) element).isValidFor(1)) {
                                                    pending.add(element);
                                                }
                                            }

                                            slots >>= 8;
                                        }

                                        // Only the last group can be partial, so the scan ends
                                        // there.
                                        if (count != 8) {
                                            break;
                                        }
                                    }

                                    if (group == lastGroup) {
                                        break;
                                    }

                                    ++group;
                                }
                            }
                        } else {
                            for (Object element : changed) {
                                if (element instanceof RecomposeScope && !((RecomposeScope) element).isValidFor(1)) {
                                    continue;
                                }
                                pending.add(element);
                            }
                        }
                        // prepareContinuation is called inside the lock, after the pending set has
                        // been updated.
                        continuation = recomposer.prepareContinuation();
                    }
                }

                // The continuation is resumed with a successful Unit result only after the lock
                // has been released.
                if (continuation != null) {
                    Object result = Result.constructor_impl(Unit.INSTANCE);
                    ((ContinuationImpl) continuation).resumeWith(result);
                }

                return Unit.INSTANCE;
            }
            default: {
                BaseInjectableActivity activity = (LetterMultiPhotoActivity) this.target;
                Bitmap bitmap = (Bitmap) first;
                File file = (File) second;
                int stableVersion = LetterMultiPhotoActivity.stableVersion;

                FirebaseEventSender eventSender = activity.getEventLogger();
                LogTag funnelTag = FunnelEvents.tag;
                EventRequest[] requests = new EventRequest[1];
                Bundle bundle = new Bundle();
                // The first event always carries added_photo set to true.
                bundle.putBoolean("added_photo", true);
                requests[0] = new EventRequest(new AnalyticsEvent.ContentEvent("letter_compose_add_photo", null, null, bundle, 6), 2);
                ArrayList list = ArrayUtils.mutableListOf(requests);
                // A second funnel event is added only when the name returned for ADD_PHOTO is
                // non-null and not blank.
                String eventName = FunnelEvents.letterCompositionEventName(null, LetterCompositionEvent.ADD_PHOTO);
                if (eventName != null && !StringUtils2.isBlank(eventName)) {
                    list.add(new EventRequest(new AnalyticsEvent.ContentEvent(eventName, null, null, null, 14), 2));
                }

                // All events are sent in one batch before the image is handed to the view model
                // for saving and upload.
                eventSender.logEvents(list);
                ((LetterMultiPhotoViewModel) activity.getViewModel()).saveAndUploadImage(bitmap, file);
                return Unit.INSTANCE;
            }
        }
    }
}
