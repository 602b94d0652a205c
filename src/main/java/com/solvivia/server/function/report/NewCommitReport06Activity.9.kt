package com.solvivia.server.function.report

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.PreviewCommitReportBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.ChooseCloseAdapter
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewCommitReport06Activity : BaseActivity() {

    // 配置ViewBinding
    private lateinit var binding: ActivityCommitReport06NewBinding
    var oldMachineFlag=-1
    private  var deliverySignature = ""
    private lateinit var trainAdapter:TrainListAdapter
    private lateinit var mCloseAdapter: ChooseCloseAdapter

    /**
     * Loads the saved install report for this order and fills the form with it. Loading starts in
     * onStart and is stopped in hideLoading.
     */
    private fun requestRepairDetail(orderId: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    this@NewCommitReport06Activity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@NewCommitReport06Activity.applicationContext,e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // Every field may be null; a null field leaves its view untouched, except the
                // tab14 text, which is always set.
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    val tab6 = t?.data?.reportInstall
                    // split(";") turns "a;b" into [a, b]. An empty string gives [""], and a
                    // trailing ";" adds an empty last entry.
                    val head = tab6?.overallImg?.split(";")
                    // The item numbers don't follow the attr numbers (item2 comes from attr13Img).
                    // Match each list to its show call by attr name.
                    val item2 = tab6?.attr13Img?.split(";")
                    val item3 = tab6?.attr2Img?.split(";")
                    val item5 = tab6?.attr4Img?.split(";")
                    val item6 = tab6?.attr5Img?.split(";")
                    val item7 = tab6?.attr6Img?.split(";")
                    val item8 = tab6?.attr7Img?.split(";")
                    val item9 = tab6?.attr8Img?.split(";")
                    val item10 = tab6?.attr9Img?.split(";")
                    val item11 = tab6?.attr10Img?.split(";")
                    val item12 = tab6?.attr11Img?.split(";")
                    val item13 = tab6?.attr12Img?.split(";")
                    val tab13 = tab6?.content
                    val trainees=tab6?.trainArr
                    val delivery_tel=tab6?.deliveryTel
                    val delivery_signatrue=tab6?.deliverySignature
                    // This local value shadows the field. The field changes only through
                    // initcloseFlag.
                    val oldMachineFlag=tab6?.oldMachineFlag
                    val tab14=tab6?.qualityProblem

                    binding.etTab14.setText(tab14)


                    // onSuccess already runs on the main thread, so these launches only queue
                    // work. Each image list is shown later, in its own coroutine, after
                    // initDelivery and initcloseFlag have run.
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr9Images(item10,this@NewCommitReport06Activity)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showOverallImages(head,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr10Images(item11,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr13Images(item2,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr2Images(item3,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr4Images(item5,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr5Images(item6,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr6Images(item7,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr7Images(item8,this@NewCommitReport06Activity)

                    }
                    // An empty content value keeps whatever etTab13 already holds.
                    if (!tab13.isNullOrEmpty()) {
                        binding.etTab13.setText(tab13)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr8Images(item9,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr11Images(item12,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showAttr12Images(item13,this@NewCommitReport06Activity)

                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        showTrainees(this@NewCommitReport06Activity,trainees)
                    }

                    initDelivery(delivery_tel,delivery_signatrue)
                    initcloseFlag(oldMachineFlag)

                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            } )

    }

    /**
     * Replaces the trainee list. trainAdapter must already be initialised.
     */
    public fun initTrainees( list:List<DictTypeBean?>?) {

        trainAdapter.setNewData(list)


    }

    /**
     * "0" selects row 0 and "1" selects row 1, so the adapter must already hold both rows. Any
     * other number is stored but selects nothing. Non-numeric text makes toInt throw.
     */
    private fun initcloseFlag(it: String?) {
        if (!TextUtils.isEmpty(it)) {
            // The field stays -1 when the value is null or empty.
            oldMachineFlag = it!!.toInt()
            if ("0" == it) {
                //填报bean

                val cache: List<ChooseBean?>? = mCloseAdapter.data

                (cache!![0])!!.setIfChoose(true)

                mCloseAdapter.notifyDataSetChanged()
            } else if ("1" == it) {
                val cache: List<ChooseBean?>? =
                    mCloseAdapter.data
                (cache!![1])!!.setIfChoose(true)
                mCloseAdapter.notifyDataSetChanged()
            }
        }

    }
}
