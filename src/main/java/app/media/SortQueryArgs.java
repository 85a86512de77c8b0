/*
 * Bundles a provider with sort options. The array is stored as passed, so later writes to it show
 * through.
 */
package app.media;

public final class SortQueryArgs {
    public final MediaStoreProvider provider;
    public final SortOption[] sortOptions;

    public SortQueryArgs(MediaStoreProvider provider, SortOption[] sortOptions) {
        this.provider = provider;
        this.sortOptions = sortOptions;
    }
}
