/*
 * Models profile fields as options, each carrying a selected flag, a label and a description. Most
 * subclasses pass all three values straight to the base class, so callers decide them.
 * BilletOption and MosCodeOption are the exceptions: they are always selected, use a fixed label
 * and add an outlined Material icon. The hierarchy is sealed, so a `when` over RecruitingOption
 * can be exhaustive, and adding a subclass makes such `when` expressions fail to compile until
 * they handle it. The classes hold only these values and have no behaviour.
 */
package com.cymedor.android.features.settings.editProfile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AssignmentInd
import androidx.compose.material.icons.outlined.Work
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The three values are read-only and set at construction; to change a value, create a new
 * instance.
 */
sealed class RecruitingOption(val selected: Boolean, val label: String, val description: String) {

    /**
     * AddressOption and the plain subclasses that follow differ from each other only by type. Code
     * that needs to tell them apart must check the type, because label and description are free
     * text.
     */
    class AddressOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)

    /**
     * selected is always true and the label is always the literal "Billet". Only the description
     * varies.
     */
    class BilletOption(description: String) : RecruitingOption(selected = true, label = "Billet", description = description) {
        /**
         * Every BilletOption instance creates this same icon reference. Code needs the concrete
         * type to read it, because the base class has no icon.
         */
        val icon: ImageVector = Icons.Outlined.AssignmentInd
    }

    /**
     * Like BilletOption, this is always selected and carries the fixed label "MOS Code"; callers
     * provide only the description.
     */
    class MosCodeOption(description: String) : RecruitingOption(selected = true, label = "MOS Code", description = description) {
        /**
         * This icon field is declared on the subclass alone, so code must narrow to MosCodeOption
         * to read it.
         */
        val icon: ImageVector = Icons.Outlined.Work
    }

    /**
     * From here to the end of the class, each subclass has the same constructor shape as
     * AddressOption and forwards every argument unchanged.
     */
    class BirthdayOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class BranchOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class DutyStationOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class EmailOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class FirstNameOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class LastNameOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class PhoneOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class RankOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class RecruitingStationOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class RelationshipOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class ShipDateOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class StatusOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class SuffixOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class TitleOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class UnitOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class UsernameOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class GenderOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class DateOfRankOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class ServiceEntryDateOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class ServiceSeparationDateOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class PcsDateOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class MilitaryStatusOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class UseCymedorToOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class MainScreenOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class HomeOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class BioOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    class AvatarOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
    /**
     * This is the last subclass. A new field type added after it inherits the same three base
     * properties.
     */
    class LocationOption(selected: Boolean, label: String, description: String) : RecruitingOption(selected, label, description)
}
