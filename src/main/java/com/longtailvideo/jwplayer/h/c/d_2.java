/*
 * Empty final class that declares no fields or methods.
 */
package com.longtailvideo.jwplayer.h.c;

public final class d_2 {
}
