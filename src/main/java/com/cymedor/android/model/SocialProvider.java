package com.cymedor.android.model;

/**
 * The SocialProvider enum is used to specify which Social Identity
 * Provider the social identity is from.
 */
public enum SocialProvider {
    /**
     * Each constant has a matching factory in SocialIdentity: withFacebook and withGoogle.
     */
    FACEBOOK,
    GOOGLE
}
