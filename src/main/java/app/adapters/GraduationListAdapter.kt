/*
 * Shows Graduation records as card rows in a RecyclerView, with the list mode given at
 * construction deciding what each row's details text and indicator icon are. onCreateViewHolder
 * builds a GraduationViewHolder that carries that mode. onBindViewHolder takes the item at the
 * position from the base class's items and fills the initials, name, details and icon. It then
 * sends a tap on the card to the activity's onGraduationClick with that row's graduation.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.injection.RecyclerAdapterBase
import com.google.android.material.card.MaterialCardView
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.data.model.GraduationListMode
import com.cymedor.android.features.graduation.GraduationListActivity

class GraduationListAdapter(
    private val activity: GraduationListActivity,
    private val mode: GraduationListMode
): RecyclerAdapterBase<Graduation>() {

    /**
     * Contract for reacting to a tapped row; it receives the graduation bound to that row.
     */
    interface GraduationClickListener {
        fun onGraduationClick(graduation: Graduation)
    }

    /**
     * Inflates row_item_graduation without attaching it to the parent, looks each child view up
     * once, and keeps the mode so binding can read it from the holder.
     */
    class GraduationViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        val mode: GraduationListMode
    ): RecyclerView.ViewHolder(inflater.inflate(R.layout.row_item_graduation, parent, false)) {
        internal val cardView = itemView.findViewById<MaterialCardView>(R.id.cv_graduation)
        internal val initialsView = itemView.findViewById<TextView>(R.id.tv_recruit_initials)
        internal val nameView = itemView.findViewById<TextView>(R.id.tv_recruit_name)
        internal val detailsView = itemView.findViewById<TextView>(R.id.tv_recruit_details)
        internal val indicatorView = itemView.findViewById<ImageView>(R.id.iv_indicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GraduationViewHolder(layoutInflater, parent, mode)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val graduation: Graduation = items[position]
        val graduationHolder = holder as GraduationViewHolder
        // Every holder is built with the adapter's single mode, so this always equals the
        // adapter's mode.
        val graduationListMode: GraduationListMode = graduationHolder.mode

        // A null or empty name part becomes a space, so the initials are always two characters,
        // e.g. first "Ana" and last null give "A ".
        val firstInitial = graduation.recruitFirstName?.firstOrNull() ?: " "
        val lastInitial = graduation.recruitLastName?.firstOrNull() ?: " "
        val initials = "$firstInitial$lastInitial"
        graduationHolder.initialsView?.text = initials

        // Shown as "last, first" with a missing part left blank, e.g. last "Lee" and first null
        // give "Lee, ".
        val recruitName = "${graduation.recruitLastName ?: ""}, ${graduation.recruitFirstName ?: ""}"
        graduationHolder.nameView?.text = recruitName

        val details: String
        // Each mode needs its own branch here, or details is never assigned.
        when (graduationListMode) {
            GraduationListMode.GRADUATION_WEEK_EDITING -> {
                details = graduation.displayText ?: ""
            }
            GraduationListMode.WEEKLY_UPDATES -> {
                // Example: trainingBase "B" and currentWeek 3 give "B: Week 3".
                details = "${graduation.trainingBase}: Week ${graduation.currentWeek}"
            }
        }
        graduationHolder.detailsView?.text = details

        when (graduationListMode) {
            GraduationListMode.GRADUATION_WEEK_EDITING -> {
                graduationHolder
                    .indicatorView
                    ?.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_edit_pencil))
            }
            GraduationListMode.WEEKLY_UPDATES -> {
                graduationHolder
                    .indicatorView
                    ?.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_action_chevron_right))
            }
        }

        // Set again on every bind, so a recycled card reports the graduation it now shows rather
        // than an earlier one.
        graduationHolder.cardView?.setOnClickListener { activity.onGraduationClick(graduation) }
    }
}
