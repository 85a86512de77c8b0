package app.factory

import file.filter.AllNotFilter
import file.filter.ArchiveFilter as ArchiveFileFilter
import file.filter.AudioFileFilter
import file.filter.AudioOnlyFilter
import app.filter.DocumentOnlyFilter
import file.filter.ImageFilter as ImageOnlyFilter
import app.wrapper.FilterWrapper

internal object CacheFactoryLambda : () -> Any {
    /**
     * Each call returns a new FilterWrapper, with all five filters passed to AllNotFilter as one
     * list.
     */
    override fun invoke(): Any = FilterWrapper(AllNotFilter(listOf(AudioOnlyFilter.INSTANCE, DocumentOnlyFilter, ImageOnlyFilter.INSTANCE, AudioFileFilter.INSTANCE, ArchiveFileFilter.INSTANCE)))
}
