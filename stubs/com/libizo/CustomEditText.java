// Stand-in for com.libizo's CustomEditText, which no registry here serves: a plain EditText.
package com.libizo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditText extends EditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
