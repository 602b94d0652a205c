/*
 * Shows a full-screen Huawei HMS Scan Kit camera view that only recognises codes inside a centred
 * square frame, then turns the first decoded value into an equipment number or a web address. The
 * "commit" intent extra, stored in type, picks what happens next. "commit" hands the value back to
 * the caller through setResult and an EquNoEvent. "erp" and "WearManager" each post their own
 * EventBus event. Any other value opens RepairRecordActivity or a web page. Gallery images are
 * decoded and passed through the same callback held in onResult, and every activity lifecycle step
 * is forwarded to the RemoteView.
 */
package com.solvivia.server.function.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solvivia.server.R;
import com.solvivia.server.function.order.RepairRecordActivity;
import com.solvivia.server.rxbus.Event.EquNoEvent;
import com.solvivia.server.rxbus.Event.ErpScanCodeEvent;
import com.solvivia.server.rxbus.Event.ErpScanEquipmentCodeEvent;
import com.solvivia.server.rxbus.Event.WearHouseScanCodeEvent;
import com.solvivia.server.utils.AppManager;
import com.solvivia.server.webview.WebViewActivity;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeActivity extends Activity {

    private static final String TAG = "DefinedActivity";
    /**
     * Request code that onActivityResult matches to recognise the gallery pick started in
     * setPictureScanOperation.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;
    public static final String SCAN_RESULT = "scanResult";

    private FrameLayout frameLayout;
    private RemoteView remoteView;
    private ImageView flushBtn;
    private ImageView imgBtn;
    private ImageView backBtn;
    private View itemManualInput;
    /**
     * Index 0 is the flashlight-on icon and index 1 the flashlight-off icon; setFlashOperation
     * chooses one from the light state read before switching.
     */
    private int[] img_array = {R.drawable.flashlight_on, R.drawable.flashlight_off};

    // Side length of the scan frame in dp
    final int SCAN_FRAME_SIZE = 240;

    /**
     * Screen size in pixels, read once in onCreate and used only to centre the scan frame.
     */
    int mScreenWidth;
    int mScreenHeight;

    /**
     * Holds the "commit" extra and is null when the extra is absent. Each comparison is written as
     * constant.equals(type), so null falls safely into the default branch.
     */
    private String type = "";
    /**
     * Kept as a field so onActivityResult can send gallery decodes through the same parsing as
     * live scans.
     */
    private OnResultCallback onResult;

    /**
     * Starts the scanner without the "commit" extra, so type is null and results go to the default
     * branch.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, ScanCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan_code);
        type = getIntent().getStringExtra("commit");
        frameLayout = findViewById(R.id.rim);

        AppManager.getInstance().addActivity(ScanCodeActivity.this);

        float mDensity = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // Scan frame centred on the screen
        Rect rect = new Rect();
        // The int cast applies to the whole frame size before halving. With density 3.0 and a
        // width of 1080 the frame is 720 px, so left = 540 - 360 = 180 and right = 540 + 360 =
        // 900.
        rect.left = mScreenWidth / 2 - (int) (mDensity * SCAN_FRAME_SIZE) / 2;
        rect.right = mScreenWidth / 2 + (int) (mDensity * SCAN_FRAME_SIZE) / 2;
        rect.top = mScreenHeight / 2 - (int) (mDensity * SCAN_FRAME_SIZE) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (mDensity * SCAN_FRAME_SIZE) / 2;

        // The bounding box limits recognition to the centred rect, and ALL_SCAN_TYPE accepts every
        // format the kit supports.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        flushBtn = findViewById(R.id.flush_btn);

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean b) {
                // The button is only ever shown here and is never hidden again when the callback
                // reports false.
                if (b) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Subscribe to the scanning result callback event
        remoteView.setOnResultCallback(onResult = new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Check the result
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    String scanResult = result[0].getOriginalValue();

                    // In this mode the value reaches the caller twice: as the "equipement_no"
                    // extra of RESULT_OK and as an EquNoEvent.
                    if ("commit".equals(type)) {
                        if (scanResult.contains("http")) {
                            if (scanResult.contains("download/index.html")) {

                                String b = scanResult.substring(scanResult.indexOf("=") + 1);
                                Intent intent = new Intent();
                                intent.putExtra("equipement_no", b);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post( new EquNoEvent(b));
                                finish();
                            } else if (scanResult.contains("weappRedirect/productCode.html?code=")) {

                                // Adding 5 skips the "code=" text itself, so
                                // "...productCode.html?code=AB12" gives "AB12".
                                String b = scanResult.substring(scanResult.indexOf("code=") + 5);
                                Intent intent = new Intent();
                                intent.putExtra("equipement_no", b);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post( new EquNoEvent(b));
                                finish();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("equipement_no", scanResult);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post( new EquNoEvent(scanResult));
                                finish();
                            }

                        } else {

                            // A string of exactly 14 ASCII digits, such as "12345678901234", is
                            // taken as a bare equipment number.
                            if (isNumeric(scanResult) && scanResult.length() == 14) {
                                Intent intent = new Intent();
                                intent.putExtra("equipement_no", scanResult);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post( new EquNoEvent(scanResult));
                                finish();
                            } else {


                                // Any other non-link text keeps what follows the first "=", or the
                                // whole text when it has no "=".
                                String b = scanResult.substring(scanResult.indexOf("=") + 1);
                                Intent intent = new Intent();
                                intent.putExtra("equipement_no", b);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post( new EquNoEvent(b));
                                finish();

                            }
                        }

                    } else if ("erp".equals(type)) {

                        // This branch does not check for "http". Only download links post
                        // ErpScanEquipmentCodeEvent; other values post ErpScanCodeEvent. Because
                        // setResult is never called, the caller gets RESULT_CANCELED with no data.
                        if (scanResult.contains("download/index.html")) {
                            String b = scanResult.substring(scanResult.indexOf("=") + 1);
                            EventBus.getDefault().post(new ErpScanEquipmentCodeEvent(b));
                            finish();
                        } else if (scanResult.contains("weappRedirect/productCode.html?code=")) {
                            String b = scanResult.substring(scanResult.indexOf("code=") + 5);
                            EventBus.getDefault().post(new ErpScanCodeEvent(b));
                            finish();
                        } else {
                            EventBus.getDefault().post(new ErpScanCodeEvent(scanResult));
                            finish();
                        }


                    } else if ("WearManager".equals(type)) {

                        // All three cases post WearHouseScanCodeEvent and differ only in how the
                        // value is cut from the scanned text.
                        if (scanResult.contains("download/index.html")) {
                            String b = scanResult.substring(scanResult.indexOf("=") + 1);
                            EventBus.getDefault().post(new WearHouseScanCodeEvent(b));
                            finish();
                        } else if (scanResult.contains("weappRedirect/productCode.html?code=")) {
                            String b = scanResult.substring(scanResult.indexOf("code=") + 5);
                            EventBus.getDefault().post(new WearHouseScanCodeEvent(b));
                            finish();
                        } else {
                            EventBus.getDefault().post(new WearHouseScanCodeEvent(scanResult));
                            finish();
                        }

                    } else {

                        // Default mode navigates onward instead of returning a result, and
                        // finishes so that Back does not reopen the scanner.
                        if (scanResult.contains("http")) {
                            if (scanResult.contains("download/index.html")) {

                                String b = scanResult.substring(scanResult.indexOf("=") + 1);
                                Intent intent = new Intent(ScanCodeActivity.this, RepairRecordActivity.class);
                                intent.putExtra("equipement_no", b);
                                startActivity(intent);
                                finish();
                            } else if (scanResult.contains("weappRedirect/productCode.html?code=")) {
                                String b = scanResult.substring(scanResult.indexOf("code=") + 5);
                                Intent intent = new Intent(ScanCodeActivity.this, RepairRecordActivity.class);
                                intent.putExtra("equipement_no", b);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other http link is opened as a page in the app's web view.
                                WebViewActivity.JumpToWeb(ScanCodeActivity.this, scanResult);
                                finish();
                            }
                        } else {
                            if (isNumeric(scanResult) && scanResult.length() == 14) {
                                Intent intent = new Intent(ScanCodeActivity.this, RepairRecordActivity.class);
                                intent.putExtra("equipement_no", scanResult);
                                startActivity(intent);
                                finish();
                            } else {
                                // Unlike the commit branch, this cuts at the first "?" rather than
                                // "=". For example "abc?XYZ" gives "XYZ", and text with no "?" is
                                // kept whole.
                                String b = scanResult.substring(scanResult.indexOf("?") + 1);
                                Intent intent = new Intent(ScanCodeActivity.this, RepairRecordActivity.class);
                                intent.putExtra("equipement_no", b);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                }
            }
        });

        itemManualInput = findViewById(R.id.itemManualInput);
        // Passes the current type on, so the manual entry screen gets the same mode as the scan.
        itemManualInput.setOnClickListener(v -> {
            ManualInputActivity.Companion.jump(ScanCodeActivity.this, type);
        });

        // Load remoteView
        remoteView.onCreate(savedInstanceState);

        // Set the layout element of RemoteView
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Add RemoteView to FrameLayout
        frameLayout.addView(remoteView, params);

        // The helpers look up their buttons themselves, except flushBtn, which was found earlier
        // because the light callback already uses it.
        setBackOperation();
        setFlashOperation();
        setPictureScanOperation();

        startLaserAnimation();

    }

    /**
     * The pattern [0-9]* also matches the empty string and accepts only ASCII digits, so callers
     * pair it with a length check. The pattern is compiled again on every call.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    private void startLaserAnimation() {
        ImageView imageView = findViewById(R.id.laserImage);
        // Moves the laser line from the top of its parent down to 90% of the parent's height, with
        // no horizontal movement.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        // Each pass takes 1.5 s at constant speed and jumps back to the top forever. setAnimation
        // attaches it so it begins when the view is next drawn.
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        imageView.setAnimation(animation);
    }

    private void setPictureScanOperation() {
        imgBtn = (ImageView) findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back in onActivityResult under REQUEST_CODE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });
    }

    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true light status means the flash is on, so switching it off shows the off
                // icon, and the other way round.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img_array[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img_array[0]);
                }
            }
        });
    }

    private void setBackOperation() {
        backBtn = (ImageView) findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the scanner without setResult, so a caller waiting for a result gets
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback forwards to the RemoteView of the same name, which drives the
        // camera preview.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after super.onDestroy so the RemoteView can release what it holds once the
        // activity is gone.
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Covers a cancelled gallery pick, so no decode is tried without a chosen image.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (REQUEST_CODE_PHOTO == requestCode) {
            try {
                // getBitmap can throw IOException, which is only printed, leaving the scanner
                // open.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                // Photo mode tells the analyzer it is reading a still image rather than preview
                // frames. A null or empty result is ignored by the callback's own check.
                HmsScan[] result = ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                onResult.onResult(result); // a picked picture's code is handled as a scanned one
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
