/*
 * Holds two shared ComposableHost instances, each built once with its own fixed key and picker
 * lambda.
 */
package app.contacts

import app.compose.util.ComposableHost
import app.picker.PickerFirstLambda
import app.picker.PickerSecondLambda

object PickerComposables {
    val firstComposable = ComposableHost(-1243581311, PickerFirstLambda(1), false)
    val secondComposable = ComposableHost(236291989, PickerSecondLambda(1), false)
}
