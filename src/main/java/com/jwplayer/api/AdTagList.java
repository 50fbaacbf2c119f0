/*
 * Holds a list of ad tags in one public, mutable, untyped field.
 */
package com.jwplayer.api;

import java.util.ArrayList;

public final class AdTagList {
    public ArrayList tags;
}
