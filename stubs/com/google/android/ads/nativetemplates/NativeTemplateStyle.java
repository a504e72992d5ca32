/* Stand-in for the ad service's native template style: only a main background colour. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    public ColorDrawable mainBackgroundColor;

    public NativeTemplateStyle() {
    }
}
