/*
 * Sort direction whose constant names are written verbatim into the ordering text.
 */
package app.media;

public enum SortOrder {
    ASC, DESC;
}
