/*
 * Shows a share card for one piece of equipment, with a QR code image, a store name and an
 * equipment number, and lets the user save that card as a JPEG or send it as an image to a WeChat
 * chat. jump passes the three values as extras, initControls reads them and registers the WeChat
 * API, and onLoad draws the QR code and fills in the text. Both saving and sharing first snapshot
 * the shareContentBg view through createBitmap, so they capture the card as it looks at that
 * moment. Each button's clicks are throttled to one per second.
 */
package com.solvivia.server.function.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.solvivia.server.databinding.ActivityShareEquipmentBinding
import com.solvivia.server.function.base.BaseActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

class ShareEquipmentActivity : BaseActivity() {
    lateinit var binding: ActivityShareEquipmentBinding
    private var qrCode: String=""
    private var equipmentNum: String =""
    private lateinit var wxAPI: IWXAPI
    private var storeName: String?=""
    var bitmapQRcode: Bitmap? = null //分享的界面截屏

    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        fun jump(mContext: Context, qrCode: String, storeName:String, equipmentNum:String) {
            val intent = Intent(mContext, ShareEquipmentActivity::class.java)
            intent.putExtra("qrcode", qrCode)
            intent.putExtra("storeName", storeName)
            intent.putExtra("equipement_no", equipmentNum)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityShareEquipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // The API is created and registered here, before any click can reach shareWx, which sends
        // through it.
        wxAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxAPI.registerApp(WX_APP_ID)
        // The !! makes a missing qrcode or equipement_no extra throw at this point, while
        // storeName may stay null.
        qrCode = intent.getStringExtra("qrcode")!!
        storeName = intent.getStringExtra("storeName")
        equipmentNum = intent.getStringExtra("equipement_no")!!
    }

    override fun setListener() {
      RxView.clicks(binding.ivClose)
          .throttleFirst(1, TimeUnit.SECONDS)
          .subscribe{
              finish()
          }
      RxView.clicks(binding.llSaveImg)
          .throttleFirst(1, TimeUnit.SECONDS)
          .subscribe {
              // Permission is requested on every save click, and the snapshot and file write run
              // only inside onGranted.
              XXPermissions.with(this)
                  // 申请单个权限
                  .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                  .request(object : OnPermissionCallback {

                      override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                          try {
                              // The snapshot is kept in bitmapQRcode, the same field that shareWx
                              // overwrites.
                              bitmapQRcode = createBitmap(binding.shareContentBg)
                              save(bitmapQRcode!!)
                              toast("保存成功！")
                          } catch (e: IOException) {
                              e.printStackTrace()
                              toast("保存失败！")
                          }
                      }

                      override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                          toast("请打开文件管理权限")
                          try {
                              // After a denial this opens the permission settings page, and any
                              // error from that launch is only printed.
                              XXPermissions.startPermissionActivity(this@ShareEquipmentActivity)
                          } catch (e: Throwable) {
                              e.printStackTrace()
                          }
                      }
                  })
          }

        RxView.clicks(binding.llShareWx)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{
                shareWx()
            }
    }

    //分享给微信好友
    fun shareWx() {
        bitmapQRcode = createBitmap(binding.shareContentBg)
        val imgObj = WXImageObject(bitmapQRcode)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is a 50x70 scaled copy that getThumbData squeezes toward the 32 KB limit,
        // while the full snapshot goes in the image object.
        msg.thumbData = getThumbData(Bitmap.createScaledBitmap(bitmapQRcode!!, 50, 70, true))
        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession targets a single chat rather than moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxAPI.sendReq(req)
    }

    override fun onLoad() {
        // Encodes qrCode into a 178x178 bitmap with no logo overlay, passed as null.
        val bitmap = CodeUtils.createImage(qrCode, 178, 178, null)
        binding.tvQrcode.setImageBitmap(bitmap)
        binding.tvStoreName.text=storeName
        binding.tvEquipmentNum.text=equipmentNum
    }

    /**
     * Re-encodes bmp as JPEG at falling quality until it fits 32 KB. The loop compresses at 100,
     * then 90, 80 and so on down to 20, and stops once the output fits or options reaches 10, so
     * the result can still exceed 32 KB. bmp is recycled, so the caller must not reuse it.
     */
    private fun getThumbData(bmp: Bitmap): ByteArray? {
        BitmapFactory.Options().inSampleSize = 2
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        //循环判断如果压缩后图片是否大于微信限制32kb,大于继续压缩
        var options = 100
        val maxSize = 32 * 1024
        while (output.toByteArray().size > maxSize && options != 10) {
            //重置baos即清空baos
            output.reset()
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output)
            options -= 10
        }
        bmp.recycle()
        val byteArray: ByteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteArray
    }

    fun createBitmap(view: View): Bitmap {
        // Returns the view's drawing cache bitmap, which shows the view as it is currently drawn.
        view.buildDrawingCache()
        return view.getDrawingCache()
    }

    @Throws(IOException::class)
    fun save(bitmap: Bitmap): String {
        // The name comes from the current millisecond time, as QR_code<millis>.jpg at the external
        // storage root, and the exists check removes any leftover file with the same name.
        val localFile: String =
            android.os.Environment.getExternalStorageDirectory().path + "/QR_code" + System.currentTimeMillis() + ".jpg"
        val file = File(localFile)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)

        // finally closes the stream even if compress or flush throws, and the IOException still
        // reaches the caller's catch.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } finally {
            fos.close()
        }

        // 通知图库更新
        val uri = Uri.fromFile(file)
        // The media scan broadcast makes the gallery list the new file, and the returned path is
        // ignored by the click handler.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        return file.getAbsolutePath()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
