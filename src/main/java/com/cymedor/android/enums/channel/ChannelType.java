/*
 * Pairs each channel constant with a fixed lowercase name, set once in the constructor and read
 * back through getChannelName.
 */
package com.cymedor.android.enums.channel;

import androidx.annotation.Keep;

@Keep
public enum ChannelType {

    SMS("sms"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    EMAIL("email"),
    OTHER("other"),
    NONE("");

    private String channelName;

    ChannelType(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
