/*
 * Draws the edit-profile body from one EditProfileState snapshot, inside the padding handed to
 * invoke. A vertical column opens first and holds a full-width header box with the avatar and a
 * small circular badge. Below the header come a "Personal" section and, only when
 * state.isMilitaryRole is set, "Service" and "Dates" sections, then a final single-option section
 * and a width spacer. Each section is a list of RecruitingOption values sent to
 * EditProfileFields.SelectedItemsSection together with the shared $onSectionEdit callback. Every
 * node opened with G() is closed with a matching t() before invoke returns.
 */
package app.editprofile.compose;

import a0.l3_2;

import app.compose5.InitialsAvatarKt;
import app.ui8.Spacers;

import com.cymedor.android.common.user.network.model.MaritalStatus;
import com.cymedor.android.common.user.network.model.UserAccount;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.settings.editProfile.EditProfileComposables;
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;
import com.cymedor.android.features.settings.editProfile.RecruitingOption;

import app.core2.p2_2;

import j0.n2_2;

import java.util.ArrayList;
import java.util.List;

import app.ui6.mi_2;

import app.ui7.l2_2;

/**
 * Body of the edit-profile screen: an avatar header followed by the
 * "Personal", optional "Service" and "Dates", and "Cymedor" field sections.
 */
public final class EditProfileContent implements f90.q_2 {
    /**
     * Snapshot of the profile that supplies every displayed value; the body reads it and never
     * writes to it.
     */
    public final EditProfileViewModel.EditProfileState $state;
    /**
     * Passed unchanged to each of the four SelectedItemsSection calls, so every section reports
     * edits through the same callback.
     */
    public final f90.l_2 $onSectionEdit;
    /**
     * Passed only to the modifier of the avatar box; no other element in this body receives it.
     */
    public final f90.a_2 $onClick;

    /**
     * Stores the three captured values; nothing is checked for null here, so a null state fails
     * only once invoke reads its fields.
     */
    public EditProfileContent(EditProfileViewModel.EditProfileState $state2, f90.l_2 $onSectionEdit2, f90.a_2 $onClick2) {
        this.$state = $state2;
        this.$onSectionEdit = $onSectionEdit2;
        this.$onClick = $onClick2;
    }

