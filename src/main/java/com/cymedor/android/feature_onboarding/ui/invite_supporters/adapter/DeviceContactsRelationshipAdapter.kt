/*
 * Pairs each relationship a supporter can have with a display label and the view id of its choice
 * button, so that a relationship and its button can be matched to each other.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter

import com.cymedor.android.R

class DeviceContactsRelationshipAdapter {
    /**
     * stringValue is a fixed English label. relationshipId is an R.id resource, so each entry
     * should keep its own distinct id.
     */
    enum class Relationship(val stringValue: String, val relationshipId: Int) {
        MOTHER("Mother", R.id.mother_mrb),
        FATHER("Father", R.id.father_mrb),
        SIGNIFICANT_OTHER("Significant Other", R.id.significant_other_mrb),
        SIBLING("Sibling", R.id.sibling_mrb),
        OTHER_RELATIVE("Other Relative", R.id.other_relative_mrb),
        TEACHER("Teacher", R.id.teacher_mrb),
        COACH("Coach", R.id.coach_mrb),
        RECRUITER("Recruiter", R.id.recruiter_mrb),
        FRIEND("Friend", R.id.friend_mrb),
        OTHER("Other", R.id.other_mrb);

        companion object
    }
}
