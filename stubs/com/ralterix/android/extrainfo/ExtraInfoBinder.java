// Stands in for com.ralterix.android.extrainfo.ExtraInfoBinder of the maker's extra-info module (not served):
// binds loaded extra info into its ExtraInfoLayout.
package com.ralterix.android.extrainfo;

public class ExtraInfoBinder {
    public final ExtraInfoLayout layout;

    public ExtraInfoBinder(ExtraInfoLayout layout) {
        this.layout = layout;
    }
}
