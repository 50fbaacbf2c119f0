/*
 * Declares the one method that injects dependencies into an OrderHistoryActivity.
 */
package app.compose.screens3;

import com.cymedor.android.features.orderHistory.OrderHistoryActivity;

public interface OrderHistoryInjector {
    void inject(OrderHistoryActivity activity);
}
