// The backend stand-in's news (see BackendServer.kt): the articles it has published, served page by
// page as the app's news feeds ask for them, newest first, and the video ads it runs (none unless
// one is added).
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun BackendServer.newsRoutes() {
    route("GET", "wordpress/news") { call, _ ->
        val page = call.query("page")?.toIntOrNull() ?: 1
        val pageSize = call.query("pageSize")?.toIntOrNull() ?: 10
        val newestFirst = newsArticles.asReversed()
        ok(JsonArray(newestFirst.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize)))
    }
    route("GET", "ads/videos") { _, _ ->
        ok(buildJsonObject {
            put("total", videoAds.size)
            put("ads", JsonArray(videoAds))
        })
    }
}

/** Publishes an article, as the site's editors would. */
fun BackendServer.publishArticle(title: String, url: String, tags: List<String> = emptyList()): JsonObject =
    buildJsonObject {
        put("title", title)
        put("url", url)
        put("contentText", "")
        put("image", "")
        put("tags", JsonArray(tags.map { kotlinx.serialization.json.JsonPrimitive(it) }))
        put("datePublished", java.time.Instant.now().toString())
    }.also { newsArticles += it }
