/* Stand-in for the material floating action button (a Button so the layout can give it a word), built on android.widget.Button. */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends Button here, unlike the library's ImageButton-based icon button.
 */
public class FloatingActionButton extends android.widget.Button {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
