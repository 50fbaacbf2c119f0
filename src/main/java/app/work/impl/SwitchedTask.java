/*
 * Runs one of two actions picked by kind. Kind 0 works on a cb.d1_2 runtime. On API level 34 or
 * higher it first calls cancelAll on eb.b_2.a(context). It then passes the id of every job from
 * eb.d_2.e to eb.d_2.a, calls m() on the database's w(), and finally calls cb.w_2.b with the
 * runtime's b, the database and e. Any other kind invokes the payload as an f90.a_2, discards its
 * result and returns q80.w_2.a.
 */
package app.work.impl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwitchedTask implements f90.a_2 {
    public final int kind;
    public final Object payload;

    public SwitchedTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                cb.d1_2 runtime = (cb.d1_2) obj;
                WorkDatabase workDatabase = runtime.c;
                Context context = runtime.a;
                String str = eb.d_2.f;
                if (Build.VERSION.SDK_INT >= 34) {
                    eb.b_2.a(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = eb.d_2.e(context, jobScheduler);
                // A null or empty job list skips the loop, but the database step and cb.w_2.b
                // still run.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = (JobInfo) it.next();
                        eb.d_2.a(jobScheduler, jobInfo.getId());
                    }
                }
                workDatabase.w().m();
                cb.w_2.b(runtime.b, workDatabase, runtime.e);
                return q80.w_2.a;
            default:
                ((f90.a_2) obj).invoke();
                return q80.w_2.a;
        }
    }
}
