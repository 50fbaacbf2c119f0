/*
 * Holds one pushed message's text, image and animation URLs, id and call-to-action as private
 * fields with no setters or constructor, so they can only be filled reflectively; @Keep keeps them
 * from being stripped or renamed.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

import ie.EnumLookup;

@Keep
public final class PubSubMessage {
    private String animationUrl;
    private String cta;
    private String ctaTitle;
    private String description;
    private String id;
    private String imageUrl;
    private String subtitle;
    private String title;

    public String getAnimationUrl() {
        return animationUrl;
    }

    /**
     * Passes the raw cta string to EnumLookup.valueOrDefault, with DISMISS as the fallback
     * argument.
     */
    public CallToAction getCtaEnum() {
        return EnumLookup.valueOrDefault(CallToAction.class, cta, CallToAction.DISMISS);
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
