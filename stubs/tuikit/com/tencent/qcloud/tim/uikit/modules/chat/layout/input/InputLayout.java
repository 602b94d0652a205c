/* Stand-in for TUIKit (not published): the chat's input bar, a text field and a send button. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    /** Gets the typed text on send; returns true when it was sent (the field is then cleared). */
    public interface OnSendListener {
        boolean onSend(String text);
    }

    private final EditText mInput;
    private final Button mSend;
    private OnSendListener mOnSendListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mInput = new EditText(context);
        mSend = new Button(context);
        mSend.setText("\u53d1\u9001");
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSend.setOnClickListener(v -> {
            String text = mInput.getText().toString().trim();
            if (!text.isEmpty() && mOnSendListener != null && mOnSendListener.onSend(text)) {
                mInput.setText("");
            }
        });
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    public EditText getInputText() {
        return mInput;
    }

    /** Puts an "@name " mention of the chosen member at the cursor. */
    public void updateInputText(String name, String id) {
        if (name == null || name.isEmpty()) return;
        int at = Math.max(mInput.getSelectionStart(), 0);
        mInput.getText().insert(at, "@" + name + " ");
    }
}
