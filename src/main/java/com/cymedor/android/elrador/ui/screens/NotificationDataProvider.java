/*
 * No-argument supplier. Variant 0 returns q80.w_2.a, and any other variant returns
 * ItemNotificationDialog$Data.createDefault().
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.views.dialogs.ItemNotificationDialog$Data;

public final class NotificationDataProvider implements f90.a_2 {
  public final int variant;

  public NotificationDataProvider(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return q80.w_2.a;
      default:
        return ItemNotificationDialog$Data.createDefault();
    }
  }
}
