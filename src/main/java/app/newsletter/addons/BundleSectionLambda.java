/*
 * Re-invokes NewsletterAddons.AddonItem with the captured addon group, week callback, addon
 * action, checked-change callback and modifier, on the composer it is given.
 */
package app.newsletter.addons;

import newsletter.NewsletterAddonGroup;

public final class BundleSectionLambda implements f90.p_2 {
    public final NewsletterAddonGroup $bundleChoices;
    public final f2.j_2 $childMod;
    public final f90.a_2 $onAddonAction;
    public final f90.a_2 $onCheckedChanged;
    public final f90.l_2 $onWeekSelected;

    public BundleSectionLambda(NewsletterAddonGroup bundleChoices, f90.l_2 onWeekSelected, f90.a_2 onAddonAction,
            f90.a_2 onCheckedChanged, f2.j_2 childMod, int changed) {
        this.$bundleChoices = bundleChoices;
        this.$onWeekSelected = onWeekSelected;
        this.$onAddonAction = onAddonAction;
        this.$onCheckedChanged = onCheckedChanged;
        this.$childMod = childMod;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        // Flags are built from the constant 1, so every call passes the same value to AddonItem.
        int changedFlags = hm.a_2.f(1);
        NewsletterAddons.AddonItem(this.$bundleChoices, this.$onWeekSelected, this.$onAddonAction,
                this.$onCheckedChanged, this.$childMod, composer, changedFlags);
        return q80.w_2.a;
    }
}
