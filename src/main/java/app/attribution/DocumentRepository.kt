package app.attribution

import app.navigation2.NavBuilder
import app.navigation2.Presenter

internal interface DocumentRepository {
    val navigator: AppNavigator
    val firestore: Presenter
    /**
     * Observes the document at the entity's path, not its name.
     */
    fun observeDocument(entity: NamedEntity, block: (NavBuilder) -> Unit) {
        return firestore.observe(block, entity.path)
    }
    fun shutdown() {
        firestore.close()
    }
}
