// Stand-in for Cloud Firestore (com.google.firebase.firestore), which Maven Central does not serve.
// Only the members the app's DAOs call: collections of documents read once (a document by id, or
// a collection ordered by a field, as Firestore leaves out the documents without that field) and
// documents mapped to the app's @Serializable classes. No Firestore server is reached: each app's
// database is seeded from firestore.json beside this file (collection -> document id -> fields).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer

class FirebaseFirestore private constructor(private val collections: Map<String, JsonObject>) {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun documents(collection: String): JsonObject = collections[collection] ?: JsonObject(emptyMap())

    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = synchronized(instances) {
            instances.getOrPut(app.name) {
                val text = FirebaseFirestore::class.java.getResourceAsStream("firestore.json")!!.bufferedReader().use { it.readText() }
                FirebaseFirestore(Json.parseToJsonElement(text).jsonObject.mapValues { it.value.jsonObject })
            }
        }
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collection: String,
    private val orderFields: List<String>,
) {
    fun orderBy(field: String): Query = Query(firestore, collection, orderFields + field)

    fun get(): Task<QuerySnapshot> {
        var documents = firestore.documents(collection).entries.filter { (_, fields) -> orderFields.all { fields.jsonObject[it] != null } }
        for (field in orderFields.reversed()) {
            documents = documents.sortedWith { a, b -> compareFields(a.value.jsonObject[field], b.value.jsonObject[field]) }
        }
        return Tasks.forResult(QuerySnapshot(documents.map { DocumentSnapshot(it.key, it.value.jsonObject) }))
    }

    private fun compareFields(a: Any?, b: Any?): Int {
        val x = (a as? JsonPrimitive) ?: return 0
        val y = (b as? JsonPrimitive) ?: return 0
        return if (x.isString || y.isString) x.content.compareTo(y.content) else x.content.toDouble().compareTo(y.content.toDouble())
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, collection: String) :
    Query(firestore, collection, emptyList()) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, collection, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    val id: String,
) {
    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, firestore.documents(collection)[id]?.jsonObject))
}

/** A document as read; [exists] is false (and its data null) when there is none under the id. */
class DocumentSnapshot internal constructor(val id: String, private val fields: JsonObject?) {

    fun exists(): Boolean = fields != null

    val data: Map<String, Any?>?
        get() = fields?.mapValues { value(it.value) }

    fun get(field: String): Any? = fields?.get(field)?.let { value(it) }

    fun <T> toObject(valueType: Class<T>): T? = fields?.let {
        @Suppress("UNCHECKED_CAST")
        mapper.decodeFromJsonElement(serializer(valueType), it) as T
    }

    private fun value(element: kotlinx.serialization.json.JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.longOrNull ?: element.content.toDouble()
        is JsonArray -> element.map { value(it) }
        is JsonObject -> element.mapValues { value(it.value) }
    }

    private companion object {
        val mapper = Json { ignoreUnknownKeys = true }
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
