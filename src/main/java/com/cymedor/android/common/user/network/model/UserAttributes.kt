/*
 * Enumerates serializable user attributes, each paired with a lowercase key string that is not
 * always the lowercased constant name.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

/**
 * Each attribute carries its lowercase name in [simpleName].
 */
@Serializable
enum class UserAttributes(val simpleName: String) {
  FIRST_NAME("firstname"),
  LAST_NAME("lastname"),
  BIRTHDAY("birthday"),
  GENDER("gender"),
  MARITAL_STATUS("maritalstatus"),
  RANK("rank"),
  DATE_OF_RANK("dateofrank"),
  /**
   * Keys can differ from names: SERVICE_ENTRY_DATE maps to activeservicestartdate, and PCS_DATE
   * maps to pcsshipdate.
   */
  SERVICE_ENTRY_DATE("activeservicestartdate"),
  SERVICE_SEPARATION_DATE("activeserviceenddate"),
  PCS_DATE("pcsshipdate"),
  OCCUPATION("occupation"),
  BILLET("billet"),
}
