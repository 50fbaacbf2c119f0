/*
 * Carries a graduation joint ID and a requestedWeeksUtil count, both set once at construction.
 */
package com.cymedor.android.data.remote.request;

public final class UpdateUserGraduationJointRequest {

  private String gradJointId;
  private int requestedWeeksUtil;

  public UpdateUserGraduationJointRequest(String gradJointId, int requestedWeeksUtil) {
    this.gradJointId = gradJointId;
    this.requestedWeeksUtil = requestedWeeksUtil;
  }
}