    /**
     * Takes the padding values, the composer and the change bitmask as untyped arguments, then
     * emits the whole layout or skips it, depending on the bitmask check below. Both paths return
     * q80.w_2.a.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException if the caller passes other types, and a null third
        // argument fails when it is unboxed to int.
        n2_2 paddings = (n2_2) o;
        q1.p_2 $composer = (q1.p_2) o1;
        int $changed = (Integer) o2;
        // Bits 1 and 2 (mask 6) both clear means the caller gave no change information for
        // paddings, so it is worked out here. N(paddings) decides between 4 and 2. Example:
        // $changed 0 with N true becomes 4.
        if (($changed & 6) == 0) {
            $changed |= $composer.N(paddings) ? 4 : 2;
        }
        // The body runs only when r returns true. Its second argument is false just when the
        // masked bits equal 18 exactly. Example: 4 & 0x13 is 0, which is not 18, so it is true; an
        // incoming 18 skips the N check above and gives false.
        if ($composer.r($changed & 1, ($changed & 0x13) != 18)) {
            // The column modifier combines the paddings, the result of p2_2.b with p2_2.a(0, ...)
            // and the three boolean flags, and the theme's BackgroundSecondary color.
            f2.j_2 screenModifier = d0.m.b(p2_2.b(j0.k2_2.e(androidx.compose.foundation.layout.b_2.c, paddings), p2_2.a(0, $composer, 1), false,
                    true, true), CymedorColor.BackgroundSecondary.getColor($composer, 6), m2.b1_2.a);
            // Column policy built from j0.f_2.c and f2.d_2.a_2.m; it is later applied with
            // setMeasurePolicy.
            j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, $composer, 0);
            // Long.hashCode folds the 64-bit key into an int as the low half XOR the high half.
            // Example: 0x1_0000_0002 gives 1 ^ 2 = 3.
            int compoundKeyHash = Long.hashCode($composer.m());
            l2_2 localMap = $composer.p();
            // The modifier is turned into its final form before G(), so it is computed against the
            // composer state from before the node opens.
            f2.j_2 materialized = f2.i_2.c(screenModifier, $composer);
            androidx.compose.ui.node.e_2.a nodeConstructor = f3.e_2.a_2.b_4;
            q1.d_2 applier = $composer.k();
            // Declared early and stays null unless the marital-status branch below fills it, so
            // RelationshipStatus can receive null.
            String maritalStatusText = null;
            // When k() returns null, l_2.b is called, and the throw null that follows raises a
            // NullPointerException if control comes back.
            if (applier == null) {
                q1.l_2.b();
                throw null;
            }
            $composer.G();
            // g() picks between building a new node with nodeConstructor and calling q(). The same
            // choice is repeated for the header and avatar boxes.
            if ($composer.g()) {
                $composer.d(nodeConstructor);
            } else {
                $composer.q();
            }
            // These four setters and applyOnDeactivated are fetched once here and reused for the
            // two nested boxes, so all three nodes get the same kinds of updates.
            f3.e_2.a_2.c setMeasurePolicy = f3.e_2.a_2.f_4;
            // Setters run in a fixed order: measure policy, local map, key hash,
            // applyOnDeactivated and last the modifier. The nested boxes keep that same order.
            b7.k_2.i(setMeasurePolicy, columnPolicy, $composer);
            f3.e_2.a_2.e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, $composer);
            // The int hash is boxed here because b7.k_2.g takes it as an object.
            Integer hashKey = compoundKeyHash;
            f3.e_2.a_2.b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g($composer, hashKey, setCompositeKeyHash);
            f3.e_2.a_2.a applyOnDeactivated = f3.e_2.a_2.h;
            b7.k_2.h($composer, applyOnDeactivated);
            f3.e_2.a_2.d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, $composer);

            // Header box holding the avatar
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // Full width (fraction 1.0) with the numbers 0, 16, 0 and 8 and the mask 5 passed to
            // j0.k2_2.j. The header thus has its own spacing, separate from the column padding.
            f2.j_2 headerModifier = j0.k2_2.j(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 0.0F, 16, 0.0F, 8, 5);
            // Box policy built from f2.d_2.a_2.e with false; the avatar box below uses
            // f2.d_2.a_2.a instead.
            d3.y0_2 headerPolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int headerKeyHash = Long.hashCode($composer.m());
            l2_2 headerLocalMap = $composer.p();
            f2.j_2 headerMaterialized = f2.i_2.c(headerModifier, $composer);
            if ($composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            $composer.G();
            if ($composer.g()) {
                $composer.d(nodeConstructor);
            } else {
                $composer.q();
            }
            b7.k_2.i(setMeasurePolicy, headerPolicy, $composer);
            b7.k_2.i(setLocalMap, headerLocalMap, $composer);
            // Takes the same hash, setCompositeKeyHash and applyOnDeactivated values that the
            // column passes to b7.k_2.g and b7.k_2.h, as one call.
            l3_2.b(headerKeyHash, $composer, setCompositeKeyHash, $composer, applyOnDeactivated);
            b7.k_2.i(setModifier, headerMaterialized, $composer);

            // Clickable avatar box
            f2.j_2 avatarModifier = androidx.compose.foundation.a_2.c(modifierCompanion, false, null, null, $onClick, 15);
            d3.y0_2 avatarPolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int avatarKeyHash = Long.hashCode($composer.m());
            l2_2 avatarLocalMap = $composer.p();
            f2.j_2 avatarMaterialized = f2.i_2.c(avatarModifier, $composer);
            if ($composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            $composer.G();
            if ($composer.g()) {
                $composer.d(nodeConstructor);
            } else {
                $composer.q();
            }
            b7.k_2.i(setMeasurePolicy, avatarPolicy, $composer);
            b7.k_2.i(setLocalMap, avatarLocalMap, $composer);
            l3_2.b(avatarKeyHash, $composer, setCompositeKeyHash, $composer, applyOnDeactivated);
            b7.k_2.i(setModifier, avatarMaterialized, $composer);
            // Two slots, first name then last name, in that order; either slot may be null if the
            // state field is null.
            String[] nameParts = new String[2];
            EditProfileViewModel.EditProfileState state = this.$state;
            nameParts[0] = state.firstName;
            String personaName = state.personaName;
            // Chained assignment: it stores the last name in slot 1 and also keeps it in a local,
            // which the LastName option reuses later.
            String lastName = nameParts[1] = state.lastName;
            // The name array and a single space are passed to r80 helpers, and that result becomes
            // InitialsAvatar's first argument alongside state.avatarUrl, the number 112 and the
            // flags 3072 and 4.
            InitialsAvatarKt.InitialsAvatar(r80.t_2.T(r80.o_2.A(nameParts), " ", null, null, null, 62), state.avatarUrl, null, 112, $composer, 3072, 4);
            s0.e_2 circleShape = s0.f_2.a;
            long badgeColor = CymedorColor.Teal500.getColor($composer, 6);
            // Badge modifier: size 32, aligned with f2.d_2.a_2.i inside the avatar box, and given
            // the offset value 2 for both axes.
            f2.j_2 badgeSize = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 32);
            f2.f_2 badgeAlignment = f2.d_2.a_2.i;
            f2.j_2 badgeAligned = j0.u_2.a.j(badgeSize, badgeAlignment);
            float badgeOffset = 2;
            // Circular badge in the theme's Teal500 color, with EditProfileComposables.avatarBadge
            // as its content.
            mi_2.a(j0.b2_2.b(badgeOffset, badgeOffset, badgeAligned), circleShape, badgeColor, 0L, 0.0F, 0.0F, null,
                    EditProfileComposables.avatarBadge, $composer, 12582912, 120);
            // These two t() calls match the G() calls of the avatar box and the header box. The
            // column's own G() stays open until the final t().
            $composer.t();
            $composer.t();

            // Both flags come from this one value. A null rootPersonaType leaves both false, since
            // == does not dereference it.
            UserAccount.RootPersonaType rootPersonaType = state.rootPersonaType;
            boolean isMilitary;
            // isMilitary is true only for SEND_LETTER. It drives RelationshipToRecruit directly
            // and, negated, the Branch and MilitaryStatus options.
            if (rootPersonaType == UserAccount.RootPersonaType.SEND_LETTER) {
                isMilitary = true;
            } else {
                isMilitary = false;
            }
            boolean isPrepRecruiting;
            // isPrepRecruiting is true only for PREP_FOR_BASIC and feeds the RecruitingStation and
            // BasicTrainingShipDate options.
            if (rootPersonaType == UserAccount.RootPersonaType.PREP_FOR_BASIC) {
                isPrepRecruiting = true;
            } else {
                isPrepRecruiting = false;
            }
            String firstName = state.firstName;
            j1.a1_2.a();
            // Most options get true as their first argument. The only exceptions are
            // RelationshipToRecruit, Branch, Rank, MilitaryStatus, RecruitingStation and
            // BasicTrainingShipDate, whose flags come from the state.
            RecruitingOption.FirstName firstNameOption = new RecruitingOption.FirstName(true,
                    "First Name", firstName);
            j1.a1_2.a();
            RecruitingOption.LastName lastNameOption = new RecruitingOption.LastName(true,
                    "Last Name", lastName);
            String gender = state.gender;
            // Icons below are built once and cached in their holders
            if (j1.e2_2.a == null) {
                // All coordinates below lie within the 24 by 24 values given to the builder.
                // Changing them alters only how the cached shape is drawn.
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Wc", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                long black = m2.d0_2.b;
                m2.k1_2 fill = new m2.k1_2(black);
                s2.e_2 path = new s2.e_2();
                path.h(5.5F, 22.0F);
                path.p(-7.5F);
                path.f(4.0F, 14.5F);
                path.f(4.0F, 9.0F);
                path.c(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.e(3.0F);
                path.c(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.p(5.5F);
                path.f(9.5F, 14.5F);
                path.f(9.5F, 22.0F);
                path.e(-4.0F);
                path.a();
                path.h(18.0F, 22.0F);
                path.p(-6.0F);
                path.e(3.0F);
                path.g(-2.54F, -7.63F);
                path.b(18.18F, 7.55F, 17.42F, 7.0F, 16.56F, 7.0F);
                path.e(-0.12F);
                path.c(-0.86F, 0.0F, -1.63F, 0.55F, -1.9F, 1.37F);
                path.f(12.0F, 16.0F);
                path.e(3.0F);
                path.p(6.0F);
                path.e(3.0F);
                path.a();
                path.h(7.5F, 6.0F);
                path.c(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                path.l(-0.89F, -2.0F, -2.0F, -2.0F);
                path.l(-2.0F, 0.89F, -2.0F, 2.0F);
                path.l(0.89F, 2.0F, 2.0F, 2.0F);
                path.a();
                path.h(16.5F, 6.0F);
                path.c(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                path.l(-0.89F, -2.0F, -2.0F, -2.0F);
                path.l(-2.0F, 0.89F, -2.0F, 2.0F);
                path.l(0.89F, 2.0F, 2.0F, 2.0F);
                path.a();
                // Adds the finished path with its black fill to the builder. builder.b() then
                // produces the value stored in the holder, so the path is built only while the
                // holder is null.
                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                j1.e2_2.a = builder.b();
            }
            RecruitingOption.Gender genderOption = new RecruitingOption.Gender(true,
                    "Gender", gender);
            MaritalStatus maritalStatus = state.maritalStatus;
            // Each branch passes its own constant to O, and both reach the shared I() call below.
            // Only the non-null branch reads a string resource, getDisplayNameRes, through
            // l3.e_2.f.
            if (maritalStatus == null) {
                $composer.O(-35283864);
            } else {
                $composer.O(-35283863);
                maritalStatusText = l3.e_2.f($composer, maritalStatus.getDisplayNameRes());
            }
            $composer.I();
            j1.d0_2.a();
            // Example: with maritalStatus null, this option gets "Relationship Status" and a null
            // value.
            RecruitingOption.RelationshipStatus relationshipStatusOption = new RecruitingOption.RelationshipStatus(true,
                    "Relationship Status", maritalStatusText);
            String birthday = state.birthday;
            if (j1.g_2.a == null) {
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Cake", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                long black = m2.d0_2.b;
                m2.k1_2 fill = new m2.k1_2(black);
                // Unlike the other shapes, this path comes from i1.d_2.a with an initial
                // coordinate pair rather than from new s2.e_2().
                s2.e_2 path = i1.d_2.a(12.0F, 6.0F);
                path.c(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.c(0.0F, -0.38F, -0.1F, -0.73F, -0.29F, -1.03F);
                path.f(12.0F, 0.0F);
                path.g(-1.71F, 2.97F);
                path.c(-0.19F, 0.3F, -0.29F, 0.65F, -0.29F, 1.03F);
                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.a();
                path.h(18.0F, 9.0F);
                path.e(-5.0F);
                path.f(13.0F, 7.0F);
                path.e(-2.0F);
                path.p(2.0F);
                path.f(6.0F, 9.0F);
                path.c(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.p(9.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.e(16.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.p(-9.0F);
                path.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                // A helper call adds one segment with the coordinates 19, 20, 5 and 20 to the same
                // path, and drawing continues from there.
                com.google.common.util.concurrent.k_2.d(path, 19.0F, 20.0F, 5.0F, 20.0F);
                path.p(-3.0F);
                path.c(0.9F, -0.01F, 1.76F, -0.37F, 2.4F, -1.01F);
                path.g(1.09F, -1.07F);
                path.g(1.07F, 1.07F);
                path.c(1.31F, 1.31F, 3.59F, 1.3F, 4.89F, 0.0F);
                path.g(1.08F, -1.07F);
                path.g(1.07F, 1.07F);
                path.c(0.64F, 0.64F, 1.5F, 1.0F, 2.4F, 1.01F);
                path.p(3.0F);
                path.a();
                path.h(19.0F, 15.5F);
                path.c(-0.51F, -0.01F, -0.99F, -0.2F, -1.35F, -0.57F);
                path.g(-2.13F, -2.13F);
                path.g(-2.14F, 2.13F);
                path.c(-0.74F, 0.74F, -2.03F, 0.74F, -2.77F, 0.0F);
                path.f(8.48F, 12.8F);
                path.g(-2.14F, 2.13F);
                path.c(-0.35F, 0.36F, -0.83F, 0.56F, -1.34F, 0.57F);
                path.f(5.0F, 12.0F);
                path.c(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.e(12.0F);
                path.c(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.p(3.5F);
                path.a();
                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                j1.g_2.a = builder.b();
            }
            RecruitingOption.DateOfBirth dateOfBirthOption = new RecruitingOption.DateOfBirth(true,
                    "Date of Birth", birthday);
            if (j1.w_2.a == null) {
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Diversity1", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                long black = m2.d0_2.b;
                m2.k1_2 leftHeadFill = new m2.k1_2(black);
                // The head circles are built as plain s2.g_2 node lists, capacity 32, and passed
                // to the builder directly instead of through an s2.e_2.
                ArrayList leftHead = new ArrayList<>(32);
                leftHead.add(new s2.g_2.f_2(4.0F, 14.0F));
                leftHead.add(new s2.g_2.n_2(-2.0F, 0.0F));
                leftHead.add(new s2.g_2.j_2(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                leftHead.add(new s2.g_2.j_2(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                // This icon is assembled from six separately filled parts, each added in turn, and
                // the shape is complete only after all six calls.
                s2.d_2.a_2.a(builder, leftHead, 0, leftHeadFill, 1.0F, 2, 1.0F);
                m2.k1_2 leftBodyFill = new m2.k1_2(black);
                s2.e_2 leftBody = i1.d_2.a(1.22F, 17.58F);
                leftBody.b(0.48F, 17.9F, 0.0F, 18.62F, 0.0F, 19.43F);
                leftBody.o(21.0F);
                leftBody.g(4.5F, 0.0F);
                leftBody.p(-1.61F);
                leftBody.c(0.0F, -0.83F, 0.23F, -1.61F, 0.63F, -2.29F);
                leftBody.b(4.76F, 17.04F, 4.39F, 17.0F, 4.0F, 17.0F);
                leftBody.b(3.01F, 17.0F, 2.07F, 17.21F, 1.22F, 17.58F);
                leftBody.a();
                s2.d_2.a_2.a(builder, leftBody.a, 0, leftBodyFill, 1.0F, 2, 1.0F);
                m2.k1_2 rightHeadFill = new m2.k1_2(black);
                ArrayList rightHead = new ArrayList<>(32);
                rightHead.add(new s2.g_2.f_2(20.0F, 14.0F));
                rightHead.add(new s2.g_2.n_2(-2.0F, 0.0F));
                rightHead.add(new s2.g_2.j_2(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                rightHead.add(new s2.g_2.j_2(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                s2.d_2.a_2.a(builder, rightHead, 0, rightHeadFill, 1.0F, 2, 1.0F);
                m2.k1_2 rightBodyFill = new m2.k1_2(black);
                s2.e_2 rightBody = i1.d_2.a(22.78F, 17.58F);
                rightBody.b(21.93F, 17.21F, 20.99F, 17.0F, 20.0F, 17.0F);
                rightBody.c(-0.39F, 0.0F, -0.76F, 0.04F, -1.13F, 0.1F);
                rightBody.c(0.4F, 0.68F, 0.63F, 1.46F, 0.63F, 2.29F);
                rightBody.o(21.0F);
                rightBody.g(4.5F, 0.0F);
                rightBody.p(-1.57F);
                rightBody.b(24.0F, 18.62F, 23.52F, 17.9F, 22.78F, 17.58F);
                rightBody.a();
                s2.d_2.a_2.a(builder, rightBody.a, 0, rightBodyFill, 1.0F, 2, 1.0F);
                m2.k1_2 centerBodyFill = new m2.k1_2(black);
                s2.e_2 centerBody = i1.d_2.a(16.24F, 16.65F);
                centerBody.c(-1.17F, -0.52F, -2.61F, -0.9F, -4.24F, -0.9F);
                centerBody.c(-1.63F, 0.0F, -3.07F, 0.39F, -4.24F, 0.9F);
                centerBody.b(6.68F, 17.13F, 6.0F, 18.21F, 6.0F, 19.39F);
                centerBody.o(21.0F);
                centerBody.e(12.0F);
                centerBody.p(-1.61F);
                centerBody.b(18.0F, 18.21F, 17.32F, 17.13F, 16.24F, 16.65F);
                centerBody.a();
                centerBody.h(8.07F, 19.0F);
                centerBody.c(0.09F, -0.23F, 0.27F, -0.42F, 0.49F, -0.52F);
                centerBody.c(1.1F, -0.49F, 2.26F, -0.73F, 3.43F, -0.73F);
                centerBody.c(1.18F, 0.0F, 2.33F, 0.25F, 3.43F, 0.73F);
                centerBody.c(0.23F, 0.1F, 0.4F, 0.29F, 0.49F, 0.52F);
                centerBody.d(8.07F);
                centerBody.a();
                s2.d_2.a_2.a(builder, centerBody.a, 0, centerBodyFill, 1.0F, 2, 1.0F);
                m2.k1_2 centerHeadFill = new m2.k1_2(black);
                s2.e_2 centerHead = i1.d_2.a(9.0F, 12.0F);
                centerHead.c(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                centerHead.l(3.0F, -1.34F, 3.0F, -3.0F);
                centerHead.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                centerHead.k(9.0F, 10.34F, 9.0F, 12.0F);
                centerHead.a();
                centerHead.h(13.0F, 12.0F);
                centerHead.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                centerHead.l(-1.0F, -0.45F, -1.0F, -1.0F);
                centerHead.l(0.45F, -1.0F, 1.0F, -1.0F);
                centerHead.k(13.0F, 11.45F, 13.0F, 12.0F);
                centerHead.a();
                s2.d_2.a_2.a(builder, centerHead.a, 0, centerHeadFill, 1.0F, 2, 1.0F);
                m2.k1_2 heartFill = new m2.k1_2(black);
                s2.e_2 heart = i1.d_2.a(2.48F, 10.86F);
                heart.b(2.17F, 10.1F, 2.0F, 9.36F, 2.0F, 8.6F);
                heart.b(2.0F, 6.02F, 4.02F, 4.0F, 6.6F, 4.0F);
                heart.c(2.68F, 0.0F, 3.82F, 1.74F, 5.4F, 3.59F);
                heart.b(13.57F, 5.76F, 14.7F, 4.0F, 17.4F, 4.0F);
                heart.b(19.98F, 4.0F, 22.0F, 6.02F, 22.0F, 8.6F);
                heart.c(0.0F, 0.76F, -0.17F, 1.5F, -0.48F, 2.26F);
                heart.c(0.65F, 0.31F, 1.18F, 0.82F, 1.53F, 1.44F);
                heart.b(23.65F, 11.1F, 24.0F, 9.88F, 24.0F, 8.6F);
                heart.b(24.0F, 4.9F, 21.1F, 2.0F, 17.4F, 2.0F);
                heart.c(-2.09F, 0.0F, -4.09F, 0.97F, -5.4F, 2.51F);
                heart.b(10.69F, 2.97F, 8.69F, 2.0F, 6.6F, 2.0F);
                heart.b(2.9F, 2.0F, 0.0F, 4.9F, 0.0F, 8.6F);
                heart.c(0.0F, 1.28F, 0.35F, 2.5F, 0.96F, 3.7F);
                heart.b(1.31F, 11.68F, 1.84F, 11.17F, 2.48F, 10.86F);
                heart.a();
                s2.d_2.a_2.a(builder, heart.a, 0, heartFill, 1.0F, 2, 1.0F);
                j1.w_2.a = builder.b();
            }
            RecruitingOption.RelationshipToRecruit relationshipToRecruitOption = new RecruitingOption.RelationshipToRecruit(isMilitary,
                    "Relationship To Recruit", personaName);
            String address = state.address;
            if (j1.o0_2.a == null) {
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                long black = m2.d0_2.b;
                m2.k1_2 pinFill = new m2.k1_2(black);
                s2.e_2 pin = i1.d_2.a(12.0F, 2.0F);
                pin.b(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                pin.c(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                pin.l(7.0F, -7.75F, 7.0F, -13.0F);
                pin.c(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                pin.a();
                pin.h(7.0F, 9.0F);
                pin.c(0.0F, -2.76F, 2.24F, -5.0F, 5.0F, -5.0F);
                pin.l(5.0F, 2.24F, 5.0F, 5.0F);
                pin.c(0.0F, 2.88F, -2.88F, 7.19F, -5.0F, 9.88F);
                pin.b(9.92F, 16.21F, 7.0F, 11.85F, 7.0F, 9.0F);
                pin.a();
                s2.d_2.a_2.a(builder, pin.a, 0, pinFill, 1.0F, 2, 1.0F);
                m2.k1_2 dotFill = new m2.k1_2(black);
                ArrayList dot = new ArrayList<>(32);
                dot.add(new s2.g_2.f_2(12.0F, 9.0F));
                dot.add(new s2.g_2.n_2(-2.5F, 0.0F));
                dot.add(new s2.g_2.j_2(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                dot.add(new s2.g_2.j_2(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                s2.d_2.a_2.a(builder, dot, 0, dotFill, 1.0F, 2, 1.0F);
                j1.o0_2.a = builder.b();
            }
            // The Personal section lists seven options in a fixed order. MailingAddress is built
            // inline from state.address.
            List personalOptions = dy.f_2.i(new RecruitingOption[]{firstNameOption, lastNameOption, genderOption, relationshipStatusOption,
                    dateOfBirthOption, relationshipToRecruitOption,
                    new RecruitingOption.MailingAddress(true, "Mailing Address", address)});
            EditProfileFields fields = EditProfileFields.INSTANCE;
            f90.l_2 onSectionEdit = this.$onSectionEdit;
            // The number 27648 and the null are passed unchanged to each of the four section
            // calls.
            fields.SelectedItemsSection(27648, null, onSectionEdit, "Personal", personalOptions, $composer);
            // When isMilitaryRole is false, both the Service and Dates sections are left out, and
            // only the O call with the other constant runs.
            if (state.isMilitaryRole) {
                $composer.O(-34730420);
                String branchName = state.branchName;
                // Negation of isMilitary. For a SEND_LETTER persona, Branch and MilitaryStatus get
                // false while the Personal options keep true.
                boolean serviceEditable = !isMilitary;
                if (j1.e0_2.a == null) {
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = s2.l_2.a;
                    long black = m2.d0_2.b;
                    m2.k1_2 fill = new m2.k1_2(black);
                    s2.e_2 path = new s2.e_2();
                    path.h(12.36F, 6.0F);
                    path.g(0.4F, 2.0F);
                    path.d(18.0F);
                    path.p(6.0F);
                    path.e(-3.36F);
                    path.g(-0.4F, -2.0F);
                    path.d(7.0F);
                    path.o(6.0F);
                    path.e(5.36F);
                    path.h(14.0F, 4.0F);
                    path.d(5.0F);
                    path.p(17.0F);
                    path.e(2.0F);
                    path.p(-7.0F);
                    path.e(5.6F);
                    path.g(0.4F, 2.0F);
                    path.e(7.0F);
                    path.o(6.0F);
                    path.e(-5.6F);
                    path.f(14.0F, 4.0F);
                    path.a();
                    s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                    j1.e0_2.a = builder.b();
                }
                RecruitingOption.Branch branchOption = new RecruitingOption.Branch(serviceEditable,
                        "Branch", branchName);
                String rank = state.rank;
                boolean isMilitaryBranch = state.isMilitaryBranch;
                if (j1.u0_2.a == null) {
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.MilitaryTech", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    int defaultFillType = s2.l_2.a;
                    long black = m2.d0_2.b;
                    m2.k1_2 fill = new m2.k1_2(black);
                    s2.e_2 path = new s2.e_2();
                    path.h(17.0F, 10.43F);
                    path.o(2.0F);
                    path.d(7.0F);
                    path.p(8.43F);
                    path.c(0.0F, 0.35F, 0.18F, 0.68F, 0.49F, 0.86F);
                    path.g(4.18F, 2.51F);
                    path.g(-0.99F, 2.34F);
                    path.g(-3.41F, 0.29F);
                    path.g(2.59F, 2.24F);
                    path.f(9.07F, 22.0F);
                    path.f(12.0F, 20.23F);
                    path.f(14.93F, 22.0F);
                    path.g(-0.78F, -3.33F);
                    path.g(2.59F, -2.24F);
                    path.g(-3.41F, -0.29F);
                    path.g(-0.99F, -2.34F);
                    path.g(4.18F, -2.51F);
                    path.b(16.82F, 11.11F, 17.0F, 10.79F, 17.0F, 10.43F);
                    path.a();
                    path.h(11.0F, 11.07F);
                    path.g(-2.0F, -1.2F);
                    path.o(4.0F);
                    path.e(2.0F);
                    path.o(11.07F);
                    path.a();
                    path.h(15.0F, 9.87F);
                    path.g(-2.0F, 1.2F);
                    path.o(4.0F);
                    path.e(2.0F);
                    path.o(9.87F);
                    path.a();
                    s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                    j1.u0_2.a = builder.b();
                }
                // Rank's flag is taken from state.isMilitaryBranch, not from the persona type, so
                // it can differ from Branch.
                RecruitingOption.Rank rankOption = new RecruitingOption.Rank(isMilitaryBranch,
                        "Rank", rank);
                j1.r1_2.a();
                RecruitingOption.MilitaryStatus militaryStatusOption = new RecruitingOption.MilitaryStatus(serviceEditable,
                        "Military Status", personaName);
                String depLocation = state.depLocation;
                if (j1.d_2.a == null) {
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Apartment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = s2.l_2.a;
                    long black = m2.d0_2.b;
                    m2.k1_2 fill = new m2.k1_2(black);
                    s2.e_2 path = new s2.e_2();
                    path.h(17.0F, 11.0F);
                    path.o(3.0F);
                    path.d(7.0F);
                    path.p(4.0F);
                    path.d(3.0F);
                    path.p(14.0F);
                    path.e(8.0F);
                    path.p(-4.0F);
                    path.e(2.0F);
                    path.p(4.0F);
                    path.e(8.0F);
                    path.o(11.0F);
                    path.d(17.0F);
                    path.a();
                    path.h(7.0F, 19.0F);
                    path.d(5.0F);
                    path.p(-2.0F);
                    path.e(2.0F);
                    path.o(19.0F);
                    path.a();
                    path.h(7.0F, 15.0F);
                    path.d(5.0F);
                    path.p(-2.0F);
                    path.e(2.0F);
                    path.o(15.0F);
                    path.a();
                    path.h(7.0F, 11.0F);
                    path.d(5.0F);
                    path.o(9.0F);
                    path.e(2.0F);
                    path.o(11.0F);
                    path.a();
                    path.h(11.0F, 15.0F);
                    path.d(9.0F);
                    path.p(-2.0F);
                    path.e(2.0F);
                    path.o(15.0F);
                    path.a();
                    path.h(11.0F, 11.0F);
                    path.d(9.0F);
                    path.o(9.0F);
                    path.e(2.0F);
                    path.o(11.0F);
                    path.a();
                    path.h(11.0F, 7.0F);
                    path.d(9.0F);
                    path.o(5.0F);
                    path.e(2.0F);
                    path.o(7.0F);
                    path.a();
                    path.h(15.0F, 15.0F);
                    path.e(-2.0F);
                    path.p(-2.0F);
                    path.e(2.0F);
                    path.o(15.0F);
                    path.a();
                    path.h(15.0F, 11.0F);
                    path.e(-2.0F);
                    path.o(9.0F);
                    path.e(2.0F);
                    path.o(11.0F);
                    path.a();
                    path.h(15.0F, 7.0F);
                    path.e(-2.0F);
                    path.o(5.0F);
                    path.e(2.0F);
                    path.o(7.0F);
                    path.a();
                    path.h(19.0F, 19.0F);
                    path.e(-2.0F);
                    path.p(-2.0F);
                    path.e(2.0F);
                    path.o(19.0F);
                    path.a();
                    path.h(19.0F, 15.0F);
                    path.e(-2.0F);
                    path.p(-2.0F);
                    path.e(2.0F);
                    path.o(15.0F);
                    path.a();
                    s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                    j1.d_2.a = builder.b();
                }
                RecruitingOption.RecruitingStation recruitingStationOption = new RecruitingOption.RecruitingStation(isPrepRecruiting,
                        "Recruiting Station", depLocation);
                String code = state.code;
                // MosCodeOption and BilletOption take only their value and no flag or label,
                // unlike the other options in this section.
                RecruitingOption.MosCodeOption mosCodeOption = new RecruitingOption.MosCodeOption(code);
                String billet = state.billet;
                // The Service section orders six options as Branch, Rank, Military Status,
                // Recruiting Station, MOS code, then Billet.
                fields.SelectedItemsSection(27648, null, onSectionEdit, "Service",
                        dy.f_2.i(new RecruitingOption[]{branchOption, rankOption, militaryStatusOption, recruitingStationOption, mosCodeOption,
                        new RecruitingOption.BilletOption(billet)}), $composer);
                String dateOfRank = state.dateOfRank;
                j1.h_2.a();
                RecruitingOption.DateOfRank dateOfRankOption = new RecruitingOption.DateOfRank(true,
                        "Date of Rank", dateOfRank);
                String serviceEntryDate = state.serviceEntryDate;
                j1.h_2.a();
                RecruitingOption.ServiceEntryDate serviceEntryDateOption = new RecruitingOption.ServiceEntryDate(true,
                        "Service Entry Date", serviceEntryDate);
                String serviceSeparationDate = state.serviceSeparationDate;
                j1.h_2.a();
                RecruitingOption.ServiceSeparationDate serviceSeparationDateOption = new RecruitingOption.ServiceSeparationDate(true,
                        "Service Separation Date", serviceSeparationDate);
                String pcsDate = state.pcsDate;
                j1.h_2.a();
                RecruitingOption.PcsDate pcsDateOption = new RecruitingOption.PcsDate(true,
                        "PCS Date", pcsDate);
                String basicTrainingShipDate = state.basicTrainingShipDate;
                j1.h_2.a();
                // The Dates section has five options; every one but the ship date gets true, and
                // the ship date follows isPrepRecruiting.
                fields.SelectedItemsSection(27648, null, onSectionEdit, "Dates",
                        dy.f_2.i(new RecruitingOption[]{dateOfRankOption, serviceEntryDateOption, serviceSeparationDateOption, pcsDateOption,
                        new RecruitingOption.BasicTrainingShipDate(isPrepRecruiting, "Basic Training Ship Date",
                        basicTrainingShipDate)}), $composer);
            } else {
                $composer.O(-42398766);
            }
            // Runs after either branch, so the O calls for the military and non-military cases are
            // both followed by one I().
            $composer.I();
            String useCymedorTo = state.useCymedorTo;
            if (j1.v1_2.a == null) {
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                long black = m2.d0_2.b;
                m2.k1_2 fill = new m2.k1_2(black);
                s2.e_2 path = new s2.e_2();
                path.h(12.0F, 17.27F);
                path.f(18.18F, 21.0F);
                path.g(-1.64F, -7.03F);
                path.f(22.0F, 9.24F);
                path.g(-7.19F, -0.61F);
                path.f(12.0F, 2.0F);
                path.f(9.19F, 8.63F);
                path.f(2.0F, 9.24F);
                path.g(5.46F, 4.73F);
                // A helper adds the last segment to the star path, and the builder call below then
                // finishes the shape.
                h1.g_2.a(path, 5.82F, 21.0F, 12.0F, 17.27F);
                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                j1.v1_2.a = builder.b();
            }
            // The last section has one option, built through dy.f_2.h instead of the array-based
            // dy.f_2.i used above.
            fields.SelectedItemsSection(27648, null, onSectionEdit, "Cymedor",
                    dy.f_2.h(new RecruitingOption.UseCymedorTo(true, "Use Cymedor To", useCymedorTo)),
                    $composer);
            // The spacer is the last child of the column, after every section.
            Spacers.INSTANCE.SpacerWidth(24, $composer, 6);
            // Closes the column opened at the top, which balances its G() now that the header and
            // avatar boxes are already closed.
            $composer.t();
        } else {
            // Runs only when r returned false; none of the layout above is emitted on this path.
            $composer.H();
        }
        return q80.w_2.a;
    }
}
