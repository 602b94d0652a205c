/*
 * A quantity stepper view. It inflates a layout holding minus and add buttons around a numeric
 * text field. On each button press it parses the field, changes the value by one (the minus button
 * never goes below 1), writes it back with the cursor at the end, and reports the new value to the
 * registered ResultCallBack. Values set through setProductNum or typed by hand are not reported,
 * so callers read them with getCurrentNum. The field is also set to ignore long presses and text
 * selection menus, and reflection on the platform editor is used to switch off its insertion and
 * selection controllers.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivia.server.R;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.utils.ToastUtils;

import java.lang.reflect.Field;

public class ReplacementCounter extends LinearLayout {

    private ImageView minus;
    private ImageView add;
    private EditText productNum;

    public ReplacementCounter(Context context) {
        super(context);
        init(context);
    }

    public ReplacementCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReplacementCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ReplacementCounter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here. The inflated layout must supply ImageViews with ids minus and
     * add and an EditText with id numCount, because the casts and listener calls below depend on
     * them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_replacement_counter,this);
        minus = (ImageView) findViewById(R.id.minus);
        add = (ImageView) findViewById(R.id.add);
        productNum = (EditText) findViewById(R.id.numCount);
        minus.setOnClickListener(view -> { minusNum(); });
        add.setOnClickListener(view -> { addNum(); });
        disableCopyAndPaste(productNum);
    }

    /**
     * Empty text makes the press do nothing, and no callback fires. Otherwise the text is parsed,
     * so non-digit text throws NumberFormatException. For example, "4" becomes "5" and onResult(5)
     * is called. At 2147483647 the sum wraps to -2147483648.
     */
    private void addNum() {
        if (productNum.getText().toString().isEmpty()) return;
        String num = String.valueOf(Integer.parseInt(productNum.getText().toString()) + 1);
        productNum.setText(num);
        // Places the cursor after the last digit of the new text.
        productNum.setSelection(productNum.getText().toString().length());
        if (mCallBack!=null) {
            mCallBack.onResult(Integer.valueOf(num));
        }
    }

    /**
     * Values above 1 drop by one, so "3" becomes 2. A value of 1 or less is kept as is and a toast
     * is shown instead. In both cases the text is rewritten and the callback fires, so pressing
     * minus at 1 still reports onResult(1).
     */
    private void minusNum() {
        String num = productNum.getText().toString();
        if (num.isEmpty()) return;
        int temp = Integer.parseInt(num);
        if (temp>1) --temp;
        else ToastUtils.showToast(SolviviaApplication.instance(), "数量最少为1");

        productNum.setText("" + temp);
        productNum.setSelection(productNum.getText().toString().length());
        if (mCallBack!=null) {
            mCallBack.onResult(temp);
        }
    }

    /**
     * An empty field gives 0. Integer.parseInt throws NumberFormatException if other field text
     * is not a plain integer.
     */
    public int getCurrentNum(){
        String num = productNum.getText().toString();
        return num.isEmpty() ? 0 : Integer.parseInt(num);
    }

    /**
     * Neither setter moves the cursor or calls the callback.
     */
    public void setProductNum(int num){
        productNum.setText(num + "");
    }

    /**
     * Any string is accepted, so later button presses or getCurrentNum throw if the text is not a
     * plain integer.
     */
    public void setProductNum(String num){
        productNum.setText(num);
    }

    //禁止粘贴
    public void disableCopyAndPaste(final EditText editText) {
        if (editText == null) {
            return;
        }
        try {
            editText.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            editText.setLongClickable(false);
            // Applies setInsertionDisabled again on every ACTION_DOWN, before the EditText handles
            // the touch.
            editText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled(editText);
                    }
                    // Returning false lets the EditText still handle the touch, so it keeps focus
                    // and cursor placement.
                    return false;
                }
            });

            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onActionItemClicked(ActionMode mode,
                                                   MenuItem item) {
                    return false;
                }
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }
                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
                @Override
                public boolean onPrepareActionMode(ActionMode mode,
                                                   Menu menu) {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads TextView's private mEditor field and sets two boolean flags on that Editor object to
     * false. If a field is missing or inaccessible, the exception is caught and printed, and the
     * touch goes on unchanged.
     */
    private void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            // For the insertion handle
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField;
            mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            // For the selection handle
            mInsertionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private and null by default. Only addNum and minusNum call it, after the text has
     * been rewritten.
     */
    ResultCallBack mCallBack;

    public interface ResultCallBack{
        void onResult(int currentNum);
    }

    public ResultCallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(ResultCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
