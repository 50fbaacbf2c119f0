/*
 * IOException thrown by NoContentInterceptor when an annotated request gets HTTP 204.
 */
package com.cymedor.android.common.data.network

import java.io.IOException

class NoContentException : IOException()
