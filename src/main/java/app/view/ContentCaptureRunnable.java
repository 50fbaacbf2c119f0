/*
 * Runnable whose action depends on arity: a content-capture pass over a manager, hiding a view, or
 * calling an optional callback. The capture pass scans the manager's previous node ids and queues
 * a disappear event plus a signal for each id missing from the current nodes. It then sends appear
 * events from the semantics root, checks property changes, updates the snapshot and clears the
 * invalidated flag.
 */
package app.view;

import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import collections.IntIndexMap;

import functions.Function0;

import lang.Unit;

public final class ContentCaptureRunnable implements Runnable {

    public final Object field0;
    public final int arity;

    public ContentCaptureRunnable(Object field0, int arity) {
        this.arity = arity;
        this.field0 = field0;
    }

    @Override
    public final void run() {
        switch (arity) {
            case 0: {
                ContentCaptureManager manager = (ContentCaptureManager) field0;
                // When capture is disabled, nothing runs and no trace section is opened.
                boolean enabled = manager.isEnabled();
                AndroidComposeView view = manager.view;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.a(true);
                        IntIndexMap previousIds = manager.previousIds;
                        int[] elements = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        // Metadata holds one long per group of eight slots; with a single entry,
                        // lastGroup is -1 and the scan is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Only groups holding at least one occupied slot are scanned
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastGroup and to 7 for
                                    // lastGroup itself; with lastGroup 2, groups 0 and 1 scan
                                    // eight slots and group 2 scans seven.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte under 128, with its high bit clear, marks the
                                        // slot as holding an id.
                                        if ((0xffL & slots) < 128L) {
                                            // For example, slot 3 of group 1 reads elements[11].
                                            int id = elements[(group << 3) + slot];
                                            // A node that is no longer present gets a disappear event
                                            if (!manager.currentNodes().contains(id)) {
                                                manager.pendingEvents.add(new CaptureEvent(id, manager.timestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                manager.eventSignal.send(Unit.INSTANCE);
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group has seven slots, so this ends the scan
                                    // there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Each trace section is closed in a finally block, so sections stay
                        // balanced if a step throws.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            manager.sendAppearEvents(view.getSemanticsOwner().a(), manager.previousRoot);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }
                        // Property changes are checked before the snapshot is replaced, and the
                        // invalidated flag is cleared last.
                        manager.checkPropertyChanges(manager.currentNodes());
                        manager.updateSnapshot();
                        manager.nodesInvalidated = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 1:
                ((View) field0).setVisibility(View.GONE);
                return;
            default: {
                Function0 callback = (Function0) field0;
                // A null callback makes this case a no-op.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
