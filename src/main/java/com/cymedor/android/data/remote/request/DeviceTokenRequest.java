/*
 * Carries a device token together with details of the device read from android.os.Build.
 */
package com.cymedor.android.data.remote.request;

import android.os.Build;

public final class DeviceTokenRequest {

  private String deviceToken;
  private String deviceOS;
  private String OSVersion;
  private String appVersion;
  private String deviceModel;
  private String deviceManufacturer;


  private DeviceTokenRequest(String token, String os, String osVersion, String version, String model, String manufacturer) {

    deviceToken = token;
    deviceOS = os;
    OSVersion = osVersion;
    appVersion = version;
    deviceModel = model;
    deviceManufacturer = manufacturer;
  }

  /**
   * The only way to build one. The OS is fixed to Android; release, model and manufacturer come
   * from Build at call time; the app version is a fixed string, not read from the package.
   */
  public static DeviceTokenRequest create(String token) {

    return new DeviceTokenRequest(token, "Android", Build.VERSION.RELEASE, "11.4.1", Build.MODEL, Build.MANUFACTURER);
  }

}
