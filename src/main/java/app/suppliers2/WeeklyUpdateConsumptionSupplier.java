/*
 * Returns WeeklyUpdateConsumptionResponse.weekNumbersSerializer() whenever invoke() runs; the
 * class keeps no fields.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionResponse;

import f90.a_2;

public final class WeeklyUpdateConsumptionSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return WeeklyUpdateConsumptionResponse.weekNumbersSerializer();
    }
}
