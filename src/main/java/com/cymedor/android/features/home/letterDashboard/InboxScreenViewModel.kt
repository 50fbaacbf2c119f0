/*
 * Builds the inbox screen state from the in-app inbox and keeps it current. A listener registered
 * at construction re-runs loadMessages on each notification; loadMessages reads the inbox, sorts
 * it newest first, turns each message into a UI model with a relative time label and replaces the
 * whole state value. Clicking a message marks it read, reloads the list and then shows the
 * message; onCleared removes the listener.
 */
package com.cymedor.android.features.home.letterDashboard

import android.app.Application
import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.lifecycle.AndroidViewModel
import app.inbox.InboxMessageUiModel
import app.inbox.InboxUiState
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppLocation
import com.iterable.iterableapi.IterableInAppManager
import com.iterable.iterableapi.IterableInAppMessage
import com.cymedor.android.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InboxScreenViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(InboxUiState())
    val uiState = this._uiState.asStateFlow()
    private val inAppManager: IterableInAppManager
        get() = IterableApi.getInstance().inAppManager
    private val inboxListener = IterableInAppManager.Listener { loadMessages() }
    /**
     * Built once on first use from the default locale's month-day pattern, so a later locale
     * change does not alter it.
     */
    private val shortDateFormatter by lazy {
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd")

        DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
    }

    init {
        inAppManager.addListener(inboxListener)
        loadMessages()
    }

    /**
     * The first matching rule wins: under a minute, same calendar day, previous day, under seven
     * days, otherwise the month-day date. For example, a message 90 seconds old on the same day
     * misses the first rule and gets a minutes span; one three days old is 259,200,000 ms, under
     * 604,800,000, so it gets a days span.
     */
    private fun formatTimestamp(date: Date?): String {
        if (date == null) return ""
        val context = getApplication<Application>()
        val now = System.currentTimeMillis()
        val timestamp = date.time
        val diff = now - timestamp

        return when {
            diff in 0L until 60_000L -> context.getString(R.string.inbox_just_now)

            isSameDay(timestamp, now) ->
                DateUtils.getRelativeTimeSpanString(timestamp, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()

            isYesterday(timestamp, now) -> context.getString(R.string.inbox_yesterday)

            diff in 0L until (7 * 24 * 60 * 60 * 1000L) ->
                DateUtils.getRelativeTimeSpanString(timestamp, now, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()

            else -> shortDateFormatter.format(date.toInstant().atZone(ZoneId.systemDefault()))
        }
    }

    /**
     * Compares year and day of year in the default time zone, so two times minutes apart on either
     * side of midnight count as different days.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = time2 }

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Calendar.add rolls the year over, so on January 1 this matches December 31 of the previous
     * year.
     */
    private fun isYesterday(time: Long, now: Long): Boolean {
        val calendar = Calendar.getInstance().apply { timeInMillis = now }
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(time, calendar.timeInMillis)
    }

    private fun loadMessages() {
        val messages = inAppManager
            .getInboxMessages()
            .sortedWith(CreatedAtComparator())
            .map { toUiModel(it) }
        this._uiState.value = InboxUiState(false, messages)
    }

    private fun toUiModel(message: IterableInAppMessage): InboxMessageUiModel {
        // Messages without inbox metadata still appear, with an empty title and subtitle and no
        // icon.
        val metadata = message.inboxMetadata
        return InboxMessageUiModel(
            id = message.messageId,
            title = metadata?.title.orEmpty(),
            subtitle = metadata?.subtitle.orEmpty(),
            iconUrl = metadata?.icon,
            timeLabel = formatTimestamp(message.createdAt),
            isUnread = !message.isRead
        )
    }

    /** Orders messages newest first. */
    class CreatedAtComparator : Comparator<IterableInAppMessage> {

        /**
         * compareValues ranks null lowest and the arguments are swapped, so messages with no
         * creation date sort after all dated ones.
         */
        override fun compare(a: IterableInAppMessage, b: IterableInAppMessage) =
            compareValues(b.createdAt, a.createdAt)
    }

    override fun onCleared() {
        inAppManager.removeListener(inboxListener)
        super.onCleared()
    }

    /**
     * An id no longer in the inbox does nothing; reloading before showing means the state already
     * marks the message read when it opens.
     */
    fun onMessageClick(messageId: String) {
        inAppManager
            .getInboxMessages()
            .firstOrNull { it.messageId == messageId }
            ?.let { message ->
                inAppManager.setRead(message, true)
                loadMessages()
                inAppManager.showMessage(message, IterableInAppLocation.INBOX)
            }
    }
}
