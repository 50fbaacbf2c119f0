/*
 * Creates one LayoutUtils and one WorkCancelUtils when the class loads and exposes them as
 * constants.
 */
package app.work.util;

public final class SharedInstances {
    public static final LayoutUtils LAYOUT_UTILS = new LayoutUtils();
    public static final WorkCancelUtils CANCEL_UTILS = new WorkCancelUtils();
}
