/*
 * Implements a one-argument callback keyed by one id string. Kind 0 puts that id into an analytics
 * builder as both promotion id and promotion name. Any other kind reads the workspec row with that
 * id through a database connection and rebuilds it as an a0_2 object, returning null when no row
 * matches. The query path resolves every column index by name, calls u2 once, and reads the row
 * only if u2 returned true. The statement is closed in a finally block, and any throwable is
 * rethrown unchanged.
 */
package app.analytics;

import bb.b0_2;
import bb.d0_2;
import bb.u_2;

import java.util.LinkedHashSet;

import work.a0_2;
import work.w0_2;

import q80.w_2;

public final class PromotionOrWorkSpecQuery implements f90.l_2 {
   // Selects which body invoke runs.
   public final int kind;
   /**
    * Serves as the promotion identifier for kind 0, and otherwise as the value matched against
    * workspec.id.
    */
   public final String id;

   public PromotionOrWorkSpecQuery(String id, int kind) {
      this.kind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         int kind = this.kind;
         String id = this.id;
         switch(kind) {
         case 0: {
            jo.a_2 builder = (jo.a_2)o;
            builder.getClass();
            // The same id string fills both promotion_id and promotion_name, so the two keys
            // always carry equal values.
            builder.a("promotion_id", id);
            builder.a("promotion_name", id);
            return w_2.a;
         }
         default: {
            ja.b_2 connection = (ja.b_2)o;
            connection.getClass();
            // SELECT * returns every workspec column, so column positions are looked up by name
            // below rather than assumed.
            ja.d_2 statement = connection.B2("SELECT * FROM workspec WHERE id=?");
            Object result;
            try {
               statement.f0(1, id);
               // Indexes are resolved once by column name, before u2 is called, and reused for
               // every read below. A new or renamed column needs both a lookup here and a read in
               // the row block.
               int idColumn = ea.i_2.c(statement, "id");
               int stateColumn = ea.i_2.c(statement, "state");
               int workerClassNameColumn = ea.i_2.c(statement, "worker_class_name");
               int inputMergerClassNameColumn = ea.i_2.c(statement, "input_merger_class_name");
               int inputColumn = ea.i_2.c(statement, "input");
               int outputColumn = ea.i_2.c(statement, "output");
               int initialDelayColumn = ea.i_2.c(statement, "initial_delay");
               int intervalDurationColumn = ea.i_2.c(statement, "interval_duration");
               int flexDurationColumn = ea.i_2.c(statement, "flex_duration");
               int runAttemptCountColumn = ea.i_2.c(statement, "run_attempt_count");
               int backoffPolicyColumn = ea.i_2.c(statement, "backoff_policy");
               int backoffDelayDurationColumn = ea.i_2.c(statement, "backoff_delay_duration");
               int lastEnqueueTimeColumn = ea.i_2.c(statement, "last_enqueue_time");
               int minimumRetentionDurationColumn = ea.i_2.c(statement, "minimum_retention_duration");
               int scheduleRequestedAtColumn = ea.i_2.c(statement, "schedule_requested_at");
               int runInForegroundColumn = ea.i_2.c(statement, "run_in_foreground");
               int outOfQuotaPolicyColumn = ea.i_2.c(statement, "out_of_quota_policy");
               int periodCountColumn = ea.i_2.c(statement, "period_count");
               int generationColumn = ea.i_2.c(statement, "generation");
               int nextScheduleTimeOverrideColumn = ea.i_2.c(statement, "next_schedule_time_override");
               int nextScheduleTimeOverrideGenerationColumn = ea.i_2.c(statement, "next_schedule_time_override_generation");
               int stopReasonColumn = ea.i_2.c(statement, "stop_reason");
               int traceTagColumn = ea.i_2.c(statement, "trace_tag");
               int backoffOnSystemInterruptionsColumn = ea.i_2.c(statement, "backoff_on_system_interruptions");
               int requiredNetworkTypeColumn = ea.i_2.c(statement, "required_network_type");
               int requiredNetworkRequestColumn = ea.i_2.c(statement, "required_network_request");
               int requiresChargingColumn = ea.i_2.c(statement, "requires_charging");
               int requiresDeviceIdleColumn = ea.i_2.c(statement, "requires_device_idle");
               int requiresBatteryNotLowColumn = ea.i_2.c(statement, "requires_battery_not_low");
               int requiresStorageNotLowColumn = ea.i_2.c(statement, "requires_storage_not_low");
               int triggerContentUpdateDelayColumn = ea.i_2.c(statement, "trigger_content_update_delay");
               int triggerMaxContentDelayColumn = ea.i_2.c(statement, "trigger_max_content_delay");
               int contentUriTriggersColumn = ea.i_2.c(statement, "content_uri_triggers");
               // Only the first result row is read, and result stays null when there is none.
               boolean hasRow = statement.u2();
               Boolean backoffOnSystemInterruptions = null;
               result = null;
               if(hasRow) {
                  String workSpecId = statement.P1(idColumn);
                  // Columns such as state, backoff_policy, out_of_quota_policy and
                  // required_network_type are read as integers and passed to w0_2 helpers to get
                  // their typed values.
                  d0_2 state = w0_2.e((int)statement.getLong(stateColumn));
                  String workerClassName = statement.P1(workerClassNameColumn);
                  String inputMergerClassName = statement.P1(inputMergerClassNameColumn);
                  byte[] inputBlob = statement.getBlob(inputColumn);
                  androidx.work.b_2 empty = androidx.work.b_2.b;
                  // The input and output blobs are both decoded by the same androidx.work.b_2
                  // factory.
                  androidx.work.b_2 input = androidx.work.b_2.b_3.a(inputBlob);
                  androidx.work.b_2 output = androidx.work.b_2.b_3.a(statement.getBlob(outputColumn));
                  long initialDelay = statement.getLong(initialDelayColumn);
                  long intervalDuration = statement.getLong(intervalDurationColumn);
                  long flexDuration = statement.getLong(flexDurationColumn);
                  // Counts read through getLong are narrowed by an int cast, so a stored value
                  // outside int range would wrap.
                  int runAttemptCount = (int)statement.getLong(runAttemptCountColumn);
                  bb.a_2 backoffPolicy = w0_2.b((int)statement.getLong(backoffPolicyColumn));
                  long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                  long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                  long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                  long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                  // Boolean flags are stored as integers, and any non-zero value reads as true;
                  // the requires_ flags below follow the same rule.
                  boolean runInForeground = (int)statement.getLong(runInForegroundColumn) != 0;
                  b0_2 outOfQuotaPolicy = w0_2.d((int)statement.getLong(outOfQuotaPolicyColumn));
                  int periodCount = (int)statement.getLong(periodCountColumn);
                  int generation = (int)statement.getLong(generationColumn);
                  long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                  int nextScheduleTimeOverrideGeneration = (int)statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                  int stopReason = (int)statement.getLong(stopReasonColumn);
                  // trace_tag is nullable, so isNull is checked first and a SQL NULL becomes a
                  // Java null.
                  String traceTag = statement.isNull(traceTagColumn) ? null : statement.P1(traceTagColumn);
                  Number backoffValue;
                  // backoff_on_system_interruptions has three states: NULL gives a null Boolean, 0
                  // gives false, and any other integer gives true, so a stored 2 yields true.
                  if(statement.isNull(backoffOnSystemInterruptionsColumn)) {
                     backoffValue = null;
                  } else {
                     backoffValue = (int)statement.getLong(backoffOnSystemInterruptionsColumn);
                  }

                  if(backoffValue != null) {
                     backoffOnSystemInterruptions = backoffValue.intValue() != 0;
                  }

                  u_2 requiredNetworkType = w0_2.c((int)statement.getLong(requiredNetworkTypeColumn));
                  kb.l_2 requiredNetworkRequest = w0_2.g(statement.getBlob(requiredNetworkRequestColumn));
                  boolean requiresCharging = (int)statement.getLong(requiresChargingColumn) != 0;
                  boolean requiresDeviceIdle = (int)statement.getLong(requiresDeviceIdleColumn) != 0;
                  boolean requiresBatteryNotLow = (int)statement.getLong(requiresBatteryNotLowColumn) != 0;
                  boolean requiresStorageNotLow = (int)statement.getLong(requiresStorageNotLowColumn) != 0;
                  long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                  long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                  LinkedHashSet contentUriTriggers = w0_2.a(statement.getBlob(contentUriTriggersColumn));
                  // The constraint columns are grouped into one bb.e_2 object, which the workspec
                  // object then receives as a single argument.
                  bb.e_2 constraints = new bb.e_2(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                        requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                        triggerMaxContentDelay, contentUriTriggers);
                  // Arguments follow the non-constraint column order above, with the constraints
                  // object placed right after flex_duration. This positional list must match the
                  // constructor exactly.
                  result = new a0_2(workSpecId, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                        intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                        lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                        periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                        traceTag, backoffOnSystemInterruptions);
               }
            } finally {
               // Closing in finally releases the statement whether the row was read, was absent,
               // or a read threw.
               statement.close();
            }

            return result;
         }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The RuntimeException return type lets invoke end with throw rethrow(e) while the checked
      // exception itself propagates.
      throw (T)thrown;
   }
}
