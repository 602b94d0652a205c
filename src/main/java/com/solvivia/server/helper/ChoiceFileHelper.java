package com.solvivia.server.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.solvivia.server.utils.BitmapUtils;
import com.solvivia.server.utils.ToastUtils;

/**
 * 选择文件：choose 打开系统文件选择器，页面在 onActivityResult 中把结果交给本类，
 * 本类只处理自己的请求码并返回所选文件的本地路径。
 */
public class ChoiceFileHelper {

    public static final int REQUEST_CHOOSE_FILE = 0x0CF1;

    private final Activity activity;

    public ChoiceFileHelper(Activity activity) {
        this.activity = activity;
    }

    /** Opens the system file chooser for any kind of file. */
    public void choose() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CHOOSE_FILE);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "没有可用的文件管理器");
        }
    }

    /** Local path of the chosen file for this helper's request, null for any other result. */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        return BitmapUtils.getContentPath(activity, data.getData());
    }
}
