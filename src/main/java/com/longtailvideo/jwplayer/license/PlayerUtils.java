/*
 * Final class with no fields or methods; it carries no state or behaviour.
 */
package com.longtailvideo.jwplayer.license;

public final class PlayerUtils {
}
