/*
 * Closed set of list events, so a when over them can cover every case exhaustively.
 */
package com.cymedor.android.torlenia.ui.viewmodels

import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.torlenia.data.models.WeeklyUpdate

sealed class TorleNiaListEvent {
    /**
     * The message is optional and defaults to null.
     */
    data class Error(val message: String? = null) : TorleNiaListEvent()
    data class Share(val update: WeeklyUpdate) : TorleNiaListEvent()
    data class LaunchLetterFlow(val graduation: Graduation) : TorleNiaListEvent()
}
