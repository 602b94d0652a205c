package com.solvivia.server.function.report

import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.DictTypeBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Screen for this step of the report that shows example photos taken from the server's dictionary,
 * each of which can be tapped to open a full-size preview.
 */
class NewCommitReport06Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReport06NewBinding

    /**
     * 模版配置中查的图片并给控件设置值
     */
    private fun dictTypeImg(){
        // A new service is built for each call; all work after subscribeOn runs on the IO
        // scheduler and the callbacks run on the main thread, which is required because they touch
        // views.
        KRetrofitFactory.createService(Api::class.java).apply {
            // install_example is the dictionary type key that the server groups these example
            // images under; every label matched in onSuccess must belong to this type.
            dictType("install_example")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<List<DictTypeBean>>>() {
                    // The loading indicator is shown before the request goes out and is paired
                    // with stopLoading in hideLoading, so both overrides must stay together.
                    override fun onStart() {
                        super.onStart()
                        showLoading()

                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    // Network or conversion failures end here and show the exception message; no
                    // image view is changed.
                    override fun onFailure(e: KRetrofitException) {
                        ToastUtils.showToast(this@NewCommitReport06Activity, e.message)

                    }

                    // A reply whose code marks an error shows the server's message instead of
                    // loading images.
                    override fun onCodeError(t: BaseAppEntity<List<DictTypeBean>>) {
                        toast(t.message.toString())
                    }

                    // The route string must match the login screen's registered ARouter path
                    // exactly, or navigation finds no target.
                    override fun onExpireLogin() {
                        ARouter.getInstance()
                            .build("/functon/LoginActivity")
                            .navigation()
                    }

                    //2 是 token失效
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }

                    override fun onSuccess(t: BaseAppEntity<List<DictTypeBean>>) {
                        // Each returned entry is matched to an image view by its dictLabel; labels
                        // not listed below are skipped, and an empty list loads nothing, so the
                        // views keep whatever the layout gives them. The labels and view numbers
                        // do not line up (attr9Img fills ivTabEx1, attr10Img fills ivTabEx3,
                        // overallImg fills ivTabEx2), so change a pairing only together with the
                        // layout.
                        t.data.forEach { dictTypeBean ->
                            when(dictTypeBean.dictLabel){
                                "overallImg" -> {//整体照片
                                    // dictValue is used both as the image source for the rounded
                                    // thumbnail and as the full-size preview image, so it must be
                                    // something both Glide and ImagePreview can load.
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx2)
                                    RxView.clicks(binding.ivTabEx2)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            // The lambda captures this entry's dictValue, so the
                                            // preview shows the same image that was loaded into
                                            // this view. With a single image, index 0 is the only
                                            // valid index.
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr2Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx5)

                                    RxView.clicks(binding.ivTabEx5)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr4Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx6)

                                    RxView.clicks(binding.ivTabEx6)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr5Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx7)

                                    RxView.clicks(binding.ivTabEx7)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr6Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx8)

                                    RxView.clicks(binding.ivTabEx8)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr7Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx9)

                                    RxView.clicks(binding.ivTabEx9)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr8Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx10)

                                    RxView.clicks(binding.ivTabEx10)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr9Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx1)

                                    RxView.clicks(binding.ivTabEx1)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr10Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx3)

                                    RxView.clicks(binding.ivTabEx3)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr11Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx11)

                                    RxView.clicks(binding.ivTabEx11)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr12Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx14)

                                    RxView.clicks(binding.ivTabEx14)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                                "attr13Img" -> {
                                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@NewCommitReport06Activity, dictTypeBean.dictValue, binding.ivTabEx4)

                                    RxView.clicks(binding.ivTabEx4)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe {
                                            ImagePreview
                                                .getInstance()
                                                .setContext(this@NewCommitReport06Activity)
                                                .setIndex(0)
                                                .setImage(dictTypeBean.dictValue)
                                                .start()
                                        }
                                }
                            }
                        }
                    }


                })
        }
    }
}
