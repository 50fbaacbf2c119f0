package app.torlenia.nav

import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

class ShareFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.k_2(arity, receiver, owner, name, signature, flags),
    (WeeklyUpdate) -> Unit {
    /**
     * The receiver must be a TorleNiaListViewModel, or the cast throws. The call delegates to
     * onShare.
     */
    override fun invoke(p1: WeeklyUpdate) {
        (receiver as TorleNiaListViewModel).onShare(p1)
    }
}
