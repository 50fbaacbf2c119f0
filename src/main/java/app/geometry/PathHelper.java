/*
 * Appends the point (w, size) and then (h, startY) to a path builder, then closes the path.
 */
package app.geometry;

import path.PathBuilder;

public final class PathHelper {

    public static void addRectangle(PathBuilder builder, float w, float size, float h, float startY) {
        builder.addPoint(w, size);
        builder.addPoint(h, startY);
        builder.close();
    }
}
