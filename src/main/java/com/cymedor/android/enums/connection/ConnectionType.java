package com.cymedor.android.enums.connection;

//  describes a user's connection status to the signed-in user
public enum ConnectionType {
    /**
     * Only CONNECTED marks a user as able to receive letters.
     */
    CONNECTED, //  user is connected - letters can send
    CONNECT, // user can be connected
    PENDING, //  user has sent CONNECT request
    ACCEPT, //  user can be accepted
    UNKNOWN //  insufficient data to determine
}
