/*
 * Builds a new FilterWrapper on each call, around an AllNotFilter given the audio-only,
 * document-only, image, audio-file and archive filters.
 */
package app.factory

import file.filter.AllNotFilter
import file.filter.ArchiveFilter
import file.filter.AudioFileFilter
import file.filter.AudioOnlyFilter
import app.filter.DocumentOnlyFilter
import file.filter.ImageFilter
import app.wrapper.FilterWrapper

internal object CacheFactoryLambda : () -> Any {
    override fun invoke(): Any = FilterWrapper(AllNotFilter(listOf(AudioOnlyFilter.INSTANCE, DocumentOnlyFilter, ImageFilter.INSTANCE, AudioFileFilter.INSTANCE, ArchiveFilter.INSTANCE)))
}
