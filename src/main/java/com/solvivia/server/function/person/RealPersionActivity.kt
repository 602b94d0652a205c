/*
 * Collects photos of both sides of an identity card, plus the holder's name and ID number, and
 * submits them for real-name verification. Each tap on a card side records that side in clickType
 * and opens a picker popup. The album, PictureSelector or camera result arrives in
 * onActivityResult, which stores the file path in slot 0 or 1 of imagePaths. Once both slots hold
 * paths, the Base64 images go to OCR to prefill the text fields, and both files are uploaded with
 * the token fetched in onLoad; the upload handlers write the resulting URLs into imageQiNiuUrls.
 * Submission through sendData or onNewIntent reaches requeModEsignPerson, which refuses to send
 * until both URLs are present.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityRealPersionBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.AuthRealData
import com.solvivia.server.http.bean.OrcIdCardData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.response.GetOptResponse
import com.solvivia.server.http.response.UserDetailResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.utils.AppManager
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.CameraUtil
import com.solvivia.server.utils.PermissionsUtil
import com.solvivia.server.utils.PhotoPopupWindow
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.webview.WebViewActivity
import com.hyb.library.PreventKeyboardBlockUtil
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.nanchen.compresshelper.CompressHelper
import com.qiniu.android.storage.UpCompletionHandler
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.json.JSONException
import retrofit2.Call

class RealPersionActivity : BaseActivity() {

    private var withdrawalPassword = false
    private val THUMB_SIZE = 370
    private val Mode_Zhifubao = "ZHIMACREDIT"

    /**
     * binding is lateinit, so every member that reads it depends on this assignment having already
     * happened; reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityRealPersionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "实名认证"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onResume() {
        super.onResume()
        // The helper is given the submit button btnreal and is registered on every resume and
        // unregistered in onPause, so it only acts while this screen is in the foreground.
        PreventKeyboardBlockUtil.getInstance(this)
            .setBtnView(binding.btnreal)
            .register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun initControls() {
        super.initControls()
        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // cannot start two submissions.
        RxView.clicks(binding.btnreal)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                sendData()
            }
        // clickType must be set before the popup opens, because onActivityResult reads it later to
        // decide whether the picked image fills slot 0 or slot 1.
        RxView.clicks(binding.ivIdcardup)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                clickType = ImageClick.INFO_CLCIK
                showPopWindow()
            }
        RxView.clicks(binding.tvIdcarddown)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                clickType = ImageClick.BELEM_CLCIK
                showPopWindow()
            }
        // grayView and noticeButton are always shown and hidden together: this tap shows both, and
        // a tap on either of them hides both.
        RxView.clicks(binding.ivRealNotice)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.grayView.visibility == View.GONE) {
                    binding.grayView.visibility = View.VISIBLE
                }
                if (binding.noticeButton.visibility == View.GONE) {
                    binding.noticeButton.visibility = View.VISIBLE
                }
            }
        RxView.clicks(binding.grayView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.grayView.visibility == View.VISIBLE) {
                    binding.grayView.visibility = View.GONE
                }
                if (binding.noticeButton.visibility == View.VISIBLE) {
                    binding.noticeButton.visibility = View.GONE
                }

            }
        RxView.clicks(binding.noticeButton)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.grayView.visibility == View.VISIBLE) {
                    binding.grayView.visibility = View.GONE
                }
                if (binding.noticeButton.visibility == View.VISIBLE) {
                    binding.noticeButton.visibility = View.GONE
                }
            }
        // Returning false leaves the default editor action handling in place, so the send key both
        // triggers sendData and is still processed by the system.
        binding.edIdcard.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendData()
                }
                return false
            }
        })
    }

    override fun onLoad() {
        super.onLoad()
        // The upload token requested here must arrive before requestOrcIdCard starts uploads;
        // until then uploadImageToken is null and is passed on as null.
        requestGetUploadToken()
        // the address uploaded keys are appended to (QiNiuUtils.prefix)
        QiNiuUtils.getQiNiuToken(QiNiuUtils.getKeyPrefix("app"), null, true)
    }

    /**
     * Checks run in the order front image, back image, name, ID number, and the first missing item
     * shows its toast and stops; the uploaded URLs are checked later, in requeModEsignPerson.
     */
    private fun sendData() {
        val name = binding.edName.text.toString().trim()
        val idCard = binding.edIdcard.text.toString().trim()
        if (imagePaths[0].isEmpty()) {
            toast("请先上传身份证人像面")
            return
        }
        if (imagePaths[1].isEmpty()) {
            toast("请先上传身份证国徽面")
            return
        }
        if (TextUtils.isEmpty(name)) {
            toast("请先输入姓名")
            return
        }
        if (TextUtils.isEmpty(idCard)) {
            toast("请先输入身份证号")
            return
        }
        requeModEsignPerson()
    }

    /**
     * On success the response data becomes uploadImageToken; a token error opens the login route
     * instead.
     */
    private fun requestGetUploadToken() {
        requestApi.getService().getQiNiuUpToen()
            .enqueue(object : BaseRequestCallBack<GetOptResponse>(TAG) {
                override fun dealWithSuccess(result: Any?) {
                    if (result is GetOptResponse) {
                        uploadImageToken = result.data
                    }
                }

                override fun dealWithError(code: String?) {
                    toast(code)
                }

                override fun tokenWithError(code: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }


    private fun requestAuthReal() {
        val params: MutableMap<String, Any> = HashMap()
        params["name"] = binding.edName.text.toString()
        params["idNo"] = binding.edIdcard.text.toString()
        params["faceauthMode"] = Mode_Zhifubao
        params["callbackUrl"] = "solvivia://auth/certify"
        val contextId = LoginManager.getInstance().getUserId(this)
        params["contextId"] = contextId
        showLoading()
        requestApi.getService().authReal(params)
            .enqueue(object : BaseRequestCallBack<CommonResponse<AuthRealData>>(TAG) {
                override fun dealWithSuccess(result: Any?) {
                    if (result is CommonResponse<*>) {
                        val data = result.data as AuthRealData
                        WebViewActivity.JumpToWeb(this@RealPersionActivity, data.authUrl)
                    }
                }

                override fun dealWithError(code: String?) {
                    toast(code)
                }

                override fun tokenWithError(code: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }
            })
    }

    private var permissionsUtil: PermissionsUtil? = null
    /**
     * Builds a fresh popup on every tap: the first lambda opens the single-picture selector, the
     * second starts the camera with request code 1001, and both dismiss the popup. The lambdas
     * read mPhotoPopupWindow only when tapped, after the assignment has finished, so the lateinit
     * field is set by then.
     */
    fun showPopWindow() {
        mPhotoPopupWindow = PhotoPopupWindow(this, {
            BitmapUtils.selectPictureSingle(this)
            mPhotoPopupWindow.dismiss()
        }) {
            CameraUtil.getInstance()
                .startCamera(this, 1001, "拍摄身份证", "请对准身份证，并点击拍摄按钮")
            mPhotoPopupWindow.dismiss()
        }

        // The inflated layout serves only as the anchor view for showAtLocation, which places the
        // popup at the bottom with no offset.
        val v = LayoutInflater.from(this).inflate(R.layout.activity_main, null)
        // 设置layout在PopupWindow中显示的位置
        mPhotoPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
    }

    private lateinit var mPhotoPopupWindow: PhotoPopupWindow

    /**
     * The three arrays are parallel: index 0 is the portrait side, shown in ivIdcardup, and index
     * 1 is the emblem side, shown in tvIdcarddown. An empty string means not chosen yet for paths,
     * no image for Base64 and not uploaded for URLs.
     */
    private var imagePaths = arrayOf("", "")
    private var imageBase64s = arrayOf("", "")
    private var imageQiNiuUrls = arrayOf("", "")

    /**
     * Stays null until requestGetUploadToken succeeds. A failed token request shows the error
     * message.
     */
    private var uploadImageToken: String? = null
    /**
     * Every new intent delivered to this existing instance reloads the user detail, which may
     * submit the verification data again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        requestUserDetail()
    }

    /**
     * On success the stored URL is QiNiuUtils.prefix followed by the response's key field. If that
     * field is missing, the JSONException is only printed and slot 0 stays empty, so
     * requeModEsignPerson later rejects it. On failure the loading indicator stops and a retry
     * toast is shown.
     */
    private val upResponseHandler0: UpCompletionHandler =
        UpCompletionHandler { key, info, response ->
            if (info.isOK) {
                try {
                    imageQiNiuUrls[0] = QiNiuUtils.prefix + response.getString("key")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                stopLoading()
                Toast.makeText(this, "图片上传失败,请重新尝试", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Works like upResponseHandler0 but fills slot 1, the emblem side.
     */
    private val upResponseHandler1: UpCompletionHandler =
        UpCompletionHandler{key, info, response ->
            if (info.isOK) {
                try {
                    imageQiNiuUrls[1] = QiNiuUtils.prefix + response.getString("key")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                stopLoading()
                Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Only request code 2 is handled: if the first permission is granted the album opens,
     * otherwise a toast asks for the permission. An empty grantResults array counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        stopLoading()
        when (requestCode) {
            2 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this)
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Each handled branch ends the same way: it stores the path in the slot chosen by clickType,
     * redraws both previews, then calls requestOrcIdCard, which does nothing until both slots are
     * filled. A non-OK result or any other request code leaves the state untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stopLoading()
        when (requestCode) {
            // 相册选择
            2 -> if (resultCode == RESULT_OK) {
                //处理选择后的图片
                val imagePath: String = BitmapUtils.handleImageOnKitKat(this, data)
                if (clickType == ImageClick.INFO_CLCIK) {
                    imagePaths[0] = imagePath
                } else {
                    imagePaths[1] = imagePath
                }
                displayImage(imagePaths)


                //一定要放到选择图片后面

                requestOrcIdCard(imagePaths)
            }

            // PictureSelector 选图
            7 -> {
                // Only the first selected item is used, and it is compressed to a new file whose
                // path is stored, so the later decode reads the smaller file.
                if (resultCode == RESULT_OK && data != null) {
                    if (clickType == ImageClick.INFO_CLCIK) {
                        val selectedImage = PictureSelector.obtainSelectorList(data)[0]

                        // 手动压缩
                        val filePath: File = File(selectedImage.getAvailablePath())
                        val newFile: File = CompressHelper.getDefault(this).compressToFile(filePath)
                        imagePaths[0] = newFile.absolutePath
                    } else {
                        val selectedImage = PictureSelector.obtainSelectorList(data)[0]
                        // 手动压缩
                        val filePath: File = File(selectedImage.getAvailablePath())
                        val newFile: File = CompressHelper.getDefault(this).compressToFile(filePath)
                        imagePaths[1] = newFile.absolutePath
                    }
                    displayImage(imagePaths)
                    requestOrcIdCard(imagePaths)
                }
            }

            // 相机拍摄
            1001 -> {
                // The camera screen returns the saved file path in the IntentKeyFilePath extra; a
                // missing intent or extra throws because of the !! operators.
                if (resultCode == RESULT_OK) {
                    if (clickType == ImageClick.INFO_CLCIK) {
                        imagePaths[0] =
                            data!!.getStringExtra("IntentKeyFilePath")!!
                    } else {
                        imagePaths[1] =
                            data!!.getStringExtra("IntentKeyFilePath")!!
                    }
                    displayImage(imagePaths)
                    requestOrcIdCard(imagePaths)
                }
            }
            else -> {}
        }
    }

    /**
     * Loads the current user's detail by id. If it reports isReal, the verification data is
     * submitted again; otherwise a failure toast is shown.
     */
    private fun requestUserDetail() {
        showLoading()
        val userInfo = LoginManager.getInstance().getUserInfo(this)
        requestApi.getService().getUserDetail(userInfo.id.toString())
            .enqueue(object : BaseRequestCallBack<UserDetailResponse>(TAG) {
                override fun dealWithSuccess(result: Any?) {
                    if (result is UserDetailResponse) {
                        if (result.data.isReal) {
                            requeModEsignPerson()
                        } else {
                            toast("实名认证未通过，请重试或联系客服！")
                        }
                    }
                }

                override fun dealWithError(code: String?) {
                    toast(code)
                }

                override fun tokenWithError(code: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }
            })
    }

    /**
     * 提交身份证照片并实名认证
     */
    private fun requeModEsignPerson() {
        // A URL counts as present only when it has at least 5 characters. For example, a slot left
        // empty by a failed upload, or reset by requestOrcIdCard, fails this check.
        if (TextUtils.isEmpty(imageQiNiuUrls[0]) || imageQiNiuUrls[0].length < 5) {
            toast("身份证照片获取失败，请重新拍摄")
            return
        }
        if (TextUtils.isEmpty(imageQiNiuUrls[1]) || imageQiNiuUrls[1].length < 5) {
            toast("身份证照片获取失败，请重新拍摄")
            return
        }
        showLoading()
        // The payload carries both uploaded URLs, faceauthMode from Mode_Zhifubao, the logged-in
        // user id, and the untrimmed field texts, whereas sendData checked the trimmed values.
        val params: MutableMap<String, Any> = HashMap()
        params["infoImg"] = imageQiNiuUrls[0]
        params["emblemImg"] = imageQiNiuUrls[1]
        params["faceauthMode"] = Mode_Zhifubao
        val userId = LoginManager.getInstance().getUserId(this)
        params["userId"] = userId
        params["name"] = binding.edName.text.toString()
        params["idNo"] = binding.edIdcard.text.toString()
        requestApi.getService().modEsignPerson(params)
            .enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
                override fun dealWithError(code: String?) {
                    toast(code)
                }

                override fun tokenWithError(code: String?) {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // On success the next-step screen opens and this one finishes, so back navigation
                // does not return here.
                override fun dealWithSuccess(result: Any?) {
                    toast("实名认证成功！")
                    RealPersionNextActivity.jump(this@RealPersionActivity)
                    finish()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }
            })
    }

    /**
     * Holds the last OCR result, which is used only to prefill the two fields.
     */
    private var data: OrcIdCardData? = null
    private fun requestOrcIdCard(paths: Array<String>) {
        // Both sides must be chosen first; with only one path the call returns without any
        // request, so picking a single side triggers nothing remote.
        if (TextUtils.isEmpty(paths[0])) return
        if (TextUtils.isEmpty(paths[1])) return
        // Clearing the URLs before new uploads means that a submit made during uploading fails the
        // length check, instead of sending the URLs of an earlier photo pair.
        imageQiNiuUrls = arrayOf("", "")
        val params: MutableMap<String, Any> = HashMap()
        // OCR receives the Base64 strings produced by displayImage, not the file paths, so
        // displayImage must run first; each caller in onActivityResult calls it just before this
        // method.
        params["infoImg"] = imageBase64s[0]
        params["emblemImg"] = imageBase64s[1]
        showLoading()
        requestApi.getService().ocrIdCard(params).enqueue(object : BaseRequestCallBack<CommonResponse<OrcIdCardData>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>) {
                    data = result.data as OrcIdCardData
                    binding.edName.setText(data?.name)
                    // setSelection moves the cursor to the end of the filled-in name; it is
                    // skipped for a null or empty name, because data?.name!! would throw on null.
                    if (!TextUtils.isEmpty(data?.name)) {
                        binding.edName.setSelection(data?.name!!.length)
                    }
                    binding.edIdcard.setText(data?.idNo)
                    showLoading()
                    com.solvivia.server.utils.BitmapUtils.requestUploadImage(
                        paths[0],
                        uploadImageToken,
                        upResponseHandler0
                    )
                    com.solvivia.server.utils.BitmapUtils.requestUploadImage(
                        paths[1],
                        uploadImageToken,
                        upResponseHandler1
                    )
                }
            }

            // When OCR fails, the user is told to retry but both images are still uploaded, so the
            // fields can be typed by hand and submitted.
            override fun dealWithError(code: String?) {
                toast("$code,请重新尝试")
                com.solvivia.server.utils.BitmapUtils.requestUploadImage(
                    paths[0],
                    uploadImageToken,
                    upResponseHandler0
                )
                com.solvivia.server.utils.BitmapUtils.requestUploadImage(
                    paths[1],
                    uploadImageToken,
                    upResponseHandler1
                )
            }

            override fun tokenWithError(code: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    /**
     * 显示图片
     *
     * @param imagePath 图片的路径
     */
    private fun displayImage(imagePath: Array<String>) {
        // Both slots are decoded and re-encoded on each call, including the side that did not
        // change; an empty path yields an empty string for its slot and leaves that preview
        // untouched.
        showLoading()
        //通过 BitmapFactory.decodeFile()方法，将图片解析成Bitmap对象，并设置到ImageView上显示
        imageBase64s[0] = displayImage(imagePath[0], binding.ivIdcardup)
        imageBase64s[1] = displayImage(imagePath[1], binding.tvIdcarddown)
        stopLoading()
    }

    /**
     * 显示图片
     *
     * @param imagePath 图片的路径
     * @return 图片的Base64编码，路径为空时返回空串
     */
    private fun displayImage(imagePath: String, image: ImageView): String {
        if (!TextUtils.isEmpty(imagePath)) {
            //通过 BitmapFactory.decodeFile()方法，将图片解析成Bitmap对象，并设置到ImageView上显示
            val before = BitmapUtils.compressBitmap(BitmapFactory.decodeFile(imagePath))
            val after: Bitmap? = rotateMyBitmap(before)
            Glide.with(this as FragmentActivity).load(after).into(image)
            if (after != null) {
                return Base64.encodeToString(bitmap2byte(after), Base64.DEFAULT)
            }
        }
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * Bitmap转byte[]
     */
    private fun bitmap2byte(b: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality hint of 20 and the output depends only
        // on the bitmap.
        b.compress(Bitmap.CompressFormat.PNG, 20, baos)
        return baos.toByteArray()
    }


    /**
     * bitmap旋转
     */
    fun rotateMyBitmap(bmp: Bitmap): Bitmap {
        // 竖图逆时针旋转90度
        var bmp = bmp
        val matrix = Matrix()
        // Example: a bitmap 600 wide and 800 tall is rotated by -90 degrees into an 800 by 600
        // one, while an 800 by 800 or wider bitmap is returned unchanged.
        if (bmp.height > bmp.width) {
            matrix.postRotate(-90f)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        return bmp
    }


    /**
     * 当前选择的是人像面还是国徽面
     */
    private var clickType: ImageClick = ImageClick.INFO_CLCIK

    /**
     * INFO_CLCIK selects slot 0 and the portrait view, BELEM_CLCIK selects slot 1 and the emblem
     * view; INFO_CLCIK is the value before any tap.
     */
    enum class ImageClick {
        INFO_CLCIK, BELEM_CLCIK
    }

    private lateinit var binding: ActivityRealPersionBinding

    companion object {
        private const val TAG = "WalletActivity"
        /**
         * Starts the screen without extras, so every path, image and URL slot begins empty.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, RealPersionActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
