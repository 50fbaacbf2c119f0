/*
 * One line of a bundle listing: its ItemType, a description and a price held as a String, not a
 * number. The values are set only by the constructor and have no setters.
 */
package com.cymedor.android.data.model;

public final class BundleLineItem {

  public enum ItemType { ITEM, DISCOUNT, TOTAL }

  private ItemType itemType;
  private String description;
  private String price;

  public BundleLineItem(ItemType type, String desc, String price) {
    this.itemType = type;
    this.description = desc;
    this.price = price;
  }

  public String getDescription() {
    return description;
  }

  public ItemType getItemType() {
    return itemType;
  }

  public String getPrice() {
    return price;
  }
}
