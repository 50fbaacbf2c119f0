/*
 * A ViewModel with no state, for screens that need a view model type but keep nothing in it.
 */
package com.cymedor.android.features.common

import androidx.lifecycle.ViewModel

class EmptyViewModel: ViewModel()
