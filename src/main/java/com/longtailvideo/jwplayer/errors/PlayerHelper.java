/*
 * Final class with no fields or methods of its own.
 */
package com.longtailvideo.jwplayer.errors;

public final class PlayerHelper {
}
