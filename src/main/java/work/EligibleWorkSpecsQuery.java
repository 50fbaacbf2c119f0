/*
 * For type code 0, loads every workspec row in state 0 whose schedule_requested_at is -1 and whose
 * content_uri_triggers is non-empty, oldest last_enqueue_time first, and turns each into an a0_2.
 * Column positions are looked up by name once. Each row's values are then read, converted through
 * w0_2 and the androidx.work.b_2.b_3 decoder, and passed by position to the a0_2 constructor, with
 * the constraint columns grouped into a bb.e_2. Other type codes run no query and return
 * q80.w_2.a. The statement is closed on every path, and any throwable is rethrown unchanged.
 */
package work;

import java.util.ArrayList;

import work.a0_2;
import work.w0_2;

public final class EligibleWorkSpecsQuery implements f90.l_2 {
    public final int type;

    /**
     * The type code picks the branch in invoke; only 0 touches the database.
     */
    public EligibleWorkSpecsQuery(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    ja.b_2 connection = (ja.b_2) obj;
                    // The -1 filter matches the value WorkSpecScheduleReset writes, so after that
                    // reset any state-0 row with triggers is picked up here again; a row holding
                    // any other schedule_requested_at is skipped.
                    String sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(" + "content_uri_triggers)<>0 ORDER BY last_enqueue_time";
                    ja.d_2 statement = connection.B2(sql);
                    try {
                        // Indices are resolved once, before stepping, so the loop reads each
                        // column by position; a column rename has to be mirrored in these names.
                        int idIndex = ea.i_2.c(statement, "id");
                        int stateIndex = ea.i_2.c(statement, "state");
                        int workerClassNameIndex = ea.i_2.c(statement, "worker_class_name");
                        int inputMergerClassNameIndex = ea.i_2.c(statement, "input_merger_class_name");
                        int inputIndex = ea.i_2.c(statement, "input");
                        int outputIndex = ea.i_2.c(statement, "output");
                        int initialDelayIndex = ea.i_2.c(statement, "initial_delay");
                        int intervalDurationIndex = ea.i_2.c(statement, "interval_duration");
                        int flexDurationIndex = ea.i_2.c(statement, "flex_duration");
                        int runAttemptCountIndex = ea.i_2.c(statement, "run_attempt_count");
                        int backoffPolicyIndex = ea.i_2.c(statement, "backoff_policy");
                        int backoffDelayDurationIndex = ea.i_2.c(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = ea.i_2.c(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = ea.i_2.c(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = ea.i_2.c(statement, "schedule_requested_at");
                        int runInForegroundIndex = ea.i_2.c(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = ea.i_2.c(statement, "out_of_quota_policy");
                        int periodCountIndex = ea.i_2.c(statement, "period_count");
                        int generationIndex = ea.i_2.c(statement, "generation");
                        int nextScheduleTimeOverrideIndex = ea.i_2.c(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = ea.i_2.c(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = ea.i_2.c(statement, "stop_reason");
                        int traceTagIndex = ea.i_2.c(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = ea.i_2.c(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = ea.i_2.c(statement, "required_network_type");
                        int requiredNetworkRequestIndex = ea.i_2.c(statement, "required_network_request");
                        int requiresChargingIndex = ea.i_2.c(statement, "requires_charging");
                        int requiresDeviceIdleIndex = ea.i_2.c(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = ea.i_2.c(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = ea.i_2.c(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = ea.i_2.c(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = ea.i_2.c(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = ea.i_2.c(statement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // Each step advances to the next row; an empty result returns an empty
                        // list, not null.
                        while (statement.u2()) {
                            String id = statement.P1(idIndex);
                            // Integer-coded columns come back as 64-bit values and are narrowed to
                            // int before w0_2 converts them.
                            bb.d0_2 state = w0_2.e((int) statement.getLong(stateIndex));
                            String workerClassName = statement.P1(workerClassNameIndex);
                            String inputMergerClassName = statement.P1(inputMergerClassNameIndex);
                            byte[] blob = statement.getBlob(inputIndex);
                            androidx.work.b_2 emptyData = androidx.work.b_2.b;
                            // Arguments follow the a0_2 constructor's order, not the column order.
                            // The bb.e_2 constraints (network request, network type, charging,
                            // idle, battery, storage, the two trigger delays and the triggers
                            // blob) sit between flex duration and run attempt count. Flag columns
                            // become true for any nonzero value, so a stored 2 reads as true. Only
                            // trace_tag and backoff_on_system_interruptions are checked for SQL
                            // NULL, and both map it to Java null.
                            a0_2 workSpec = new a0_2(id, state, workerClassName, inputMergerClassName, androidx.work.b_2.b_3.a(blob), androidx.work.b_2.b_3.a(statement.getBlob(outputIndex)), statement.getLong(initialDelayIndex), statement.getLong(intervalDurationIndex), statement.getLong(flexDurationIndex), new bb.e_2(w0_2.g(statement.getBlob(requiredNetworkRequestIndex)), w0_2.c((int) statement.getLong(requiredNetworkTypeIndex)), ((int) statement.getLong(requiresChargingIndex)) != 0, ((int) statement.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement.getLong(requiresStorageNotLowIndex)) != 0, statement.getLong(triggerContentUpdateDelayIndex), statement.getLong(triggerMaxContentDelayIndex), w0_2.a(statement.getBlob(contentUriTriggersIndex))), (int) statement.getLong(runAttemptCountIndex), w0_2.b((int) statement.getLong(backoffPolicyIndex)), statement.getLong(backoffDelayDurationIndex), statement.getLong(lastEnqueueTimeIndex), statement.getLong(minimumRetentionDurationIndex), statement.getLong(scheduleRequestedAtIndex), ((int) statement.getLong(runInForegroundIndex)) != 0, w0_2.d((int) statement.getLong(outOfQuotaPolicyIndex)), (int) statement.getLong(periodCountIndex), (int) statement.getLong(generationIndex), statement.getLong(nextScheduleTimeOverrideIndex), (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex), (int) statement.getLong(stopReasonIndex), statement.isNull(traceTagIndex) ? null : statement.P1(traceTagIndex), statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Boolean.valueOf(((int) statement.getLong(backoffOnSystemInterruptionsIndex)) != 0));
                            arrayList.add(workSpec);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                // Non-zero type codes skip the query and ignore the argument.
                default:
                    return q80.w_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
