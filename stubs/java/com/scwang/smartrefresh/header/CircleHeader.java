// Stand-in for com.scwang.smartrefresh.header.CircleHeader (SmartRefreshLayout v1 header): an XML
// placeholder; the stand-in SmartRefreshLayout draws its own spinner and keeps this view hidden.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleHeader extends View {
    public CircleHeader(Context context) {
        this(context, null);
    }

    public CircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
