/*
 * Puts a borderless single-line EditText and a clear icon in one horizontal row. The text field
 * takes all the width left beside the icon. updateClear runs once at construction, after every
 * text change and when enabled changes, and shows the icon only when the field is enabled and not
 * empty. Tapping the icon empties the field, and the same text watcher then hides the icon.
 */
package com.common.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 输入框 + 清除按钮（有内容且可编辑时显示）。布局里可用 android:hint、android:inputType。
 */
public class CustomEditText extends LinearLayout {
    private final EditText editText;
    private final ImageView clear;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        // Reads android:hint and android:inputType from the layout. Without inputType the field is
        // plain text, and attrs may be null when the view is built in code.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clear = new ImageView(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setContentDescription("清除");
        clear.setOnClickListener(v -> editText.setText(""));
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
        // The field starts empty, so this first call hides the icon.
        updateClear();
    }

    private void updateClear() {
        clear.setVisibility(editText.isEnabled() && editText.length() > 0 ? VISIBLE : GONE);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setEditTextText(String text) {
        editText.setText(text);
        // Puts the cursor after the new text instead of at the start.
        editText.setSelection(editText.length());
    }

    /**
     * 提示文字
     */
    public void setEditTextHideText(String hint) {
        editText.setHint(hint);
    }

    public void setIsEnable(boolean enable) {
        editText.setEnabled(enable);
        // A disabled field hides the icon even when it holds text.
        updateClear();
    }

    public void setEditTextInputType(int type) {
        editText.setInputType(type);
    }
}
