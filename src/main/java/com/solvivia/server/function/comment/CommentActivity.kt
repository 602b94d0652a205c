/*
 * Lets the user write and post a comment, optionally with up to four images and a list of
 * mentioned users. The jump helper packs the source id, type, reply id and quoted message into the
 * intent, and initControls reads them back. onLoad fetches an upload token and prefix into
 * QiNiuUtils before any upload happens. The release button sends the comment straight away, or
 * first uploads the chosen images and sends once their URLs come back. Success posts a
 * CommentRefrushEvent and closes the screen.
 */
package com.solvivia.server.function.comment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommentBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.function.view.OrganizationActivity
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.ImageFileCompressEngine
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.rxbus.Event.ChooseUserEvent
import com.solvivia.server.rxbus.Event.CommentRefrushEvent
import com.solvivia.server.ui.adapter.UserCommentAdapter
import com.solvivia.server.ui.adapter.WriteCommentAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.GridSpacingItemDecorationMy
import com.solvivia.server.utils.BitmapUtils
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.nanchen.compresshelper.CompressHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.concurrent.TimeUnit

class CommentActivity : BaseActivity() {

    /**
     * Assigned in init before setContentView, so every later callback can use it.
     */
    lateinit var binding: ActivityCommentBinding

    /**
     * The quoted text shown above the input. It is never sent; commentAdd takes its content from
     * etUserComment.
     */
    private var contentText: String = ""


    private val REQUEST_CODE_CHOOSE = 99
    private lateinit var mAdapter: WriteCommentAdapter
    private lateinit var mTab1Adapter: UserCommentAdapter
    /**
     * -1 means the extra was absent. commentAdd leaves sourceId and replyId out of the request in
     * that case, but always sends type, even when it is -1.
     */
    private var sourceId = -1
    private var replyId = -1
    private var type = -1

    private var file: File? = null
    /**
     * Hosted image URLs from the last successful upload. They are sent as imageArr only when the
     * list is non-empty.
     */
    var uploadDataList: MutableList<String> = mutableListOf()

    private val FILE_RESULT_CODE = 400

    private val atUserIdArr: MutableList<Int> = mutableListOf() // 被at用户id数组
    private val atUserRangeArr: MutableList<Any> = mutableListOf() // at的范围
    private val attachArr: MutableList<Any> = mutableListOf() // 附件数组


    /**
     * Registers with EventBus so ChooseUserEvent can reach onMessageEvent. onDestroy undoes this,
     * and the two calls must stay paired.
     */
    override fun init() {
        binding = ActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseUserEvent) {
        // The event's selectUsers is handed to the mention adapter as its whole data set.
        // commentAdd later reads the ids from that data.
        mTab1Adapter.setNewData(event.selectUsers)
    }


    override fun initControls() {
        binding.titleLayout.title.text = "发布评论"
        // All three ints default to -1 when the caller did not supply them.
        sourceId = intent.getIntExtra("id", -1)
        replyId = intent.getIntExtra("replyId", -1)
        type = intent.getIntExtra("type", -1)
        contentText = intent.getStringExtra("message")!!
        // The quoted-text view is shown only for a non-empty message.
        if (!TextUtils.isEmpty(contentText)) {
            binding.tvComment.text = contentText
            binding.tvComment.visibility = View.VISIBLE
        }

        // A 4-column image grid with 12dp spacing, converted to pixels through the application
        // context.
        binding.rvImg.layoutManager = GridLayoutManager(this, 4)
        binding.rvImg.addItemDecoration(
            GridSpacingItemDecorationMy(
                4, ScreenUtils.dp2px(SolviviaApplication.instance(), 12f), true
            )
        )
        val manager: GridLayoutManager = binding.rvImg.getLayoutManager() as GridLayoutManager

        mAdapter = WriteCommentAdapter(manager)
        binding.rvImg.adapter = mAdapter
        // Removing an image frees a slot, so the next picker call allows one more selection.
        mAdapter.setDelClickListener {
            mAdapter.remove(it)
            mAdapter.notifyDataSetChanged()
        }

        mTab1Adapter = UserCommentAdapter()
        val manager1 = FlowLayoutManager()
        binding.rvUser.layoutManager = manager1
        binding.rvUser.adapter = mTab1Adapter
        // Removes a mentioned user, so that user's id is not sent by the next commentAdd.
        mTab1Adapter.setDelclick {
            mTab1Adapter.remove(it)
            mTab1Adapter.notifyDataSetChanged()
        }

    }

