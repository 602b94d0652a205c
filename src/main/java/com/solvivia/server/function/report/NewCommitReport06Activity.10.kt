package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.helper.ChoiceFileHelper
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.utils.BitmapUtils
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.nanchen.compresshelper.CompressHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewCommitReport06Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReport06NewBinding

    //上传还是更新数据,true为更新
    private var reupload: Boolean = false

    //上传检查单id
    private var repairReportId: Int = -1


    private var type = ""   //选择图片目的类型

    private var state: String = ""

    private var dispatchType: String? = null

    /**
     * 选择图片底部弹出框
     */
    private lateinit var choiceFileHelper: ChoiceFileHelper


    /**
     * 显示签字照片和电话
     */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // An empty signature is treated as none, so no load is attempted and ivSign keeps its
        // current image.
        val isSign =
            if (TextUtils.isEmpty(deliverySignature)) null else deliverySignature
        //交车
        if (isSign != null) {
            MyGlideEngine.createGlideEngine()
                .loadImage(this, isSign, binding.ivSign)
        }
        binding.etPhone.setText(deliveryTel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to choiceFileHelper first, whatever the request code, so its own picks
        // are handled even when no branch below matches.
        choiceFileHelper.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //图片选择返回
            7 -> if (resultCode == Activity.RESULT_OK && data != null) {
                // Any failure stops the rest of the batch; images already passed to displayImage
                // stay shown.
                try {
                    val result = PictureSelector.obtainSelectorList(data)
                    if (result.size <= 0) {
                        toast("选中数据为空")
                        return
                    }
                    for (li in result.indices) {
                        val isType = result[li].availablePath
                        var filePath = ""
                        // Content URIs are resolved to a file path first, because File cannot open
                        // a content URI directly.
                        if (isType.startsWith("content")){
                            val contentUri = Uri.parse(result[li].availablePath)
                            filePath = BitmapUtils.getContentPath(this, contentUri)
                        } else {
                            filePath = result[li].availablePath
                        }
                        val file = File(filePath)
                        //压缩图片
                        val newFile:String =
                            CompressHelper.getDefault(this).compressToFile(file).absolutePath

                        // The index and the type chosen when picking tell displayImage which slot
                        // gets each compressed file.
                        displayImage(li, newFile,type)
                    }
                } catch (e: Exception) {
                    toast("出错了" + e.message)
                }
            }
            //手写板
            1000 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val byte = data.getByteArrayExtra("bitmap")!!
                    val mBitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
                    // Posted so scaling runs after layout, when ivSign has its real width and
                    // height rather than zero.
                    binding.ivSign.post {
                        val bitmap = BitmapUtils.createScaleBitmap(
                            mBitmap,
                            binding.ivSign.width, binding.ivSign.height
                        )
                        binding.ivSign.setImageBitmap(bitmap)
                    }
                    // The signature upload runs on the IO dispatcher so the main thread is not
                    // blocked while it saves.
                    val io = CoroutineScope(Dispatchers.IO)
                    io.launch(Dispatchers.IO) {
                        async {
                            loadSignatureData(this@NewCommitReport06Activity, byte = byte)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back press does not call super, so the screen only closes when the dialog is confirmed.
     */
    override fun onBackPressed() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(BackCommitDialog(this, object : BackCommitDialog.ClickListenerInterface{
                override fun clickTab() {
                    finish()
                }

                override fun clickCancel() {
                }
            }))
            .show()
    }


    companion object {
        fun jump(mContext: Activity, id: Int, dispatchType: String, state: String?) {
            val intent = Intent(mContext, NewCommitReport06Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            intent.putExtra("state", state)
            mContext.startActivity(intent)
        }

        /**
         * 重新上传和重新更新 工单填写报告
         * @param mContext 上下文环境
         * @param id 工单id
         * @param reupload 是否是重新上传
         */
        fun jumpWithReUpload(
            mContext: Activity,
            id: Int,
            reupload: Boolean,
            repairReportId: Int,
            state: String?
        ) {
            // This entry sends the upload flag and repairReportId but no dispatchType, unlike
            // jump.
            val intent = Intent(mContext, NewCommitReport06Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("upload", reupload)
            intent.putExtra("repairReportId", repairReportId)
            intent.putExtra("state", state)
            mContext.startActivity(intent)
        }
    }
}
