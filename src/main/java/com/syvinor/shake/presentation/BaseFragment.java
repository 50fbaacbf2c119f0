/*
 * Base fragment that keeps a LifecycleHelper attached to the host activity from attach until
 * detach, for subclasses to use.
 */
package com.syvinor.shake.presentation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.syvinor.shake.internal.utils.LifecycleHelper;

public class BaseFragment extends Fragment {

    protected final LifecycleHelper activityHelper = new LifecycleHelper();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activityHelper.attach(activity);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityHelper.detach();
    }

    /**
     * The Activity overload attaches too, so the helper receives the activity whichever onAttach
     * variant the platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activityHelper.attach(activity);
    }

}
