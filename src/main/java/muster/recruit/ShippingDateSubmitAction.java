/*
 * Submits a shipping date to the dashboard view model. invoke reads a timestamp from
 * dateProvider.c(), shifts it, turns it into a Date through Calendar, calls submitShippingDate,
 * then clears the pending flag. When c() gives null, nothing is submitted and pending keeps its
 * value.
 */
package muster.recruit;

import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;

import java.util.Calendar;
import java.util.Date;

import f90.Function0;

import app.ui6.t5_2;

import app.ui7.MutableState;

import q80.Unit;

public final class ShippingDateSubmitAction implements Function0 {
    public final t5_2 dateProvider;
    public final MusterRecruitDashboardViewModel viewModel;
    public final MutableState pending;

    public ShippingDateSubmitAction(t5_2 dateProvider,
                                    MusterRecruitDashboardViewModel viewModel,
                                    MutableState pending) {
        this.dateProvider = dateProvider;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        Long timestamp = dateProvider.c();

        Long shippingTimestamp;
        if (timestamp != null) {
            // Adds 720000 milliseconds before conversion: a timestamp of 1000 becomes 721000,
            // which setTimeInMillis below then uses.
            shippingTimestamp = timestamp + 720000L;
        } else {
            shippingTimestamp = null;
        }

        if (shippingTimestamp != null) {
            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(shippingTimestamp);
            Date shippingDate = calendar.getTime();
            shippingDate.getClass();

            viewModel.submitShippingDate(shippingDate);
            // pending is cleared only after submitShippingDate returns; if that call throws,
            // pending keeps its previous value.
            pending.setValue(false);
        }

        return Unit.INSTANCE;
    }
}
