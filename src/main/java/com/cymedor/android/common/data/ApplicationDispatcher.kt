/*
 * Exposes Dispatchers.IO under one shared name for coroutine dispatch.
 */
package com.cymedor.android.common.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.IO
