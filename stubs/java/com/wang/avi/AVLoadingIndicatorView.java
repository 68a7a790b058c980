package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the AVLoadingIndicatorView library (not served by the registries here): a loading
 * indicator, shown as the platform's indeterminate spinner.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // The library's own attributes are ignored.
        super(context, attrs);
        setIndeterminate(true);
    }
}
