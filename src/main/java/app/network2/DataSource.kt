/*
 * Labels where response data came from and maps each label to the library's data source. Local
 * maps to Local, and the other three map to API.
 */
package app.network2

import com.fentavio.peltedor.PeltedorDataSource

internal enum class DataSource(val value: String) {
    Network("network"),
    Local("local"),
    ETag("etag"),
    Cache("cache"),
    ;

    fun getDataSource(): PeltedorDataSource = when (this) {
        Network -> PeltedorDataSource.API
        Local -> PeltedorDataSource.Local
        ETag -> PeltedorDataSource.API // cached api url data
        Cache -> PeltedorDataSource.API
    }
}
