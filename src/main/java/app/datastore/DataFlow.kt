package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A view of a source flow chosen by [kind]; kinds 7 and 8 (AlbumViewModel) pass the album images on as they come. */
class DataFlow<T>(private val source: Flow<*>, private val kind: Int) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value -> collector.emit(value as T) }
    }
}
