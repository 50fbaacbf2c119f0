/*
 * Holds one badge's data: progress toward a goal, whether the badge is earned, and separate text,
 * image and call-to-action fields for the earned, unearned and share states. No constructor or
 * setter is shown, so the values come from whatever fills the object, and most methods just return
 * them. The two CTA methods turn the stored CTA strings into CallToAction values by passing the
 * string to a_2.a with DISMISS. A shareable badge reports SHARE as its earned CTA whatever
 * earnedCta holds.
 */
package com.cymedor.android.model;

import ie.a_2;

public final class Badge {

    private String id;
    private String name;
    private String shortDescription;
    /**
     * Reported as stored; no range between progress and goal is enforced here.
     */
    private int progress;
    private int goal;
    private boolean earned;

    private String unearnedDescription;
    private String unearnedImageUrl;
    private String unearnedCtaTitle;
    /**
     * Kept as text and only turned into a CallToAction by getUnearnedCtaEnum.
     */
    private String unearnedCta;

    private String earnedDescription;
    private String earnedCtaTitle;
    /**
     * Kept as text, and ignored by getEarnedCtaEnum whenever shareable is true.
     */
    private String earnedCta;

    private String animationUrl;
    private String earnedImageUrl;

    /**
     * When true, getEarnedCtaEnum returns SHARE, and the share title, description and image fields
     * describe what is shared.
     */
    private boolean shareable;
    private String shareTitle;
    private String shareDescription;
    private String shareImageUrl;
    /**
     * Share image size in pixels, returned as stored.
     */
    private int shareImageHeightPx;
    private int shareImageWidthPx;

    public String getAnimationUrl() {
        return animationUrl;
    }

    /**
     * Checks shareable first, so a shareable badge with earnedCta "SHOP" still yields SHARE; a
     * non-shareable badge hands earnedCta and DISMISS to a_2.a.
     */
    public CallToAction getEarnedCtaEnum() {
        if (shareable) {
            return CallToAction.SHARE;
        }
        return a_2.a(CallToAction.class, earnedCta, CallToAction.DISMISS);
    }

    public String getEarnedCtaTitle() {
        return earnedCtaTitle;
    }

    public String getEarnedDescription() {
        return earnedDescription;
    }

    public String getEarnedImageUrl() {
        return earnedImageUrl;
    }

    public int getGoal() {
        return goal;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public int getShareImageHeightPx() {
        return shareImageHeightPx;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public int getShareImageWidthPx() {
        return shareImageWidthPx;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Unlike getEarnedCtaEnum, shareable has no effect here; unearnedCta and DISMISS are passed
     * straight to a_2.a.
     */
    public CallToAction getUnearnedCtaEnum() {
        return a_2.a(CallToAction.class, unearnedCta, CallToAction.DISMISS);
    }

    public String getUnearnedCtaTitle() {
        return unearnedCtaTitle;
    }

    public String getUnearnedDescription() {
        return unearnedDescription;
    }

    public String getUnearnedImageUrl() {
        return unearnedImageUrl;
    }

    public boolean isEarned() {
        return earned;
    }

    public boolean isShareable() {
        return shareable;
    }

    /**
     * Prints every field, with the CTAs as their raw strings rather than as CallToAction values.
     */
    @Override
    public String toString() {
        return "Badge{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", progress=" + progress +
                ", goal=" + goal +
                ", earned=" + earned +
                ", unearnedDescription='" + unearnedDescription + '\'' +
                ", unearnedImageUrl='" + unearnedImageUrl + '\'' +
                ", unearnedCtaTitle='" + unearnedCtaTitle + '\'' +
                ", unearnedCta=" + unearnedCta +
                ", earnedDescription='" + earnedDescription + '\'' +
                ", earnedImageUrl='" + earnedImageUrl + '\'' +
                ", earnedCtaTitle='" + earnedCtaTitle + '\'' +
                ", earnedCta=" + earnedCta +
                ", animationUrl='" + animationUrl + '\'' +
                ", shareable=" + shareable +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDescription='" + shareDescription + '\'' +
                ", shareImageUrl='" + shareImageUrl + '\'' +
                ", shareImageHeightPx=" + shareImageHeightPx +
                ", shareImageWidthPx=" + shareImageWidthPx +
                '}';
    }
}
