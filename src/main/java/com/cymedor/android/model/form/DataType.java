/*
 * Kinds of value a form field accepts; @Keep preserves constant names.
 */
package com.cymedor.android.model.form;

import androidx.annotation.Keep;

@Keep
public enum DataType {

    ALPHA_NUMERIC,
    NUMERIC,
    OPTIONS

}
