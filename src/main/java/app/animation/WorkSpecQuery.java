/*
 * A stateless one-argument function chosen by kind. Kind 0 rounds an Offset into a
 * PackedIntOffset. Kind 1 passes a message Part to MessageListKt.g. Other kinds load every
 * workspec row whose state column equals 1 as WorkSpec objects. That load finds every column index
 * by name once, then walks the rows. It turns stored integers, blobs and 0/1 flags into typed
 * values through WorkTypeConverters and Data, groups the constraint columns into a Constraints
 * value, and collects one WorkSpec per row. Any throwable is rethrown unchanged without being
 * declared.
 */
package app.animation;

import androidx.work.Data;

import app.room.ForeignInteger;
import app.sqlite.DatabaseStatement;
import app.sqlite.SupportDatabase;
import app.units.PackedIntOffset;
import app.workmodel.BackoffPolicy;
import app.workmodel.Constraints;
import app.workmodel.NetworkType;
import app.workmodel.OutOfQuotaPolicy;
import app.workmodel.WorkInfoState;
import app.worknet.NetworkRequestSpec;
import work.WorkSpec;
import work.WorkTypeConverters;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.models.Part;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class WorkSpecQuery implements app.functions.Function1 {
    public final int kind;

    public WorkSpecQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    Offset offset = (Offset) obj;
                    // x goes into the high 32 bits, y into the low 32 bits
                    long packed = (long) Math.round(offset.x) << 32 | Math.round(offset.y) & 0xffffffffL;
                    return new PackedIntOffset(packed);
                }
                case 1:
                    return MessageListKt.g((Part) obj);
                // Every kind other than 0 and 1 ends up here, so the database read is the default
                // branch.
                default: {
                    SupportDatabase connection = (SupportDatabase) obj;
                    // Because the query selects all columns, each one is found by name below and
                    // not by position.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=1");
                    ArrayList list;
                    try {
                        // All indexes are found before the first step, so the loop body only reads
                        // by index.
                        int idColumn = ForeignInteger.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = ForeignInteger.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = ForeignInteger.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = ForeignInteger.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = ForeignInteger.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = ForeignInteger.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = ForeignInteger.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = ForeignInteger.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = ForeignInteger.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = ForeignInteger.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = ForeignInteger.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = ForeignInteger.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = ForeignInteger.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = ForeignInteger.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = ForeignInteger.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = ForeignInteger.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = ForeignInteger.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = ForeignInteger.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = ForeignInteger.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = ForeignInteger.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = ForeignInteger.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = ForeignInteger.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = ForeignInteger.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = ForeignInteger.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = ForeignInteger.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = ForeignInteger.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = ForeignInteger.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = ForeignInteger.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = ForeignInteger.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = ForeignInteger.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = ForeignInteger.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = ForeignInteger.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = ForeignInteger.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        list = new ArrayList<>();
                        // step returns false when the rows run out, and each true step adds
                        // exactly one WorkSpec.
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            // The stored integer becomes a WorkInfoState through
                            // WorkTypeConverters. Backoff policy, out-of-quota policy and network
                            // type follow the same pattern further down.
                            WorkInfoState state = WorkTypeConverters.toWorkInfoState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBlob = statement.getBlob(inputColumn);
                            Data empty = Data.EMPTY;
                            // Input and output are stored as byte blobs and rebuilt as Data
                            // objects for each row.
                            Data input = Data.Companion.fromByteArray(inputBlob);
                            Data output = Data.Companion.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Integer columns such as run_attempt_count are read as long and cast
                            // to int, which keeps only the low 32 bits.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Boolean columns are stored as integers. Any non-zero value becomes
                            // true, so 1 gives true and 0 gives false.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag may be null. isNull is checked first, so a null column
                            // gives a null tag and getText is not called.
                            boolean traceTagNull = statement.isNull(traceTagColumn);
                            Boolean backoffOnSystemInterruptions = null;
                            String traceTag = traceTagNull ? null : statement.getText(traceTagColumn);
                            Number interruptionsFlag;
                            // This column has three outcomes: null leaves
                            // backoffOnSystemInterruptions null, 0 gives false, and any other
                            // value gives true.
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                interruptionsFlag = null;
                            } else {
                                interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            if (interruptionsFlag != null) {
                                backoffOnSystemInterruptions = interruptionsFlag.intValue() != 0;
                            }
                            NetworkType requiredNetworkType = WorkTypeConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            // The network request and the content URI triggers are stored as blobs
                            // and converted by WorkTypeConverters.
                            NetworkRequestSpec requiredNetworkRequest = WorkTypeConverters.toNetworkRequestSpec(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The nine constraint columns are gathered into one Constraints value,
                            // and the WorkSpec takes that value in place of the separate columns.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // The arguments are positional, so their order must match the WorkSpec
                            // constructor. id and state come first; the nullable traceTag and
                            // backoffOnSystemInterruptions come last.
                            list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                    flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                    minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                    nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // The statement is closed in finally, so it is freed even if a conversion
                        // or step throws. The list is returned only when every row has converted.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the database layer reach the caller unchanged, because
            // rethrow's type parameter lets them pass without a throws clause.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...); the method never
        // returns normally.
        throw (T) thrown;
    }
}
