/*
 * Pairs a list of credit bundles with a start index, storing both exactly as given and exposing
 * them through getters with no checks.
 */
package com.cymedor.android.model;

import java.util.List;

public final class CreditBundles {
  private List<CreditBundle> bundles;
  private int startIndex;

  public CreditBundles(int startIndex, List<CreditBundle> bundles) {
    this.startIndex = startIndex;
    this.bundles = bundles;
  }

  public List<CreditBundle> getBundles() {
    return bundles;
  }

  public int getStartIndex() {
    return startIndex;
  }
}
