package cache

/**
 * The app's in-memory cache of the signed-in user's data, cleared when that data is deleted. The
 * built code keeps nothing in it, so clearing it has nothing to drop.
 */
object AppCache {
    fun clear() {}
}
