// Stand-in for Play's in-app review manager, which home holds under this name (the review flow
// itself is Play Store code that Maven Central does not serve). Without it, home asks for a rating
// with its own prompt.
package app.routing

import javax.inject.Inject

class FeatureRouter @Inject constructor()
