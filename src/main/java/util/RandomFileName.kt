package util

import java.util.UUID

/** A fresh JPEG file name, so an image saved into the cache never overwrites an earlier one. */
fun randomFileName(): String = "${UUID.randomUUID()}.jpg"
