/*
 * Lists the sender and recipient address lines, each paired with its dotted API key.
 */
package com.cymedor.android.common.data.network

enum class AddressField(val apiKey: String) {
  SENDER_LINE1("sender.address.line1"),
  SENDER_LINE2("sender.address.line2"),
  RECIPIENT_LINE1("recipient.address.line1"),
  RECIPIENT_LINE2("recipient.address.line2")
}
