// Stand-in for Cloud Storage for Firebase (com.google.firebase.storage), which Maven Central does not
// serve. Only the members the app calls: a reference by path and its download URL. No storage server
// is reached: the stored objects are listed in storage.json beside this file (the bucket and the
// objects' paths); a path with no object fails as Storage does.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FirebaseStorage private constructor(private val bucket: String, private val objects: Set<String>) {

    val reference: StorageReference
        get() = StorageReference(this, "")

    internal fun downloadUrl(path: String): Task<Uri> =
        if (path in objects) Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/$bucket/o/${Uri.encode(path)}?alt=media"))
        else Tasks.forException(StorageException("Object does not exist at location: $path"))

    companion object {
        private val seeded by lazy {
            val text = FirebaseStorage::class.java.getResourceAsStream("storage.json")!!.bufferedReader().use { it.readText() }
            val json = Json.parseToJsonElement(text).jsonObject
            FirebaseStorage(json["bucket"]!!.jsonPrimitive.content, json["objects"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet())
        }

        @JvmStatic
        fun getInstance(): FirebaseStorage = seeded
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {

    /** The reference under this one; leading, trailing and doubled slashes are dropped. */
    fun child(pathString: String): StorageReference =
        StorageReference(storage, (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    val downloadUrl: Task<Uri>
        get() = storage.downloadUrl(path)
}

class StorageException(message: String) : Exception(message)
