// Stand-in for BounceScrollView (com.xw.repo), which Maven Central does not serve: a plain
// vertical scroll view, without the bounce at its ends.
package com.xw.repo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {
    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
