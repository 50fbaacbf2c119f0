/*
 * Adapts a two-argument callback to ProfileFormScreen.ProfileFormContent. The constructor stores
 * the fields, values, footer content, flags, counts, error text and three callbacks. invoke casts
 * its first argument to the composer and forwards everything in the same order.
 */
package app.community.ui;

import java.util.List;
import java.util.Map;

public final class CommunityProfileContentWrapper implements f90.p_2 {

    public final List $communityFields;
    public final Map $fieldValues;
    public final f90.p_2 $footerContent;
    public final boolean $isEditable;
    public final boolean $isSubmitting;
    public final boolean $isReadOnly;
    public final String $errorMessage;
    public final int $completedCount;
    public final int $totalCount;
    public final boolean $showAdditionalDetails;
    public final f90.a_2 $onRetry;
    public final f90.a_2 $onFieldChange;
    public final f90.a_2 $onToggleDetails;

    /**
     * The trailing changed parameter is accepted but not stored, so it has no effect on the
     * forwarded call.
     */
    public CommunityProfileContentWrapper(List communityFields, Map fieldValues, f90.p_2 footerContent,
            boolean isEditable, boolean isSubmitting, boolean isReadOnly, String errorMessage, int completedCount,
            int totalCount, boolean showAdditionalDetails, f90.a_2 onRetry, f90.a_2 onFieldChange,
            f90.a_2 onToggleDetails, int changed) {
        this.$communityFields = communityFields;
        this.$fieldValues = fieldValues;
        this.$footerContent = footerContent;
        this.$isEditable = isEditable;
        this.$isSubmitting = isSubmitting;
        this.$isReadOnly = isReadOnly;
        this.$errorMessage = errorMessage;
        this.$completedCount = completedCount;
        this.$totalCount = totalCount;
        this.$showAdditionalDetails = showAdditionalDetails;
        this.$onRetry = onRetry;
        this.$onFieldChange = onFieldChange;
        this.$onToggleDetails = onToggleDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Computed from the constant 1 on every call, independent of any caller flags; invoke's
        // second argument is not read.
        int updatedFlags = hm.a_2.f(1);
        ProfileFormScreen.ProfileFormContent(this.$communityFields, this.$fieldValues, this.$footerContent,
                this.$isEditable, this.$isSubmitting, this.$isReadOnly, this.$errorMessage, this.$completedCount,
                this.$totalCount, this.$showAdditionalDetails, this.$onRetry, this.$onFieldChange,
                this.$onToggleDetails, composer, updatedFlags);
        return q80.w_2.a;
    }
}
