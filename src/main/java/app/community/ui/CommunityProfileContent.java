/*
 * Renders the profile body as a three-argument callback that takes inner padding, a composer and
 * change flags. The constructor captures screen state and callbacks. Each invoke reads them and
 * builds a scrolling column with a header and then exactly one of three branches. The branches are
 * a centred indicator while isLoading, an error message with a retry button when an error exists
 * without field errors, or the progress section, the required-field card and, if extra fields
 * exist, a toggle row plus an animated block of AdditionalFieldsContent. The field key set and the
 * show-details state go to the row callbacks and to AdditionalFieldsContent. Their current values
 * decide which rows are flagged and whether the extra block is shown.
 */
package app.community.ui;

import a0.j0_2;
import a0.l3_2;
import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.p2_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import io.intercom.android.sdk.m5.conversation.ui.components.row.f0_2;

import j0.d0_2;
import j0.e1_2;
import j0.f_2$g;
import j0.k2_2;
import j0.n2_2;
import j0.x2_2;
import j0.z2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.s8_2;
import app.ui6.sd_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.j4_2;
import app.ui7.k4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

import app.ui.lambdas.s3_2;
import app.ui.lambdas.t3_2;

import app.ui8.v2_2;

/**
 * Content of the community profile screen: a header, then a loading indicator, an error with retry,
 * or the required fields followed by a collapsible section of additional fields.
 */
public final class CommunityProfileContent implements f90.q_2 {
    public final boolean $isLoading;
    public final String $errorMessage;
    /**
     * Only its emptiness is read: a non-empty list sends a non-null errorMessage to the field
     * content branch instead of the retry screen.
     */
    public final List $errorFields;
    public final int $completedCount;
    public final int $totalCount;
    /**
     * Required fields, rendered in order inside the card, with a divider between neighbours.
     */
    public final ArrayList $communityFields;
    /**
     * Rendered only inside the collapsible block; when empty, neither the toggle row nor the block
     * is emitted.
     */
    public final ArrayList $additionalFields;
    public final boolean $isCompleting;
    /**
     * Wrapped in an s3_2 for the retry button and used only in the error branch.
     */
    public final f90.a_2 $onRetry;
    /**
     * Current text per field key; a key with no entry is shown as an empty string.
     */
    public final Map $fieldValues;
    /**
     * Handed to the per-row t3_2 handlers and to AdditionalFieldsContent; it is not called
     * directly in this class.
     */
    public final f90.p_2 $onFieldChange;
    /**
     * Holds a Set of field keys; a field whose key is not in it is passed to its row with
     * keyMissing true.
     */
    public final v1_2 $fieldKeysState;
    /**
     * Holds a Boolean that sets the toggle label, the arrow rotation and the visibility of the
     * additional block.
     */
    public final v1_2 $showAdditionalDetails$delegate;

