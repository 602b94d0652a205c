/*
 * Collects a training report for one order and submits it: two checkbox lists loaded from
 * dictionary requests, one photo, a delivery phone number and an optional drawn signature. onLoad
 * fetches the upload token and both lists. A picked photo comes back through onActivityResult, is
 * compressed, added to the photo grid and uploaded at once through QiNiuUtils, and the returned
 * addresses are stored back in that adapter. A drawn signature is uploaded the same way and its
 * address kept in deliverySignature. The commit button checks every part, then uploadData builds
 * SubmitReportParams from the adapters and sends it.
 */
package com.solvivia.server.function.report

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReport04NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.ImageSelectData
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.submitreport.ReportTrain
import com.solvivia.server.http.bean.requestparams.submitreport.SubmitReportParams
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.ui.dialog.BackCommitDialog
import com.solvivia.server.ui.widgets.GridSpacingItemDecorationMy
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

class NewCommitReport04Activity : BaseActivity() {
    companion object {
        /**
         * Puts only orderId and dispatchType in the intent; modifyId and repairReportId are not
         * set here, so a screen opened through this helper starts in create mode.
         */
        fun jump(mContext: Activity, id: Int, dispatchType: String) {
            val intent = Intent(mContext, NewCommitReport04Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("dispatchType", dispatchType)
            mContext.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityCommitReport04NewBinding
    private lateinit var trainListAdapter01 : TrainListAdapter
    private lateinit var trainListAdapter02 : TrainListAdapter

    /**
     * The photo grid; uploadImgList writes the uploaded addresses back into it, and uploadData
     * reads them through uploadList.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter

    /**
     * Set to "1" when the grid's select listener fires; displayImage passes a picked photo to the
     * grid only when this is "1", so with the initial empty value a picker result is dropped.
     */
    private var type = ""
    /**
     * Stays -1 when the intent carries no orderId; repairReportId uses the same default.
     */
    private var orderId = -1
    private var repairReportId = -1

    private var dispatchType: String? = null

    /**
     * Read from the "modifyId" extra; when true the title and button text change and
     * repairReportId is sent as the report id.
     */
    private var ismodify = false

    private val adapterList: MutableList<CommitSelectImageAdapter> = mutableListOf()

    /**
     * Stays empty until the signature upload succeeds; uploadData sets it on the request only when
     * it is not empty, so a submit sent before that callback carries no signature.
     */
    private var deliverySignature: String = ""



    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport04NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Seeds the photo grid with one entry from initImageData and reads the launch extras, using -1
     * or false when an extra is missing.
     */
    override fun init() {
        super.init()

        trainListAdapter01 = TrainListAdapter()
        trainListAdapter02 = TrainListAdapter()
        selecImageAdapter01 = CommitSelectImageAdapter(this@NewCommitReport04Activity)
        selecImageAdapter01.setmData(initImageData())
        selecImageAdapter01.setTotalSize(1)
        adapterList.add(selecImageAdapter01)
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")

        ismodify = intent.getBooleanExtra("modifyId",false)
        repairReportId = intent.getIntExtra("repairReportId", -1)

        // ADJUST_PAN pans the window instead of resizing it, so the focused phone field stays
        // visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        if (ismodify) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else {
            title.text = "提交报告"
        }
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun initControls() {
        super.initControls()
        binding.rvTab1.layoutManager = LinearLayoutManager(this)
        binding.rvTab1.adapter = trainListAdapter01
        // A tap flips check on the DictTypeBean itself; the submit reads these flags, so this
        // toggle is the only record of the selection.
        trainListAdapter01.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DictTypeBean
            bean.check = !bean.check
            trainListAdapter01.notifyDataSetChanged()
        }

        binding.rvTab2.layoutManager = LinearLayoutManager(this)
        binding.rvTab2.adapter = trainListAdapter02
        trainListAdapter02.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DictTypeBean
            bean.check = !bean.check
            trainListAdapter02.notifyDataSetChanged()
        }

        // Three columns with 18dp spacing converted to pixels through ScreenUtils.
        binding.rvTab3.layoutManager = GridLayoutManager(this, 3)
        binding.rvTab3.addItemDecoration(
            GridSpacingItemDecorationMy(
                3, ScreenUtils.dp2px(
                    SolviviaApplication.instance(), 18f
                ), true
            )
        )
        binding.rvTab3.adapter = selecImageAdapter01

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setListener() {
        super.setListener()

        //点击图片选择
        selecImageAdapter01.setSelectImageListener {
            type = "1"
        }

        selecImageAdapter01.setUpdateListener {
            // The label shows one less than the value the adapter passes, so a value of 2 reads
            // (1/1).
            binding.tvTab3.text = "培训照片（${it-1}/1）*"
        }

        //提交
        RxView.clicks(binding.btnCommit).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Checked items are gathered only for the emptiness test; uploadData sends the
                // full lists with their check flags.
                val trainObjectList = mutableListOf<DictTypeBean>()
                trainListAdapter01.data.forEach {
                    if (it.check) {
                        trainObjectList.add(it)
                    }
                }

                if (trainObjectList.isEmpty()) {
                    toast("请选择培训对象")
                    return@subscribe
                }

                val trainContentList = mutableListOf<DictTypeBean>()
                trainListAdapter02.data.forEach {
                    if (it.check) {
                        trainContentList.add(it)
                    }
                }

                if (trainContentList.isEmpty()) {
                    toast("请选择培训内容")
                    return@subscribe
                }

                // imagePathSize is a string, so the empty check compares against "0". A photo whose
                // upload is still running or has failed has no upload address yet and counts as missing.
                if ("0" == selecImageAdapter01.imagePathSize || !selecImageAdapter01.isUploaded) {
                    toast("请选择培训照片图上传")
                    return@subscribe
                }


                // The phone is trimmed and tested only for emptiness; its format is not checked.
                val phone = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    toast("请填写交付人手机号")
                    return@subscribe
                }

                uploadData(phone)
            }


        //绘制客户签名
        RxView.clicks(binding.ivWrite).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                SignWriteActivity.jump(this)
            }