    override fun setListener() {
        // throttleFirst acts on the first click and ignores further clicks for one second. On the
        // release button this guards against a double submit.
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        RxView.clicks(binding.ivComment1)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The cap is 4 minus the images already present. With 1 image in the grid, at most
                // 3 more can be picked; with 4, the cap is 0.
                val selector: PictureSelectionModel =
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(4 - mAdapter.getData().size).isDisplayCamera(true)
                        .setCompressEngine(ImageFileCompressEngine())
                // Request code 7 is the one the first branch of onActivityResult checks for.
                selector.setImageEngine(MyGlideEngine.createGlideEngine()).forResult(7)
            }
        RxView.clicks(binding.btnRelease)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // With images present, the comment is sent from the upload callback; otherwise it
                // is sent at once with the trimmed input.
                if (!mAdapter.getData().isEmpty()) {
                    uploadImgList(mAdapter)
                } else {
                    commentAdd(binding.etUserComment.text.toString().trim())
                }

            }
        RxView.clicks(binding.ivComment2)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, OrganizationActivity::class.java)
                intent.putExtra("selectSingle", false)
                startActivityFromChild(this, intent, 16)
            }
    }

    override fun onLoad() {
        // Runs the token request so QiNiuUtils holds a token and prefix before the user can
        // upload.
        requestGetUploadToken()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {//获取到选择相册的结果
            if (resultCode == RESULT_OK && data != null) {
                //获取到照片的集合数据
                val list = PictureSelector.obtainSelectorList(data)

                // Each picked item is turned into a file path, compressed, and the compressed
                // file's path is added to the grid.
                for (i in list.indices) {
                    val string1 = if (list[i].availablePath.startsWith("content")) {
                        //将其转换成文件-》图片压缩-》将压缩后的文件路径更新
                        val uri = Uri.parse(list[i].availablePath)
                        val contentPath = BitmapUtils.getContentPath(this@CommentActivity, uri)
                        contentPath
                    } else {
                        list[i].availablePath
                    }

                    val file = File(string1)
                    // The adapter stores the path of the compressed copy, not the original, so
                    // that copy is what uploadImgList sends.
                    val file1 = CompressHelper.getDefault(this).compressToFile(file)
                    mAdapter.addData(file1.absolutePath)

                }
                // The grid is refreshed once after all items are added.
                mAdapter.notifyDataSetChanged()

            }
        } else if (requestCode == FILE_RESULT_CODE) {  //返回的文件
            // The first row's MediaStore DATA column is read as a file path and stored in file.
            // Any exception is caught, leaving file unchanged.
            if (resultCode == RESULT_OK) {
                var uriStr: String? = ""
                if (data!!.data != null) {
                    try {
                        val uri = data.data

                        /**
                         * 这里的文件路径需要自己解析
                         */
                        val str = arrayOf<String>(MediaStore.Images.Media.DATA)
                        val actualimagecursor =
                            this.managedQuery(uri, str, null, null, null)
                        val actual_image_column_index =
                            actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        actualimagecursor.moveToFirst()
                        uriStr = actualimagecursor.getString(actual_image_column_index)
                        file = File(uriStr)

                    } catch (e: java.lang.Exception) {

                    }

                }

            }
        }
    }

    /**
     * Fetches the upload credentials, showing the loading view while the request is in flight. The
     * observer's hideLoading hook stops it.
     */
    internal fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // The session-expired case shows a notice and routes to the login page through
                // ARouter.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Saved into QiNiuUtils, which this screen's image uploads go through.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.message)
                }

                // The code the base observer compares against to call onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * Uploads every path currently in mAdapter. The loading view starts here and is stopped in
     * both callbacks before commentAdd can start its own.
     */
    private fun uploadImgList(adapter: WriteCommentAdapter) {
        showLoading()
        val builder = StringBuilder()
        var pathImg = ""
        val data: MutableList<String> = mAdapter.getData()
        if (!data.isEmpty()) {
            QiNiuUtils.putImgs(data, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    // Each URL is followed by ";", which the existing trim below removes once at
                    // the end.
                    for (imgUrl in picUrls) {
                        builder.append(imgUrl).append(";")
                    }
                    pathImg = builder.toString()
                    // Each returned URL is followed by ";". For "a" and "b" this gives "a;b;",
                    // trimmed to "a;b" and split to ["a", "b"]. Without the trim, the split would
                    // add a trailing empty entry.
                    if (pathImg.endsWith(";")) {
                        pathImg = pathImg.substring(0, pathImg.length - 1)
                    }
                    // uploadDataList is cleared here, so URLs from an earlier upload in this
                    // screen are replaced by the new ones.
                    if (uploadDataList.isNotEmpty()) {
                        uploadDataList.clear()
                        uploadDataList.addAll(pathImg.split(";"))
                    } else {
                        uploadDataList = pathImg.split(";").toMutableList()
                    }
                    stopLoading()
                    val s = binding.etUserComment.text.toString().trim()
                    commentAdd(s)
                }

                override fun onError(msg: String) {
                    stopLoading()
                    // For a token error the token is fetched again, and the user has to press
                    // release again to retry the upload.
                    if (msg.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else {
                        toast("图片上传失败$msg")
                    }
                }
            })
        }
    }


    /**
     * Builds the request body and posts the comment. Both the release button and a successful
     * image upload call it.
     */
    fun commentAdd(content: String) {

        // The id list is cleared and rebuilt on each call, so a retry after a failure does not
        // send duplicate ids. Mentions with ids 5 and 9 give [5, 9].
        if (atUserIdArr.isNotEmpty()) {
            atUserIdArr.clear()
        }
        mTab1Adapter.data.forEach { i ->
            atUserIdArr.add(i.id)
        }
        // Example body for a top-level comment with no images and sourceId 12, type 1:
        // atUserIdArr, atUserRangeArr, attachArr, content, type=1, sourceId=12, with imageArr and
        // replyId absent.
        val map = mutableMapOf<String, Any>()
        map["atUserIdArr"] = atUserIdArr
        map["atUserRangeArr"] = atUserRangeArr
        map["attachArr"] = attachArr
        if (uploadDataList.isNotEmpty()) {
            map["imageArr"] = uploadDataList
        }
        map["content"] = content
        map["type"] = type
        if (sourceId != -1) {
            map["sourceId"] = sourceId
        }
        if (replyId != -1) {
            map["replyId"] = replyId
        }



        KRetrofitFactory.createService(Api::class.java).commentAdd(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // The refresh event is posted before finish so that subscribers can reload the
                // comment list.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.message)
                    EventBus.getDefault()
                        .post(CommentRefrushEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    companion object {
        /**
         * Puts all four extras on the intent. Passing -1 for sourceId or replyId leaves that field
         * out of the request.
         */
        fun jump(mContext: Context, sourceId: Int, type: Int, replyId: Int, content: String) {
            val intent = Intent(mContext, CommentActivity::class.java)
            intent.putExtra("id", sourceId)
            intent.putExtra("type", type)
            intent.putExtra("replyId", replyId)
            intent.putExtra("message", content)
            mContext.startActivity(intent)

        }
    }
}
