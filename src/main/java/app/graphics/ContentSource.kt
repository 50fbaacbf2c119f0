/*
 * Exposes a c_2 as its public source field and implements b_2.
 */
package app.graphics

import bu.b_2
import kronos.c_2

class ContentSource(@JvmField val source: c_2, graphicsUtils: GraphicsUtils) : b_2