        RxView.clicks(binding.topBg.backArrow).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe{
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(BackCommitDialog(this@NewCommitReport04Activity,object :BackCommitDialog.ClickListenerInterface{
                        override fun clickTab() {
                            finish()
                        }
                        override fun clickCancel() {

                        }
                    }))
                    .show()
            }
    }



    /**
     * Uploads the raw signature bytes and keeps only the first returned address; an error shows
     * its message and leaves deliverySignature as it was.
     */
    internal fun requestCommitSign(bitmap: ByteArray) {
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: MutableList<String>) {
                deliverySignature = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * The three requests run independently, each showing and stopping the loading view through its
     * own observer.
     */
    override fun onLoad() {
        super.onLoad()
        //请求七牛token
        requestGetUploadToken()

        dictTypeTrain()

        dictTypeTrain02()
    }


    /**
     * The single entry has selectImage false and empty paths, so uploadImgList skips it.
     */
    private fun initImageData(): MutableList<ImageSelectData> {
        val list: MutableList<ImageSelectData> = ArrayList()
        list.add(ImageSelectData(false, "", ""))
        return list
    }

    /**
     * Gathers the paths of entries with selectImage set, uploads them, then joins the returned
     * addresses with ";", drops the trailing ";" and splits again. Example: ["a","b"] becomes
     * "a;b;", then "a;b", then ["a","b"], which is handed to setUploadDtaList. With no selected
     * entries it only stops the loading view.
     */
    internal fun uploadImgList(adapter: CommitSelectImageAdapter) {
        showLoading()

        val sb = StringBuilder()
        var uploadImg = ""
        val imgs: MutableList<String?> = java.util.ArrayList()
        for (data in adapter.getmData()) {
            if (data.selectImage) {
                imgs.add(data.imagePath)
            }
        }

        if (imgs.isNotEmpty()) {
            QiNiuUtils.putImgs(imgs, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrl: MutableList<String>) {
                    for (s in picUrl) {
                        sb.append(s).append(";")
                    }
                    uploadImg = sb.toString()
                    if (uploadImg.endsWith(";")) {
                        uploadImg = uploadImg.substring(0, uploadImg.length - 1)
                    }
                    val split = uploadImg.split(";")
                    adapter.setUploadDtaList(split)
                    stopLoading()
                }

                // A token error only requests a new token and does not retry. Any other error
                // only shows a toast; the user picks the photo again to resend it.
                override fun onError(msg: String) {
                    stopLoading()
                    if (msg.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else {
                        toast("图片上传失败！$msg")
                    }
                }
            })
        } else {
            stopLoading()
        }
    }

    //提交数据
    private fun uploadData(deliveryTel: String) {
        // A submit that arrives after the screen began finishing is ignored.
        if (isFinishing) return
        val params = SubmitReportParams()
        params.id = orderId
        // The dispatch type is fixed to DispatchType.D04 whatever the dispatchType extra holds.
        params.dispatchType = DispatchType.D04.content

        val trainParams = ReportTrain()
        if(ismodify){
            // In modify mode the report id tells the server which report to replace; in create
            // mode the id is left unset.
            trainParams.id = repairReportId
        }
        // Filled only after uploadImgList succeeds. The check before submitting refuses one
        // without an address for each photo.
        trainParams.trainImg = selecImageAdapter01.uploadList
        // Both lists are sent whole, with checked and unchecked items, and the server gets the
        // selection from each check flag.
        trainParams.traineesArr = trainListAdapter01.data
        trainParams.trainArr = trainListAdapter02.data
        trainParams.deliveryTel = deliveryTel
        if (!TextUtils.isEmpty(deliverySignature)){
            trainParams.deliverySignature = deliverySignature
        }
        params.reportTrain = trainParams


        // Runs on the IO scheduler and delivers on the main thread; onStart and hideLoading pair
        // showLoading with stopLoading.
        KRetrofitFactory.createService(Api::class.java).submitReportRx(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport04Activity, e.message)
                }

                // Called when the response code equals getExpireLoginCode, "2", and opens the
                // login route.
                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Posts both refresh events so the order detail and order lists reload, then
                // closes the screen.
                override fun onSuccess(t: BaseAppEntity<Any?>) {
                    toast("提交成功")
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any?>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    internal fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }


    /**
     * Only type "1" leads to the photo grid; any other value drops the image.
     */
    private fun displayImage(i: Int, imagePath: String, type: String) {

        if (type == "1") {
            notify01ImageAdapter(i, imagePath)
        }
    }


    /**
     * Adds the compressed path at index i when it is not empty, refreshes the grid and label, then
     * starts the upload on an IO coroutine, so the upload begins right after the pick and not at
     * submit time. The submit check refuses until isUploaded reports the address.
     */
    fun notify01ImageAdapter(i: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(i, imagePath)
        }
        selecImageAdapter01.notifyDataSetChanged()
        binding.tvTab3.text = "培训照片（${selecImageAdapter01.imagePathSize}/1）*"
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch(Dispatchers.IO) {
            async { requestCommit01() }
        }
    }


    /**
     * Stores the token and prefix in QiNiuUtils, where every later photo and signature upload
     * reads them; a token error in uploadImgList calls this again to refresh them.
     */
    internal fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport04Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean?>) {
                    // A success response with null data throws here.
                    val data: QiNiuTokenBean = t.data!!
                    QiNiuUtils.token = data.token
                    QiNiuUtils.prefix = data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean?>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Loads the trainee options into the first list; setNewData replaces its contents, so all
     * check flags reset after a reload.
     */
    private fun dictTypeTrain() {
        KRetrofitFactory.createService(Api::class.java).dictType("train_report_trainees_checkbox")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport04Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                    trainListAdapter01.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Same flow as dictTypeTrain with a different dictionary key, filling the training content
     * list.
     */
    private fun dictTypeTrain02() {
        KRetrofitFactory.createService(Api::class.java).dictType("train_report_train_checkbox")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport04Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                    trainListAdapter02.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request 1000 carries the signature as bytes under "bitmap"; a missing extra throws at
        // the !!.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val bytes = intent.getByteArrayExtra("bitmap")!!
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    // Scaling is posted so ivSign has its laid-out width and height; the scaled
                    // copy is only shown, while the original bytes are uploaded.
                    binding.ivSign.post {
                        val width: Int = binding.ivSign.width
                        val height: Int = binding.ivSign.height
                        val image = BitmapUtils.createScaleBitmap(bitmap, width, height)
                        binding.ivSign.setImageBitmap(image)
                    }
                    val coroutineScope = CoroutineScope(Dispatchers.IO)
                    coroutineScope.launch(Dispatchers.IO) {
                        async { requestCommitSign(bytes) }
                    }
                }
            }
        }

        //选择图片
        if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    val selectList = PictureSelector.obtainSelectorList(intent)
                    try {
                        if (selectList.isEmpty()) {
                            toast("选中数据为空")
                            return
                        }

                        for (i in selectList.indices) {
                            if (!TextUtils.isEmpty(selectList[i].availablePath)) {
                                var picPath = selectList[i].availablePath
                                // Content URIs are turned into a file path first, because
                                // CompressHelper works on a File.
                                if (picPath.startsWith("content")) {
                                    val uri = Uri.parse(selectList[i].availablePath)
                                    picPath = BitmapUtils.getContentPath(this, uri)
                                }
                                //获取图片的存储路径
                                val file = File(picPath)

                                val resultPath = CompressHelper.getDefault(this).compressToFile(file).absolutePath
                                // The selection index i becomes the grid position passed to
                                // addSelectImageData.
                                displayImage(i, resultPath, type)
                            }
                        }

                    } catch (e: Exception) {
                        // Any failure in resolving or compressing shows its message, and photos
                        // after the failing one are not processed.
                        toast("出错了" + e.message)
                    }
                }
            }
        }
    }

    /**
     * super is not called, so the back key alone never closes the screen; only clickTab in the
     * same confirm dialog the back arrow shows calls finish, and clickCancel leaves the screen
     * open.
     */
    override fun onBackPressed() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(BackCommitDialog(this@NewCommitReport04Activity,object :BackCommitDialog.ClickListenerInterface{
                override fun clickTab() {
                   finish()
                }

                override fun clickCancel() {

                }
            }))
            .show()
    }
}
