/*
 * Closed set of two home destinations, each a singleton object.
 */
package com.cymedor.android.features.home

sealed class HomeDestination {
    object PrimaryDestination : HomeDestination()
    object SecondaryDestination : HomeDestination()
}
