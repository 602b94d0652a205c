/*
 * Lets a signed-in user edit their nickname and avatar, then saves both to the server. The
 * launching intent supplies the current avatar URL, the name and a status, and status 1 locks the
 * name field. A new picture can come from the album, the camera, a crop or the picture selector.
 * It returns through onActivityResult, is shown as a circle in the avatar view, and is uploaded to
 * Qiniu with the token fetched in onLoad. The upload callback then stores the resulting URL in
 * imageQiNiuUrl. Tapping "完成" in the title bar sends the name, the user id and imageQiNiuUrl
 * through editUser, which on success posts UserUpdateEvent and closes the screen.
 */
package com.solvivia.server.function.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityPersonSetBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.response.GetOptResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.rxbus.Event.UserUpdateEvent
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.ImeUtil
import com.solvivia.server.utils.PermissionsUtil
import com.solvivia.server.utils.PhotoPopupWindow
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.TraceLog
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.nanchen.compresshelper.CompressHelper
import com.qiniu.android.storage.UpCompletionHandler

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.Call

/**
 * The lint check is suppressed because the Disposables returned by the RxView subscriptions in
 * initControls are not kept.
 */
@SuppressLint("CheckResult")
class PersionSetActivity : BaseActivity() {
    private lateinit var binding: ActivityPersonSetBinding
    /**
     * Status extra from the launcher; a value of 1 shows the real-name badge, disables the name
     * field and hides its clear button.
     */
    private var ifReal = 0
    private var mImageUri: Uri? = null
    private var mPhotoPopupWindow: PhotoPopupWindow? = null
    private var permissionsUtil: PermissionsUtil? = null
    /**
     * Written only by the success callback of requestGetUploadToken and read only by
     * requestOrcIdCard.
     */
    private var uploadImageToken: String? = null
    private var imgUrl = ""
    private var name = ""
    /**
     * Never reassigned in this class, so the album branch in onActivityResult always resolves the
     * picked path.
     */
    private var clickType = RealPersionActivity.ImageClick.INFO_CLCIK
    /**
     * Local path of the most recently picked or compressed picture, set by the code 2 and code 7
     * branches of onActivityResult before display and upload.
     */
    private var imagePath = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityPersonSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Both string extras are required and a missing one throws here; jump always puts them.
        imgUrl = intent.getStringExtra("imgUrl")!!
        name = intent.getStringExtra("name")!!
        ifReal = intent.getIntExtra("status", 0)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "编辑资料"
        binding.topBg.title2.setTextColor(resources.getColor(R.color.color_FF5A00))
        binding.topBg.title2.visibility = View.VISIBLE
        binding.topBg.title2.text = "完成"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // An empty URL skips loading and leaves the layout's image; a URL that fails to load shows
        // R.drawable.uploadimg instead.
        if (imgUrl.isNotEmpty()) {
            val builder = Glide.with(this).load(imgUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.drawable.uploadimg)
            builder.into(binding.ivPersonIcon)
        }
        // Seeding imageQiNiuUrl with the current avatar means that saving without picking a new
        // picture resends the existing URL as defaultImg.
        imageQiNiuUrl = imgUrl
        binding.etName.setText(name)
        binding.etName.setSelection(name.length)
        if (1 == ifReal) {
            binding.real.visibility = View.VISIBLE
            binding.etName.isEnabled = false
            binding.ivDel.visibility = View.GONE
        }
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap does not send editUser twice. A name that is blank after trimming only shows
        // a toast.
        RxView.clicks(binding.topBg.title2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (binding.etName.text.toString().trim().isEmpty()) toast("请设置昵称") else editUser()
        }
        RxView.clicks(binding.ivPersonIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BitmapUtils.selectPictureSingleWithCamera(this)
        }
        RxView.clicks(binding.ivDel).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            binding.etName.setText("")
        }
        ImeUtil.hideSoftKeyboard(binding.etName)
    }

    override fun onLoad() {
        super.onLoad()
        // The upload token is fetched once on load. Until it arrives, requestOrcIdCard passes
        // null. A failed fetch leaves it null and shows the error message.
        requestGetUploadToken()
        // the address uploaded keys are appended to (QiNiuUtils.prefix)
        QiNiuUtils.getQiNiuToken(QiNiuUtils.getKeyPrefix("app"), null, true)
    }

    /**
     * Sends the trimmed name, the logged-in user id and imageQiNiuUrl. The URL is read at tap
     * time, so while an upload is still running the previous URL is sent. Success posts
     * UserUpdateEvent on EventBus and finishes the activity; a token error opens the login route;
     * loading stops once the call ends.
     */
    private fun editUser() {
        showLoading()
        val params: MutableMap<String, String> = HashMap()

        params["name"] = binding.etName.text.toString().trim()
        params["id"] = LoginManager.getInstance().getUserId(this)
        params["defaultImg"] = imageQiNiuUrl
        requestApi.service.editUser(params).enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any?) {
                EventBus.getDefault().post(UserUpdateEvent())
                finish()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    /**
     * 获取七牛图片上传的token
     */
    private fun requestGetUploadToken() {
        // Only a GetOptResponse result is kept, and its data becomes uploadImageToken. Error
        // messages are shown as toasts, and onFailure defers to the base callback.
        requestApi.service.qiNiuUpToen.enqueue(object : BaseRequestCallBack<GetOptResponse>(TAG) {
            override fun dealWithSuccess(result: Any) {
                if (result is GetOptResponse) {
                    uploadImageToken = result.data
                }
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun onFailure(call: Call<*>?, t: Throwable) {
                super.onFailure(call, t)
            }

            override fun dealWithError(message: String) {
                toast(message)
            }
        })
    }

    private var imageBase64 = ""
    private var imageQiNiuUrl = ""
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 is the album permission request. Only a grant in the first slot opens the album;
        // a denial or an empty result shows a toast.
        if (requestCode == 2) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BitmapUtils.openAlbum(this)
            } else {
                Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every non-OK result returns here, so the later resultCode checks always see RESULT_OK. A
     * crop flow runs as follows: code 88 (picked image) or code 77 (camera) starts the 600x600
     * crop, whose result comes back as code 3 and is shown and uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // Album result: the picked content is resolved to a file path, then shown and uploaded.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (clickType == RealPersionActivity.ImageClick.INFO_CLCIK) {
                    imagePath = BitmapUtils.handleImageOnKitKat(this, data)
                }
                displayImage(imagePath)
                requestOrcIdCard(imagePath)
            }
        } else if (requestCode == Activity.RESULT_CANCELED) {
            toast("取消")
        } else if (requestCode == REQUEST_IMAGE_GET) {
            try {
                startBigPhotoZoom(data!!.data)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_BIG_IMAGE_CUTTING) {
            // mImageUri is the output file that startBigPhotoZoom handed to the crop; the crop
            // wrote the image there because return-data is false.
            val bitmap = BitmapFactory.decodeFile(mImageUri!!.encodedPath)
            binding.ivPersonIcon.setImageBitmap(bitmap)
            if (!mImageUri!!.encodedPath.isNullOrEmpty()) {
                displayImage(mImageUri!!.encodedPath!!)
                requestOrcIdCard(mImageUri!!.encodedPath!!)
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            // This is the same icon.jpg in the app's external files directory that imageCapture
            // asks the camera to write. On Android 7 and later it is shared as a content URI
            // through FileProvider, because file URIs cannot be passed to other apps there.
            val file = File(getExternalFilesDir(null).toString() + "/" + IMAGE_FILE_NAME)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                startBigPhotoZoom(
                    FileProvider.getUriForFile(
                        applicationContext, applicationContext.packageName + ".fileProvider",
                        file
                    )
                )
            } else {
                startBigPhotoZoom(Uri.fromFile(file))
            }
        } else if (requestCode == REQUEST_SMALL_IMAGE_CUTTING) {
            if (data != null) {
                setPicToView(data)
            }
        }else if (requestCode == 7 && data != null) {
          // Code 7 is the picture selector result. The first selected item is compressed to a new
          // file, and that file's path is shown and uploaded.
          imagePath = CompressHelper.getDefault(this).compressToFile(File(PictureSelector.obtainSelectorList(data)[0].availablePath)).absolutePath
            displayImage(imagePath)
            requestOrcIdCard(imagePath)
        }
    }


    /**
     * Hands the file, the current token and upResponseHandler to BitmapUtils; the upload outcome
     * arrives in upResponseHandler, not here.
     */
    private fun requestOrcIdCard(imagePath: String) {
        BitmapUtils.requestUploadImage(
            imagePath, uploadImageToken,
            upResponseHandler
        )
    }

    /**
     * On success the response's "key" is appended to QiNiuUtils.prefix, and that URL is what
     * editUser later sends as defaultImg. A JSON error leaves the previous URL in place. On
     * failure, loading stops and the user is asked to retry.
     */
    private val upResponseHandler =
        UpCompletionHandler { key, info, res ->
            if (info.isOK) {
                TraceLog.E(TAG, "Upload Success")
                try {
                    imageQiNiuUrl = QiNiuUtils.prefix + res.getString("key")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                stopLoading()
                Toast.makeText(this, "图片上传失败,请重新尝试", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * 显示图片
     */
    private fun displayImage(imagePath: String?) {
        showLoading()
        // Decoding, compressing and encoding all run synchronously between showLoading and
        // stopLoading; the Base64 text is stored in imageBase64.
        imageBase64 = displayImage(imagePath, binding.ivPersonIcon)
        stopLoading()
    }

    /**
     * @param imagePath 图片的路径
     */
    private fun displayImage(imagePath: String?, image: ImageView): String {
        if (!TextUtils.isEmpty(imagePath)) {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            val compressBitmap = BitmapUtils.compressBitmap(bitmap)
            val rotateBitmap = rotateMyBitmap(compressBitmap)
            Glide.with(this).load(rotateBitmap)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(image)

            if (rotateBitmap != null) {
                return Base64.encodeToString(bitmap2byte(rotateBitmap), Base64.DEFAULT)
            }
        }
        return ""
    }

    /**
     * 做个压缩此
     */
    private fun bitmap2byte(b: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        // Encodes the bitmap as PNG into memory and returns the bytes.
        b.compress(Bitmap.CompressFormat.PNG, 20, baos)
        return baos.toByteArray()
    }

    /**
     * 图片旋转调整
     */
    fun rotateMyBitmap(bmp: Bitmap): Bitmap {
        var bmp = bmp
        //*****旋转一下
        val matrix = Matrix()
        if (bmp.height > bmp.width) {
            matrix.postRotate(-90f)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        return bmp
    }

    /**
     * Starts the system crop activity on uri with a 1:1 aspect and 600x600 output; the result
     * returns as REQUEST_BIG_IMAGE_CUTTING. Only when external storage is mounted is the output
     * set to a new timestamped .jpg in bigIcon and mImageUri updated; otherwise mImageUri keeps
     * its previous value.
     */
    fun startBigPhotoZoom(uri: Uri?) {
        var outputUri: Uri? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val sdcardPath = Environment.getExternalStorageDirectory().path
            val file = File("$sdcardPath/bigIcon")
            if (!file.exists()) {
                // A failed mkdirs is only logged, and the output URI is still built.
                if (!file.mkdirs()) {
                    Log.e("TAG", "文件夹创建失败")
                } else {
                    Log.e("TAG", "文件夹创建成功")
                }
            }
            outputUri = Uri.fromFile(File(file, System.currentTimeMillis().toString() + ".jpg"))
            mImageUri = outputUri
        }
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 600)
        intent.putExtra("outputY", 600)
        intent.putExtra("scale", true)
        // With return-data false the crop writes its image to EXTRA_OUTPUT instead of putting the
        // bitmap in the result intent.
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(intent, REQUEST_BIG_IMAGE_CUTTING)
    }

    /**
     * Takes the bitmap from the "data" extra and writes it at JPEG quality 100 to a new
     * timestamped file in smallIcon. It neither displays it nor changes any field, and write
     * errors are caught and printed.
     */
    private fun setPicToView(data: Intent) {
        val extras = data.extras
        if (extras != null) {
            val bitmap = extras.getParcelable<Bitmap>("data")
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val sdcardPath = Environment.getExternalStorageDirectory().path
                val file = File("$sdcardPath/smallIcon")
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        Log.e("TAG", "文件夹创建失败")
                    } else {
                        Log.e("TAG", "文件夹创建成功")
                    }
                }
                val outFile = File(file, System.currentTimeMillis().toString() + ".jpg")
                try {
                    val b = FileOutputStream(outFile)
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, b)
                    b.flush()
                    b.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks the camera to write icon.jpg in the app's external files directory. The result returns
     * as REQUEST_IMAGE_CAPTURE, whose branch crops that same file.
     */
    private fun imageCapture() {
        val imagePath = File(getExternalFilesDir(null).toString(), IMAGE_FILE_NAME)
        val intent: Intent?
        var imageUri: Uri? = null
        // 7.0 Build.VERSION_CODES.N以上使用FileProvider对分享的文件进行处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imageUri = FileProvider.getUriForFile(
                this,
                "com.solvivia.server.fileProvider",
                imagePath
            )
        } else {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = Uri.fromFile(imagePath)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Result code for a gallery pick; the picked URI goes straight to startBigPhotoZoom.
     */
    private val REQUEST_IMAGE_GET = 88

    /* 拍照的照片存储位置 */
    private val REQUEST_IMAGE_CAPTURE = 77

    /* 用来标识小图剪切回调的状态 */
    private val REQUEST_SMALL_IMAGE_CUTTING = 66

    /* 用来标识大图剪切回调的状态 */
    private val REQUEST_BIG_IMAGE_CUTTING = 3

    /* 相机图片名称 */
    private val IMAGE_FILE_NAME = "icon.jpg"

    /**
     * A new random number string for each instance, separate from the constant TAG used in the
     * request callbacks and logs.
     */
    val tag = Random.nextDouble().toString()

    companion object {
        private const val TAG = "PersionSetActivity"

        // Puts exactly the three extras that init reads; state becomes ifReal.
        fun jump(mContext: Activity, imgUrl: String, name: String, state: Int) {
            val mIntent = Intent(mContext, PersionSetActivity::class.java)
            mIntent.putExtra("imgUrl", imgUrl)
            mIntent.putExtra("name", name)
            mIntent.putExtra("status", state)
            mContext.startActivity(mIntent)
        }

    }
}
