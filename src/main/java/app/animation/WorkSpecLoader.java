/*
 * Converts or loads values by kind. Kind 0 unpacks a PackedSize into a Vector2, and kind 1 passes
 * a list to PreviewRootScreenKt.g. Kind 3 passes an ImeSession with 3 to ProductTitleUtil.update,
 * and any other kind wraps a map CameraPosition in a holder. Kind 2 queries the work database and
 * decodes every matching row into a WorkSpec with its Constraints, returning them as a list. Any
 * throwable from these paths is rethrown unchanged through rethrow.
 */
package app.animation;

import androidx.work.Data;
import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;
import com.google.android.gms.maps.model.CameraPosition;
import dbutil.CursorUtil;
import functions.Function1;
import geometry.PackedSize;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import maps.subcomposition.CameraPositionHolder;
import network.NetworkRequestSpec;
import sqlite.DatabaseStatement;
import sqlite.SupportDatabase;
import work.WorkSpec;
import work.WorkTypeConverters;
import workconfig.BackoffPolicy;
import workconfig.Constraints;
import workconfig.NetworkType;
import workconfig.OutOfQuotaPolicy;
import workconfig.WorkInfoState;

public final /* synthetic */ class WorkSpecLoader implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ WorkSpecLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    PackedSize it = (PackedSize) obj;
                    long packed = it.packed;
                    // x comes from the high 32 bits and y from the low 32 bits, both as raw float
                    // bits.
                    return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
                case 1:
                    return PreviewRootScreenKt.g((List) obj);
                case 2:
                    SupportDatabase db = (SupportDatabase) obj;
                    // Only rows whose state is 0 and whose schedule_requested_at is not -1 are
                    // selected; SELECT * with name lookups below keeps reads independent of column
                    // order.
                    DatabaseStatement statement = db.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    try {
                        // Column positions are resolved by name once before the loop, so each row
                        // is read with plain indexes.
                        int idColumn = CursorUtil.columnIndexOf(statement, "id");
                        int stateColumn = CursorUtil.columnIndexOf(statement, "state");
                        int workerClassNameColumn = CursorUtil.columnIndexOf(statement, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtil.columnIndexOf(statement, "input_merger_class_name");
                        int inputColumn = CursorUtil.columnIndexOf(statement, "input");
                        int outputColumn = CursorUtil.columnIndexOf(statement, "output");
                        int initialDelayColumn = CursorUtil.columnIndexOf(statement, "initial_delay");
                        int intervalDurationColumn = CursorUtil.columnIndexOf(statement, "interval_duration");
                        int flexDurationColumn = CursorUtil.columnIndexOf(statement, "flex_duration");
                        int runAttemptCountColumn = CursorUtil.columnIndexOf(statement, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.columnIndexOf(statement, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtil.columnIndexOf(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtil.columnIndexOf(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtil.columnIndexOf(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtil.columnIndexOf(statement, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.columnIndexOf(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtil.columnIndexOf(statement, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.columnIndexOf(statement, "period_count");
                        int generationColumn = CursorUtil.columnIndexOf(statement, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtil.columnIndexOf(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtil.columnIndexOf(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.columnIndexOf(statement, "stop_reason");
                        int traceTagColumn = CursorUtil.columnIndexOf(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtil.columnIndexOf(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtil.columnIndexOf(statement, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtil.columnIndexOf(statement, "required_network_request");
                        int requiresChargingColumn = CursorUtil.columnIndexOf(statement, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtil.columnIndexOf(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtil.columnIndexOf(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtil.columnIndexOf(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtil.columnIndexOf(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtil.columnIndexOf(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.columnIndexOf(statement, "content_uri_triggers");
                        // Collects one WorkSpec per row, in the order the query returns them; when
                        // no row matches, the result is an empty list.
                        ArrayList arrayList = new ArrayList();
                        // Each true step means a row is available; the loop ends on the first
                        // false.
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            // Integer columns are read as long and narrowed to int; state is
                            // mapped through WorkTypeConverters.intToState.
                            WorkInfoState state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            // Data.EMPTY is read but not used; input and output are decoded from
                            // their own blobs.
                            Data empty = Data.EMPTY;
                            Data input = Data.Companion.fromByteArray(inputBytes);
                            Data output = Data.Companion.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Counts, generations and stop reasons are narrowed from long to int;
                            // values outside int range would wrap.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Booleans are stored as integers, so any nonzero value reads as true:
                            // 2 also means true, and only 0 means false.
                            boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // Stays null when the column is SQL NULL, giving three outcomes: null,
                            // false or true.
                            Boolean backoffOnSystemInterruptions = null;
                            // trace_tag is nullable, so isNull is checked before the text is read.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            // The nullable integer is read only when present; 0 maps to false and
                            // any other value to true.
                            Integer backoffFlag = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            if (backoffFlag != null) {
                                backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
                            }
                            // Network type is mapped from its integer code, while the network
                            // request and content URI triggers are decoded from blobs, all through
                            // WorkTypeConverters.
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestSpec requiredNetworkRequest = WorkTypeConverters.bytesToNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.bytesToContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The constraint columns are grouped into one Constraints object, with
                            // the network request passed before the network type.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Argument order must match the WorkSpec constructor; adding a column
                            // means updating the name lookup above, the row reads and this call.
                            arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        // Runs on every exit, including when decoding a row throws, so the
                        // statement is closed before the exception is rethrown.
                        statement.close();
                    }
                case 3:
                    ImeSession that = (ImeSession) obj;
                    // Passes the session with the constant 3 and returns Unit.
                    ProductTitleUtil.update(that, 3);
                    return Unit.INSTANCE;
                default:
                    CameraPosition position = (CameraPosition) obj;
                    return new CameraPositionHolder(position);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked ones included, leave invoke unchanged;
        // the declared return type only lets the caller write throw.
        throw (T) thrown;
    }
}
