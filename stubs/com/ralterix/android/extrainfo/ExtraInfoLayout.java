// Stands in for com.ralterix.android.extrainfo.ExtraInfoLayout of the maker's extra-info module (not served):
// the block of the About screen that shows the extra info loaded for the project.
package com.ralterix.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExtraInfoLayout extends FrameLayout {
    public ExtraInfoLayout(Context context) {
        super(context);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