    /**
     * Stores the references as given; the lists and map are not copied here, so a later mutation
     * by the caller shows up on the next invoke.
     */
    public CommunityProfileContent(boolean isLoading, String errorMessage, List errorFields, int completedCount,
            int totalCount, ArrayList communityFields, ArrayList additionalFields, boolean isCompleting,
            f90.a_2 onRetry, Map fieldValues, f90.p_2 onFieldChange, v1_2 fieldKeysState,
            v1_2 showAdditionalDetails) {
        this.$isLoading = isLoading;
        this.$errorMessage = errorMessage;
        this.$errorFields = errorFields;
        this.$completedCount = completedCount;
        this.$totalCount = totalCount;
        this.$communityFields = communityFields;
        this.$additionalFields = additionalFields;
        this.$isCompleting = isCompleting;
        this.$onRetry = onRetry;
        this.$fieldValues = fieldValues;
        this.$onFieldChange = onFieldChange;
        this.$fieldKeysState = fieldKeysState;
        this.$showAdditionalDetails$delegate = showAdditionalDetails;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        n2_2 innerPadding = (n2_2) object;
        q1.p_2 composer = (q1.p_2) object2;
        int changed = (Integer) object3;
        // When bits 1 and 2 of changed (mask 6) are zero, the caller gave no flags for
        // innerPadding, so they are filled in from composer.N: 4 when it returns true, 2
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.N(innerPadding) ? 4 : 2;
        }
        // Content is built only when composer.r returns true. Its second argument is false just
        // when the masked flags equal 18: changed = 18 gives 18 & 0x13 = 18, while changed = 4
        // gives 0. Otherwise the else branch calls composer.H.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            // innerPadding is applied first, and the result is then wrapped by p2_2.b together
            // with the state from p2_2.a.
            f2.j_2 scrollModifier = p2_2.b(k2_2.e(androidx.compose.foundation.layout.b_2.c, innerPadding),
                    p2_2.a(0, composer, 1), false, true, true);
            // Shared by the content insets, the error column spacing, the divider inset and the
            // arrow size, so changing it changes all four.
            float largeSpacing = 16;
            f2.j_2 contentModifier = k2_2.g(largeSpacing, largeSpacing, scrollModifier);
            // Children of the outer column are 24 apart; the header column uses smallSpacing, the
            // field and section columns 12.
            j0.f_2.i_2 contentArrangement = j0.f_2.g(24);
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            d0_2 contentPolicy = j0.b0_2.a(contentArrangement, startAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.m());
            l2_2 contentLocalMap = composer.p();
            f2.j_2 contentMaterialized = f2.i_2.c(contentModifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // Each layout node below repeats one sequence: check composer.k, call G, then either
            // create the node through nodeFactory when composer.g is true or call q, then set the
            // measure policy, local map, key hash and modifier. A null from composer.k calls
            // q1.l_2.b and reaches the throw.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, contentPolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, contentLocalMap, composer);
            Integer contentKeyHashValue = contentKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, contentKeyHashValue, setKeyHash);
            e_2$a_2$a nodeUpdate = f3.e_2.a_2.h;
            b7.k_2.h(composer, nodeUpdate);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, contentMaterialized, composer);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 headerModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            float smallSpacing = 8;
            d0_2 headerPolicy = j0.b0_2.a(j0.f_2.g(smallSpacing), startAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.m());
            l2_2 headerLocalMap = composer.p();
            f2.j_2 headerMaterialized = f2.i_2.c(headerModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, headerPolicy, composer);
            b7.k_2.i(setLocalMap, headerLocalMap, composer);
            l3_2.b(headerKeyHash, composer, setKeyHash, composer, nodeUpdate);
            b7.k_2.i(setModifier, headerMaterialized, composer);
            // isCompleting picks the completing variant of both title and subtitle, so the two
            // strings always switch together.
            boolean isCompleting = this.$isCompleting;
            String title = l3.e_2.f(composer,
                    isCompleting ? com.cymedor.android.R.string.community_profile_header_title_completing
                    : com.cymedor.android.R.string.community_profile_header_title);
            k4_2 localTypography = im_2.a;
            d2_2 titleBaseStyle = ((hm_2) composer.D(localTypography)).f;
            u3.a0_2 headingWeight = u3.a0_2.j;
            // The title style is titleBaseStyle re-created through d2_2.a with headingWeight; the
            // required label and the details label are built the same way from other base styles.
            d2_2 titleStyle = d2_2.a(titleBaseStyle, 0L, 0L, headingWeight, null, null, 0L, null, 0, 0L, null, null,
                    16777211);
            uj_2.b(title, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitle = l3.e_2.f(composer,
                    isCompleting ? com.cymedor.android.R.string.community_profile_header_subtitle_completing
                    : com.cymedor.android.R.string.community_profile_header_subtitle);
            d2_2 subtitleStyle = ((hm_2) composer.D(localTypography)).k;
            CymedorColor captionColor = CymedorColor.TextCaption;
            uj_2.b(subtitle, null, captionColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            // Closes the header column; the branch content below is added to the outer column.
            composer.t();
            boolean isLoading = this.$isLoading;
            f2.f_2.a_2 centerAlignment = f2.d_2.a_2.n;
            // The three branches are exclusive and checked in order: loading wins over any error,
            // so an errorMessage is not shown while isLoading is true.
            if (isLoading) {
                composer.O(-1779990390);
                // The indicator gets a 40 value through k2_2.j and is aligned with centerAlignment
                // through e1_2.
                sd_2.a(k2_2.j(modifierCompanion, 0.0F, 40, 0.0F, 0.0F, 13).i(new e1_2(centerAlignment)), 0L, 0.0F,
                        0L, 0, 0.0F, composer, 0, 62);
                composer.I();
            } else {
                String errorMessage = this.$errorMessage;
                p_2$a_2$a emptyValue = q1.p_2.a_2.a;
                // Example: errorMessage "x" with an empty errorFields shows the retry screen. The
                // same message with one entry in errorFields falls through to the progress and
                // field content, and so does a null errorMessage.
                if (errorMessage != null && this.$errorFields.isEmpty()) {
                    composer.O(-1779758355);
                    // Uses the same 40 value through k2_2.j as the loading indicator; the children
                    // are placed with centerAlignment.
                    f2.j_2 errorModifier = k2_2.j(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                            0.0F, 40, 0.0F, 0.0F, 13);
                    d0_2 errorPolicy = j0.b0_2.a(j0.f_2.g(largeSpacing), centerAlignment, composer, 54);
                    int errorKeyHash = Long.hashCode(composer.m());
                    l2_2 errorLocalMap = composer.p();
                    f2.j_2 errorMaterialized = f2.i_2.c(errorModifier, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, errorPolicy, composer);
                    b7.k_2.i(setLocalMap, errorLocalMap, composer);
                    l3_2.b(errorKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    b7.k_2.i(setModifier, errorMaterialized, composer);
                    d2_2 errorStyle = ((hm_2) composer.D(localTypography)).k;
                    uj_2.b(errorMessage, null, captionColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                            new b4.h_2(3), 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 130042);
                    String retryLabel = l3.e_2.f(composer, com.cymedor.android.R.string.community_profile_try_again);
                    f90.a_2 onRetry = this.$onRetry;
                    // The s3_2 around onRetry is rebuilt only when composer.N returns true for
                    // onRetry or the slot from composer.z still holds emptyValue; otherwise the
                    // cached instance is reused.
                    boolean retryChanged = composer.N(onRetry);
                    Object retryAction = composer.z();
                    if (retryChanged || retryAction == emptyValue) {
                        retryAction = new s3_2(onRetry, 1);
                        composer.s(retryAction);
                    }
                    f90.a_2 onRetryClick = (f90.a_2) retryAction;
                    v2_2.a.c(retryLabel, onRetryClick, false, modifierCompanion, composer, 48, 4);
                    // Closes the error column before the branch group ends.
                    composer.t();
                    composer.I();
                } else {
                    composer.O(-1778969808);
                    // Progress uses completedCount and totalCount as given and is shown even when
                    // both field lists are empty.
                    ProgressSection.showProgress(null, this.$completedCount, this.$totalCount, 0, composer, 4);
                    ArrayList communityFields = this.$communityFields;
                    boolean isEmpty = communityFields.isEmpty();
                    Map fieldValues = this.$fieldValues;
                    f90.p_2 onFieldChange = this.$onFieldChange;
                    v1_2 fieldKeysState = this.$fieldKeysState;
                    if (!isEmpty) {
                        composer.O(-1778916271);
                        d0_2 fieldsPolicy = j0.b0_2.a(j0.f_2.g(12), startAlignment, composer, 6);
                        int fieldsKeyHash = Long.hashCode(composer.m());
                        l2_2 fieldsLocalMap = composer.p();
                        f2.j_2 fieldsMaterialized = f2.i_2.c(modifierCompanion, composer);
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(nodeFactory);
                        } else {
                            composer.q();
                        }
                        b7.k_2.i(setMeasurePolicy, fieldsPolicy, composer);
                        b7.k_2.i(setLocalMap, fieldsLocalMap, composer);
                        l3_2.b(fieldsKeyHash, composer, setKeyHash, composer, nodeUpdate);
                        b7.k_2.i(setModifier, fieldsMaterialized, composer);
                        String requiredLabel = l3.e_2.f(composer,
                                com.cymedor.android.R.string.community_profile_required);
                        d2_2 requiredStyle = d2_2.a(((hm_2) composer.D(localTypography)).n, 0L, 0L, headingWeight,
                                null, null, 0L, null, 0, 0L, null, null, 16777211);
                        uj_2.b(requiredLabel, null, captionColor.getColor(composer, 6), null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, requiredStyle, composer, 0, 0, 131066);
                        // The card modifier combines the full-width base, s0.f_2.b(14) and the
                        // BackgroundPrimary colour.
                        f2.j_2 cardModifier = d0.m.b(
                                dy.b_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F),
                                        s0.f_2.b(14)),
                                CymedorColor.BackgroundPrimary.getColor(composer, 6), b1_2.a);
                        // Unlike the other columns, this one is given j0.f_2.c and no spacing
                        // value, so the dividers are the only separators drawn between rows.
                        d0_2 cardPolicy = j0.b0_2.a(j0.f_2.c, startAlignment, composer, 0);
                        int cardKeyHash = Long.hashCode(composer.m());
                        l2_2 cardLocalMap = composer.p();
                        f2.j_2 cardMaterialized = f2.i_2.c(cardModifier, composer);
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(nodeFactory);
                        } else {
                            composer.q();
                        }
                        b7.k_2.i(setMeasurePolicy, cardPolicy, composer);
                        b7.k_2.i(setLocalMap, cardLocalMap, composer);
                        l3_2.b(cardKeyHash, composer, setKeyHash, composer, nodeUpdate);
                        b7.k_2.i(setModifier, cardMaterialized, composer);
                        composer.O(1071816377);
                        // Walks the required fields with a running index that decides whether a
                        // divider follows each row.
                        Iterator iterator = communityFields.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so dy.f_2.o is reached only if the
                            // counter overflows past Integer.MAX_VALUE.
                            if (index < 0) {
                                dy.f_2.o();
                                throw null;
                            }
                            CommunityField communityField = (CommunityField) next;
                            // A missing value becomes "", so the row always receives a non-null
                            // String.
                            String value = (String) fieldValues.get(communityField.getKey());
                            if (value == null) {
                                value = "";
                            }
                            // fieldKeysState is read on every pass, so a change to the set changes
                            // this flag on the next invocation.
                            boolean keyMissing = !((Set) fieldKeysState.getValue()).contains(communityField.getKey());
                            // Three callbacks are cached per row. The f0_2 and gx.k_2 actions are
                            // rebuilt when composer.B returns true for the field, and the t3_2
                            // handler also when composer.N returns true for onFieldChange. Each is
                            // also rebuilt when its slot holds emptyValue.
                            boolean fieldChanged = composer.B(communityField);
                            Object keyAction = composer.z();
                            if (fieldChanged || keyAction == emptyValue) {
                                keyAction = new f0_2(1, communityField, fieldKeysState);
                                composer.s(keyAction);
                            }
                            f90.a_2 onKeyAction = (f90.a_2) keyAction;
                            // The two checks are joined with | rather than ||, so composer.B is
                            // called even when composer.N already returned true.
                            boolean changeHandlerChanged = composer.N(onFieldChange) | composer.B(communityField);
                            Object valueChange = composer.z();
                            if (changeHandlerChanged || valueChange == emptyValue) {
                                valueChange = new t3_2(1, onFieldChange, communityField);
                                composer.s(valueChange);
                            }
                            f90.l_2 onValueChange = (f90.l_2) valueChange;
                            boolean fieldChangedForAction = composer.B(communityField);
                            Object fieldAction = composer.z();
                            if (fieldChangedForAction || fieldAction == emptyValue) {
                                fieldAction = new gx.k_2(1, communityField, fieldKeysState);
                                composer.s(fieldAction);
                            }
                            CommunityFieldRow.INSTANCE.renderFieldRow(communityField, value, keyMissing, onKeyAction,
                                    onValueChange, (f90.a_2) fieldAction, null, composer, 0);
                            // With three fields, indices 0 and 1 get a divider and index 2 does
                            // not; a single field gets none.
                            if (index < communityFields.size() - 1) {
                                composer.O(-2023038793);
                                o6_2.b(k2_2.h(largeSpacing, 0.0F, 2, modifierCompanion), 0.0F,
                                        CymedorColor.Gray300.getColor(composer, 6), composer, 6, 2);
                            } else {
                                composer.O(-2030918528);
                            }
                            composer.I();
                            index = nextIndex;
                        }
                        // In order, these close the per-row loop group, the card, the fields
                        // column and the non-empty branch group.
                        composer.I();
                        composer.t();
                        composer.t();
                        composer.I();
                    } else {
                        composer.O(-1785472399);
                        composer.I();
                    }
                    // Checked whether or not required fields exist, so a screen with only
                    // additional fields still shows the toggle.
                    ArrayList additionalFields = this.$additionalFields;
                    if (!additionalFields.isEmpty()) {
                        composer.O(-1777198964);
                        f2.j_2 sectionModifier = k2_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, smallSpacing, 7);
                        d0_2 sectionPolicy = j0.b0_2.a(j0.f_2.g(12), startAlignment, composer, 6);
                        int sectionKeyHash = Long.hashCode(composer.m());
                        l2_2 sectionLocalMap = composer.p();
                        f2.j_2 sectionMaterialized = f2.i_2.c(sectionModifier, composer);
                        e_2$a sectionNodeFactory = f3.e_2.a_2.b_4;
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(sectionNodeFactory);
                        } else {
                            composer.q();
                        }
                        e_2$a_2$c sectionSetMeasurePolicy = f3.e_2.a_2.f_4;
                        b7.k_2.i(sectionSetMeasurePolicy, sectionPolicy, composer);
                        e_2$a_2$e sectionSetLocalMap = f3.e_2.a_2.e_4;
                        b7.k_2.i(sectionSetLocalMap, sectionLocalMap, composer);
                        Integer sectionKeyHashValue = sectionKeyHash;
                        e_2$a_2$b sectionSetKeyHash = f3.e_2.a_2.g;
                        b7.k_2.g(composer, sectionKeyHashValue, sectionSetKeyHash);
                        e_2$a_2$a sectionNodeUpdate = f3.e_2.a_2.h;
                        b7.k_2.h(composer, sectionNodeUpdate);
                        e_2$a_2$d sectionSetModifier = f3.e_2.a_2.d_4;
                        b7.k_2.i(sectionSetModifier, sectionMaterialized, composer);
                        f2.j_2 toggleBaseModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                        // The e.k_2 action around showDetailsState is created only when the slot
                        // holds emptyValue, with no change check, so it keeps the state object
                        // captured the first time.
                        Object toggleAction = composer.z();
                        j4_2 showDetailsState = this.$showAdditionalDetails$delegate;
                        if (toggleAction == emptyValue) {
                            toggleAction = new e.k_2(showDetailsState, 1);
                            composer.s(toggleAction);
                        }
                        // The toggle action is attached through androidx.compose.foundation.a_2.c
                        // to the full-width row modifier, so it is bound to the whole toggle row
                        // rather than to the label alone.
                        f2.j_2 toggleModifier = k2_2.h(0.0F, smallSpacing, 1,
                                androidx.compose.foundation.a_2.c(toggleBaseModifier, false, null, null,
                                        (f90.a_2) toggleAction, 15));
                        f_2$g rowArrangement = j0.f_2.g;
                        f2.f_2.b_2 verticalCenter = f2.d_2.a_2.k;
                        // Children use verticalCenter; the details label and the inner show/hide
                        // row are the two children of this row.
                        z2_2 togglePolicy = x2_2.a(rowArrangement, verticalCenter, composer, 54);
                        int toggleKeyHash = Long.hashCode(composer.m());
                        l2_2 toggleLocalMap = composer.p();
                        f2.j_2 toggleMaterialized = f2.i_2.c(toggleModifier, composer);
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(sectionNodeFactory);
                        } else {
                            composer.q();
                        }
                        b7.k_2.i(sectionSetMeasurePolicy, togglePolicy, composer);
                        b7.k_2.i(sectionSetLocalMap, toggleLocalMap, composer);
                        l3_2.b(toggleKeyHash, composer, sectionSetKeyHash, composer, sectionNodeUpdate);
                        b7.k_2.i(sectionSetModifier, toggleMaterialized, composer);
                        String detailsLabel = l3.e_2.f(composer,
                                com.cymedor.android.R.string.community_profile_additional_details);
                        k4_2 sectionTypography = im_2.a;
                        d2_2 detailsStyle = d2_2.a(((hm_2) composer.D(sectionTypography)).i, 0L, 0L, u3.a0_2.j,
                                null, null, 0L, null, 0, 0L, null, null, 16777211);
                        CymedorColor sectionCaptionColor = CymedorColor.TextCaption;
                        uj_2.b(detailsLabel, null, sectionCaptionColor.getColor(composer, 6), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 131066);
                        // Inner row holding the show/hide text and the arrow, 6 apart.
                        z2_2 labelPolicy = x2_2.a(j0.f_2.g(6), verticalCenter, composer, 54);
                        int labelKeyHash = Long.hashCode(composer.m());
                        l2_2 labelLocalMap = composer.p();
                        f2.j_2 labelMaterialized = f2.i_2.c(modifierCompanion, composer);
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        if (composer.g()) {
                            composer.d(sectionNodeFactory);
                        } else {
                            composer.q();
                        }
                        b7.k_2.i(sectionSetMeasurePolicy, labelPolicy, composer);
                        b7.k_2.i(sectionSetLocalMap, labelLocalMap, composer);
                        l3_2.b(labelKeyHash, composer, sectionSetKeyHash, composer, sectionNodeUpdate);
                        b7.k_2.i(sectionSetModifier, labelMaterialized, composer);
                        // Shows the hide string while details are visible and the show string
                        // otherwise, reading the same Boolean that drives the arrow and the
                        // animated block.
                        String toggleLabel = l3.e_2.f(composer,
                                ((Boolean) showDetailsState.getValue()).booleanValue()
                                ? com.cymedor.android.R.string.community_profile_hide
                                : com.cymedor.android.R.string.community_profile_show);
                        d2_2 toggleStyle = ((hm_2) composer.D(sectionTypography)).o;
                        uj_2.b(toggleLabel, null, sectionCaptionColor.getColor(composer, 6), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 131066);
                        s2.d_2 arrowIcon = i1.r_2.a();
                        long arrowColor = sectionCaptionColor.getColor(composer, 6);
                        // The arrow is turned upside down while the additional details are shown
                        s8_2.b(arrowIcon, null,
                                cf.a_2.h(androidx.compose.foundation.layout.b_2.m(modifierCompanion, largeSpacing),
                                        ((Boolean) showDetailsState.getValue()).booleanValue() ? 180.0F : 0.0F),
                                arrowColor, composer, 48, 0);
                        // The first call closes the inner label row and the second the toggle row;
                        // the section column stays open for the animated block.
                        composer.t();
                        composer.t();
                        // The block's visibility follows showDetailsState. Enter and exit are each
                        // built from o1_2 calls with the same b0.n_2.c arguments.
                        // AdditionalFieldsContent receives the extra fields plus the same values
                        // map, change handler and key set as the required rows.
                        j0_2.d((Boolean) showDetailsState.getValue(), null,
                                o1_2.d(b0.n_2.c(0.85F, 400.0F, null, 4), 14).b(o1_2.f(null, 3)),
                                o1_2.l(b0.n_2.c(0.85F, 400.0F, null, 4), 14).b(o1_2.g(null, 3)), null,
                                y1.i_2.c(-849961995,
                                        new AdditionalFieldsContent(additionalFields, fieldValues, onFieldChange,
                                                fieldKeysState),
                                        composer),
                                composer, 1600518, 18);
                        // Closes the section column.
                        composer.t();
                    } else {
                        composer.O(-1785472399);
                    }
                    composer.I();
                    composer.I();
                }
            }
            // Closes the outer content column, the first one opened.
            composer.t();
        } else {
            composer.H();
        }
        // Every path returns the same q80.w_2.a value.
        return q80.w_2.a;
    }
}
