/*
 * Each call makes a fresh s2.e_2, passes x and y to its h method, and returns it.
 */
package app.ui.path;

public final class PathFactory {
    public static s2.e_2 createPoint(float x, float y) {
        s2.e_2 pathBuilder = new s2.e_2();
        pathBuilder.h(x, y);
        return pathBuilder;
    }
}
