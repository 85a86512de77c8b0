package app.factory

import file.filter.AllNotFilter
import app.filter.ArchiveFileFilter
import file.filter.AudioFileFilter
import file.filter.AudioOnlyFilter
import app.filter.DocumentOnlyFilter
import app.filter.ImageOnlyFilter
import app.wrapper.FilterWrapper

internal object CacheFactoryLambda : () -> Any {
    /**
     * Each call returns a new FilterWrapper, with all five filters passed to AllNotFilter as one
     * list.
     */
    override fun invoke(): Any = FilterWrapper(AllNotFilter(listOf(AudioOnlyFilter, DocumentOnlyFilter, ImageOnlyFilter, AudioFileFilter, ArchiveFileFilter)))
}
