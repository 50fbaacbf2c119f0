/*
 * Builds one flat list in which each branch entry is followed by the bases of that branch; every
 * item holds exactly one of branch or base.
 */
package com.cymedor.android.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MilitaryBaseOrBranch {
  private MilitaryBranch branch;
  private MilitaryBaseLocation base;

  private MilitaryBaseOrBranch(MilitaryBranch branch, MilitaryBaseLocation base) {
    this.branch = branch;
    this.base = base;
  }

  /**
   * Every branch gets an entry even with no bases, branches follow MilitaryBranch.values() order
   * and bases keep input order. With branches X, Y and bases b1(Y), b2(X), b3(Y), the result is X,
   * b2, Y, b1, b3. A base with a null branch makes the map lookup return null and throws.
   */
  public static List<MilitaryBaseOrBranch> from(List<MilitaryBaseLocation> bases) {
    Map<MilitaryBranch, List<MilitaryBaseOrBranch>> branchWithBases = new HashMap<>();

    for (MilitaryBranch branch : MilitaryBranch.values()) {
      List<MilitaryBaseOrBranch> list = new ArrayList<>();
      list.add(new MilitaryBaseOrBranch(branch, null));
      branchWithBases.put(branch, list);
    }

    for (MilitaryBaseLocation base : bases) {
      branchWithBases.get(base.getBranch()).add(new MilitaryBaseOrBranch(null, base));
    }

    List<MilitaryBaseOrBranch> result = new ArrayList<>();
    for (MilitaryBranch branch : MilitaryBranch.values()) {
      result.addAll(branchWithBases.get(branch));
    }

    return result;
  }

  public MilitaryBaseLocation getBase() {
    return base;
  }

  public MilitaryBranch getBranch() {
    return branch;
  }

  public boolean isTypeBase() {
    return base != null;
  }

  public boolean isTypeBranch() {
    return branch != null;
  }
}
