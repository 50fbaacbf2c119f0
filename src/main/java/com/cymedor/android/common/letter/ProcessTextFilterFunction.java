/*
 * Function1 with several behaviors chosen by kind. Kind 0 clears the squad from a
 * LetterDraftCompat through LetterRepository. Kind 3 lists the activities that handle the
 * PROCESS_TEXT action for plain text and keeps only those this app may start. Kinds 1 and 2, and
 * every other kind, only cast or null-check the argument and return Unit.
 */
package com.cymedor.android.common.letter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.cymedor.android.common.letter.model.LetterDraftCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.comparators.i0_2;

import app.ui8.PhoneNumberState;

public final class ProcessTextFilterFunction implements Function1 {
    public final int kind;

    public ProcessTextFilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            return LetterRepository.withSquadCleared((LetterDraftCompat) obj);
        }
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    ((PhoneNumberState) obj).getClass();
                    return Unit.INSTANCE;
                }
                Context context = (Context) obj;
                // Flags 0 adds no extra query options, so the result can include this app's own
                // activities as well as those of other packages.
                List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The output list is sized to the full result, so it never has to grow even when
                // nothing is filtered out; input order is kept.
                ArrayList arrayList = new ArrayList(resolveInfos.size());
                int size = ((Collection) resolveInfos).size();
                // Own activities are always kept; others only when exported and permitted.
                for (int index = 0; index < size; index++) {
                    Object item = resolveInfos.get(index);
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // An activity from another package that is not exported cannot be started
                        // by this app, so it is dropped.
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        // A check result other than 0 (PackageManager.PERMISSION_GRANTED) means
                        // this app lacks the permission the activity requires, so it is skipped. A
                        // null permission means none is needed, and the activity is kept.
                        if (str != null && context.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(item);
                }
                return arrayList;
            }
            i0_2 receiver = (i0_2) obj;
            return Unit.INSTANCE;
        }
        ((String) obj).getClass();
        return Unit.INSTANCE;
    }
}
