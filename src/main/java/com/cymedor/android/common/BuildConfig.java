package com.cymedor.android.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cymedor.android.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final boolean DEV_API = false;
  public static final String BRAINTREE_TOKEN = "YOUR_BRAINTREE_TOKEN";
  public static final String GOOGLE_ANALYTICS_TRACKER_ID = "YOUR_GOOGLE_ANALYTICS_TRACKER_ID";
  public static final String ITERABLE_KEY = "YOUR_ITERABLE_KEY";
  public static final String PELTEDOR_PREP = "YOUR_PELTEDOR_PREP_TOKEN";
  public static final String PELTEDOR_BASIC = "YOUR_PELTEDOR_BASIC_TOKEN";
  public static final String PELTEDOR_RECRUITER_BENEFIT = "YOUR_PELTEDOR_RECRUITER_BENEFIT_TOKEN";
  public static final String PELTEDOR_FEATURED_RECRUITER = "YOUR_PELTEDOR_FEATURED_RECRUITER_TOKEN";
  public static final String PELTEDOR_FEATURED_RECRUIT = "YOUR_PELTEDOR_FEATURED_RECRUIT_TOKEN";
  public static final String PELTEDOR_RECRUIT_BENEFITS = "YOUR_PELTEDOR_RECRUIT_BENEFITS_TOKEN";
  public static final String PELTEDOR_SUPPORT_SQUAD = "YOUR_PELTEDOR_SUPPORT_SQUAD_TOKEN";
  public static final String GOOGLE_PLACES_KEY = "YOUR_GOOGLE_PLACES_KEY";
  public static final String INTERCOM_APP_ID = "YOUR_INTERCOM_APP_ID";
  public static final String INTERCOM_API_KEY = "YOUR_INTERCOM_API_KEY";
  public static final String EVDADEX_KEY = "YOUR_EVDADEX_KEY";
  public static final String JW_PLAYER_LICENSE_KEY = "YOUR_JW_PLAYER_LICENSE_KEY";
  public static final String RECAPTCHA = "YOUR_RECAPTCHA_SITE_KEY";
}
