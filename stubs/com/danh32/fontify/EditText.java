// Stand-in for the Fontify library's EditText (com.danh32.fontify, not served by the registries), an
// EditText that sets a typeface from a "font" attribute. Only the constructors PandaEditText calls;
// the text keeps the default typeface.
package com.danh32.fontify;

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends android.widget.EditText {

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
