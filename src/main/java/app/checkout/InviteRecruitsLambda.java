/*
 * Puts several unrelated no-argument callbacks behind one class. kind picks the branch, and target
 * is cast to the type that branch expects. Kinds 0 to 4 forward to or wrap the target. Any other
 * kind inflates the invite-recruits layout for an InviteRecruitsActivity and builds its view
 * binding. If kind and target don't match, the cast throws a ClassCastException.
 */
package app.checkout;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.material.button.MaterialButton;
import com.cymedor.android.muster.lib.screens.invite_recruit.InviteRecruitsActivity;

import app.invite.InviteRecruitsBinding;
import n1.x2_2$b;

public final class InviteRecruitsLambda implements f90.a_2 {

    public final int kind;
    public final Object target;

    public InviteRecruitsLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // none is the null result returned by the branches that produce nothing.
        Object none = null;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                {
                    ((f90.a_2) targetValue).invoke();
                    return q80.w_2.a;
                }
            case 1:
                {
                    WorkDatabase_Impl impl = (WorkDatabase_Impl) targetValue;
                    return new jb.q0_2(impl);
                }
            case 2:
                {
                    String value = (String) ((q80.g_2) ((e9.m0_2) targetValue).l).getValue();
                    // A null string gives null rather than a wrapper object, so callers must
                    // handle a null result from kind 2.
                    return value != null ? new xb0.j_2(value, 0) : none;
                }
            case 3:
                return ((gk.h0_2) targetValue).c();
            case 4:
                {
                    x2_2$b provider = (x2_2$b) targetValue;
                    float fraction = e4.c_2.b(n1.x2_2.f, n1.x2_2.g, provider.invoke());
                    return new c4.h_2(fraction);
                }
            default:
                {
                    Activity activity = (InviteRecruitsActivity) targetValue;
                    int stableVersion = InviteRecruitsActivity.STABLE_VERSION;
                    // Inflated with no parent and not attached, so the returned view is the
                    // layout's root, which the binding then casts to LinearLayout.
                    View view = activity.getLayoutInflater().inflate(com.cymedor.android.R.layout.activity_invite_recruits, null, false);
                    // Each required child is looked up in turn; missingId names the first one not found
                    int missingId = com.cymedor.android.R.id.btn_cancel;
                    MaterialButton cancelButton = (MaterialButton) cl.b_2.d(com.cymedor.android.R.id.btn_cancel, view);
                    if (cancelButton != null) {
                        missingId = com.cymedor.android.R.id.btn_send;
                        MaterialButton sendButton = (MaterialButton) cl.b_2.d(com.cymedor.android.R.id.btn_send, view);
                        if (sendButton != null) {
                            missingId = com.cymedor.android.R.id.rv_email_list;
                            RecyclerView emailList = (RecyclerView) cl.b_2.d(com.cymedor.android.R.id.rv_email_list, view);
                            if (emailList != null) {
                                missingId = com.cymedor.android.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) cl.b_2.d(com.cymedor.android.R.id.toolbar, view);
                                if (toolbar != null) {
                                    missingId = com.cymedor.android.R.id.tv_header;
                                    // The header and subheader are only checked for presence. They
                                    // are not kept in the binding, which takes the root and four
                                    // of the six views looked up.
                                    if ((TextView) cl.b_2.d(com.cymedor.android.R.id.tv_header, view) != null) {
                                        missingId = com.cymedor.android.R.id.tv_subheader;
                                        if ((TextView) cl.b_2.d(com.cymedor.android.R.id.tv_subheader, view) != null) {
                                            return new InviteRecruitsBinding((LinearLayout) view, cancelButton, sendButton, emailList, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached as soon as any lookup returns null, and missingId still holds that
                    // view's ID. For example, if btn_send is absent the chain stops there and its
                    // resource name goes into the message. If this call returns, the method gives
                    // null.
                    b40.m.b("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return none;
                }
        }
    }
}
