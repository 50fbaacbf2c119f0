/*
 * Forwards a single value to a wrapped consumer. The kind chosen at construction decides which
 * type the value is cast to, and kind 0 is the one InviteCodeRequestAction uses for magic-link
 * responses.
 */
package app.recruiter.callbacks;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse;

import f90.l_2;

import q80.w_2;

public final class ResponseConsumerLambda implements l_2 {

    public final l_2 consumer;
    public final int kind;

    public ResponseConsumerLambda(l_2 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // With kind 0, a null response fails with NullPointerException at getClass before
                // the consumer is called.
                MusterMagicLinkResponse it = (MusterMagicLinkResponse) obj;
                it.getClass();
                this.consumer.invoke(it);
                return w_2.a;
            default:
                // Every kind other than 0 casts to AddressBookContact and forwards the value
                // without a null check.
                AddressBookContact address = (AddressBookContact) obj;
                this.consumer.invoke(address);
                return w_2.a;
        }
    }
}
