/*
 * Holds the checklist category currently on screen and edits its documents through the repository.
 * Every action runs inside runLoadingTask and calls the repository; when the result is non-null,
 * it calls refreshList. refreshList fetches all checklist items again, swaps in the matching
 * category and then calls onDone(null). onDone fires only along this success path.
 */
package com.cymedor.android.muster.lib.screens.checklist.viewmodel

import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory
import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId
import kotlinx.coroutines.flow.MutableStateFlow
import app.repositories.DocumentChecklistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskListViewModel @Inject constructor(
    private val docRepository: DocumentChecklistRepository
): IViewModel() {

    data class TaskListState(
        val currentCategory: DocumentCategory? = null
    )

    /**
     * Starts with a null category, so addNewDoc and deleteDoc do nothing until refreshList has set
     * one.
     */
    val taskListState = MutableStateFlow(TaskListState())


    private fun updateState(newState: TaskListState){
        taskListState.value = newState
    }

    fun addNewDoc(description: String, onDone: (String?) -> Unit){
        runLoadingTask {
            // Reads the category id when the task runs; with no current category, no document is
            // created and onDone is never called.
            taskListState.value.currentCategory?.id?.let { category ->
               val doc = docRepository.createDocument(
                   categoryId = category,
                   description = description
               )
                // A null result from createDocument skips the refresh, so the caller's onDone is
                // not called.
                if(doc != null){
                    refreshList(
                        categoryId = category,
                        onDone = onDone
                    )
                }
            }
        }
    }
    fun deleteDoc(id: Long, onDone: (String?) -> Unit){
        runLoadingTask {
            // The current category id is needed only to know which category to reload after the
            // delete; without it, the delete call itself is skipped.
            taskListState.value.currentCategory?.id?.let { category ->
                val deletedDoc = docRepository.deleteDocument(
                    docId = id
                )
                if(deletedDoc != null) {
                    refreshList(
                        categoryId = category,
                        onDone = onDone
                    )
                }
            }
        }
    }
    fun refreshList(
        categoryId: DocumentCategoryId,
        onDone: (String?) -> Unit
    ){
        runLoadingTask {
            val docs = docRepository.getAllChecklistItems()

            // When the fetch returns null or no category has this id, the state is left unchanged
            // and onDone is not called. On a match, the whole state is replaced with the fetched
            // category.
            docs?.documentCategories?.firstOrNull { it.id == categoryId }?.let { updatedCategory ->
                updateState(
                    TaskListState(
                        currentCategory = updatedCategory
                    )
                )
                onDone(null)
            }
        }
    }

    fun updateDoc(description: String, document: ChecklistDocument, onDone: (String?) -> Unit){
        runLoadingTask {

            // Copies every field of the given document except description, which takes the new
            // text.
            val docToUpdate = ChecklistDocument(
                id = document.id,
                categoryId = document.categoryId,
                description = description,
                completed = document.completed,
                index = document.index
            )

            val updatedDoc = docRepository.updateDocument(
                doc = docToUpdate
            )
            // Reloads the document's own category rather than currentCategory. A document with a
            // null categoryId is still sent to updateDocument, but onDone is not called.
            if(updatedDoc != null && document.categoryId != null){
                refreshList(
                    categoryId = document.categoryId,
                    onDone = onDone
                )
            }

        }
    }

    fun updateDoc(isCompleted: Boolean, document: ChecklistDocument, onDone: (String?) -> Unit){
        runLoadingTask {

            // Same as the description overload, except only the completed flag changes.
            val docToUpdate = ChecklistDocument(
                id = document.id,
                categoryId = document.categoryId,
                description = document.description,
                completed = isCompleted,
                index = document.index
            )
            val updatedDoc = docRepository.updateDocument(
                doc = docToUpdate
            )
            if(updatedDoc != null && document.categoryId != null){
                refreshList(
                    categoryId = document.categoryId,
                    onDone = onDone
                )

            }

        }
    }
}
