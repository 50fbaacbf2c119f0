/*
 * Runs one of three no-argument actions picked by kind: closing BundleChoicesActivity, closing
 * ChangeRankActivity with custom transition animations, or setting a q1.v1_2 value to false. Kinds
 * other than 0 and 1 all take the last path.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.R;
import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BundleChoicesFinisher implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ BundleChoicesFinisher(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.receiver;
        switch (kind) {
            case 0: {
                BundleChoicesActivity bundleChoicesActivity = (BundleChoicesActivity) obj;
                int i = BundleChoicesActivity.RESULT_CODE;
                // getCallingActivity is non-null only when the activity was started for a result,
                // so only then is RESULT_CANCELED (0) set before finishing.
                if (bundleChoicesActivity.getCallingActivity() != null) {
                    bundleChoicesActivity.setResult(0);
                    bundleChoicesActivity.finish();
                } else {
                    bundleChoicesActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChangeRankActivity changeRankActivity = (ChangeRankActivity) obj;
                int i = ChangeRankActivity.STABILITY;
                // The slide-in-left and slide-out-right animations are registered just before
                // finish so this close uses them instead of the default transition.
                changeRankActivity.overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
                changeRankActivity.finish();
                return Unit.INSTANCE;
            }
            default:
                ((q1.v1_2) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
