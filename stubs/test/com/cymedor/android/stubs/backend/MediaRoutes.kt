// Part of the backend stand-in (see BackendServer): the app's media store, outside rest/. A photo
// put under a path (the multipart upload's file part) is kept with its bytes and served back from
// the same path, to anyone (no session needed), as are documents such as a letter's PDF; the profile's
// avatar names one of them.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class MediaRoutes(server: BackendServer) {

    /** The stored files' bytes, by path (e.g. "pic/<uuid>.jpg"). */
    val files = ConcurrentHashMap<String, ByteArray>()

    init {
        server.route("PUT", "/v2/media/i/(.+)") { call, match ->
            val boundary = call.request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary")
                ?: return@route error(400, "A multipart body is required")
            val part = MultipartReader(call.request.body, boundary).use { it.nextPart()?.body?.readByteArray() }
                ?: return@route error(400, "A file is required")
            files[match.groupValues[1]] = part
            server.media += match.groupValues[1]
            ok(null)
        }
        server.route("GET", "/v2/media/i/(.+)") { call, _ ->
            // The download names its path as one encoded segment, the upload as several.
            val path = call.request.requestUrl!!.pathSegments.drop(3).joinToString("/")
            val bytes = files[path] ?: return@route error(404, "No media at $path")
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(bytes))
        }
        server.route("PUT", "users/avatar") { call, _ ->
            val key = call.string("avatarS") ?: return@route error(400, "avatarS is required")
            if (!files.containsKey(key)) return@route error(400, "No photo at $key")
            call.user!!.avatar = key
            ok(null)
        }
    }
}
