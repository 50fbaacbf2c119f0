/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.longtailvideo.jwplayer.errors;

public final class PlayerException extends RuntimeException {
}
