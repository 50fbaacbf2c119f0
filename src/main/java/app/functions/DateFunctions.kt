package app.functions

import com.cymedor.android.core_library.extensions.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date as text in the given format, in the device's zone. */
fun Date.formatDate(format: DateFormat): String = SimpleDateFormat(format.format, Locale.getDefault()).format(this)
