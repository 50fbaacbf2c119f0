/*
 * Enumerates three status values: success, error and loading.
 */
package com.cymedor.android.arch;

enum Event$Status {
    SUCCESS,
    ERROR,
    LOADING
}
