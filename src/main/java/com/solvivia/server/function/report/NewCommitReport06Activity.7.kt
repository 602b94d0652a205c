package com.solvivia.server.function.report

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.QiNiuTokenBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewCommitReport06Activity : BaseActivity() {

    private lateinit var selecImageAdapter09: CommitSelectImageAdapter
    private lateinit var selecImageAdapter10: CommitSelectImageAdapter
    private lateinit var selecImageAdapter11: CommitSelectImageAdapter
    private lateinit var selecImageAdapter14: CommitSelectImageAdapter

    private lateinit var trainAdapter: TrainListAdapter

    private lateinit var binding: ActivityCommitReport06NewBinding

    fun notify09ImageAdapter(position: Int, paths: String) {
        // An empty path adds nothing, but the list and label below are still refreshed.
        if (paths.isNotEmpty()) {
            selecImageAdapter09.addSelectImageData(position, paths)
        }
        selecImageAdapter09.notifyDataSetChanged()

        // Label shows stored count over the single required image, e.g. "（1/1）" once one path is
        // added; the trailing * marks the tab as required.
        binding.tvTab9.text =
            "操作指南（${selecImageAdapter09.getImagePathSize()}/1）*"

        // Loading runs on the IO dispatcher so this click path on the main thread never blocks on
        // it; the async result is not awaited here.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { loadTab09Data(this@NewCommitReport06Activity) }
        }
    }

    /**
     * Same flow as notify09ImageAdapter, for tab 10.
     */
    fun notify10ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter10.addSelectImageData(position, paths)
        }
        selecImageAdapter10.notifyDataSetChanged()

        binding.tvTab10.text =
            "安全卡黄袋子（${selecImageAdapter10.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { loadTab10Data(this@NewCommitReport06Activity) }
        }
    }

    /**
     * Same flow as notify09ImageAdapter, for tab 11.
     */
    fun notify11ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter11.addSelectImageData(position, paths)
        }
        selecImageAdapter11.notifyDataSetChanged()

        binding.tvTab11.text =
            "排水管照片（${selecImageAdapter11.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { loadTab11Data(this@NewCommitReport06Activity) }
        }
    }

    /**
     * Same flow as notify09ImageAdapter, for tab 14.
     */
    fun notify14ImageAdapter(position: Int, paths: String) {
        if (paths.isNotEmpty()) {
            selecImageAdapter14.addSelectImageData(position, paths)
        }
        selecImageAdapter14.notifyDataSetChanged()

        binding.tvTab14.text =
            "密封板安装（${selecImageAdapter14.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {   //此处是开启协程并在其中执行耗时操作
            val data1 = async { loadTab14Data(this@NewCommitReport06Activity) }
        }
    }

    fun requestGetUploadToken() {
        val service = KRetrofitFactory.createService(Api::class.java)
        // Request runs on the IO scheduler; callbacks are delivered on the main thread so they may
        // touch views.
        service.getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // Each error branch here calls stopLoading itself, since hideLoading only defers
                // to the base class.
                override fun onFailure(e: KRetrofitException) {
                    stopLoading()
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    stopLoading()
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {

                    // Token and prefix are stored on QiNiuUtils, not on this activity, so they
                    // outlive this screen.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    stopLoading()
                    toast(t.message.toString())

                }

                // Response code "2" is the value this observer treats as an expired login, routing
                // to onExpireLogin rather than onCodeError.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    private fun dictTypeTrain() {
        val service = KRetrofitFactory.createService(Api::class.java)
        // Dictionary key whose entries fill the training checklist.
        val type = "install_report_train_checkbox"
        service.dictType(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MutableList<DictTypeBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    // Stopping the spinner here covers every completion path, so the error
                    // callbacks below need not call stopLoading.
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport06Activity, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    // Replaces the whole checklist with the server list rather than appending.
                    trainAdapter.setNewData(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<MutableList<DictTypeBean>>) {
                    toast(t.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
