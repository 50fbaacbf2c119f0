package app.attribution

import androidx.navigation.NavHostController as Presenter
import androidx.navigation.NavOptionsBuilder as NavBuilder

internal interface DocumentRepository {
    val navigator: AppNavigator
    val firestore: Presenter
    /**
     * Observes the document at the entity's path, not its name.
     */
    fun observeDocument(entity: NamedEntity, block: (NavBuilder) -> Unit) {
        return firestore.navigate(entity.path, block)
    }
    fun shutdown() {
        firestore.popBackStack()
    }
}
