/*
 * Loads a warehouse order's product groups for editing, lets the user tick products, and sends the
 * ticked set back to the server. jump passes the id, store id and type to the screen through the
 * Intent, and initControls reads them back and sets up two lists. The upper list shows groups of
 * products, and the lower flow list mirrors every product whose isSelect is "1". Ticking a product
 * in the upper list rebuilds the lower list and flies a copy of its image toward it, while
 * deleting from the lower list clears that id's flag above. Confirm submits the lower list, posts
 * the result as JSON on EventBus and closes the screen.
 */
package com.solvivia.server.function.wearhouse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.glayacrm.event.RefrushWareHouseEditEvent
import com.solvivia.server.databinding.ActivityDismantleDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.DirectTransferOrderDetailBean
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.http.bean.WareHouseEditBean
import com.solvivia.server.http.bean.WarehouseManagerBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.ChooseDiamantleAdapter
import com.solvivia.server.ui.adapter.OutStoreDismantleListAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class OutStoreDismantleDetailActivity : BaseActivity() {

    companion object {
        /**
         * The extras are written under the keys "id", "storeId" and "type", which initControls
         * reads back, so formType must not be null there.
         */
        fun jump(mContext: Activity, id: Int, userStoreId: String?, formType: String) {
            val intent = Intent(mContext, OutStoreDismantleDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("storeId", userStoreId)
            intent.putExtra("type", formType)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDismantleDetailBinding
    private lateinit var mAdapter: OutStoreDismantleListAdapter
    private lateinit var mChooseAdapter: ChooseDiamantleAdapter
    /**
     * A null or empty value leaves userStoreId out of the edit request.
     */
    private var userStoreId: String? = ""
    /**
     * Keeps -1 when no id extra was passed.
     */
    private var orderId = -1
    private var formType = ""

    override fun init() {
        binding = ActivityDismantleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        // throttleFirst ignores further taps for one second after a tap, so a quick double tap
        // sends one request; mChooseAdapter is read only when a tap arrives.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val chooseList: MutableList<DirectTransferOrderDetailBean> = mutableListOf()
            mChooseAdapter.data.forEach {
                // Only entries whose isSelect equals the string "1" are sent, each reduced to its
                // code, id and num.
                if ("1" == it.isSelect) {
                    val code = it.code
                    val id = it.id
                    val num = it.num!!
                    chooseList.add(DirectTransferOrderDetailBean(code, id, num))
                }
            }
            // With nothing ticked, the screen shows a toast and sends no request.
            if (chooseList.isEmpty()) {
                toast("\u8bf7\u81f3\u5c11\u52fe\u9009\u4e00\u9879")
            } else {
                acquisitionEdit(chooseList)
            }
        }
    }

    override fun initControls() {
        initLoading()
        binding.topBg.title.text = "\u7f16\u8f91\u660e\u7ec6"
        orderId = intent.getIntExtra("id", -1)
        // The type extra is required; if it is missing, !! throws a NullPointerException.
        formType = intent.getStringExtra("type")!!
        userStoreId = intent.getStringExtra("storeId")
        mAdapter = OutStoreDismantleListAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.rvDismantle.layoutManager = layoutManager
        binding.rvDismantle.adapter = mAdapter
        // A null imageView skips the animation, but the lower list is still rebuilt.
        mAdapter.setOnItemCilckListener(object : OutStoreDismantleListAdapter.itemClicker {
            override fun onItemClinck(imageView: ImageView?) {
                val details: MutableList<ProductDetail> = mutableListOf()
                if (null != imageView) {
                    addToCarAnimation(imageView)
                }
                // The selection is rebuilt from scratch in group order. For example, groups A[a1
                // "1", a2 "0"] and B[b1 "1"] give [a1, b1].
                mAdapter.data.forEach {
                    it.productDetails.forEach {
                        if ("1" == it.isSelect) {
                            details.add(it)
                        }
                    }
                }
                mChooseAdapter.setNewData(details)
            }
        })
        // The upper-list listener above reads mChooseAdapter only when an item is clicked, so
        // creating it after that registration is fine.
        mChooseAdapter = ChooseDiamantleAdapter()
        val flowLayoutManager = FlowLayoutManager()
        binding.rvDetail.layoutManager = flowLayoutManager
        binding.rvDetail.adapter = mChooseAdapter
        mChooseAdapter.setOnItemDelListener(object : ChooseDiamantleAdapter.itemDelClicker {
            override fun onItemDelClinck(item: ProductDetail, position: Int) {
                val id = item.id
                // The entry is removed by its position, but unticking above matches by id, so a
                // product id found in several groups is cleared in every group.
                mChooseAdapter.data.removeAt(position)
                mChooseAdapter.notifyDataSetChanged()
                mAdapter.data.forEach {
                    for (i in it.productDetails.indices) {
                        if (id == it.productDetails[i].id) {
                            it.productDetails[i].isSelect = "0"
                        }
                    }
                }
                // A full refresh, because the cleared flags may sit in any group.
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onLoad() {
        // Uses orderId and formType, so initControls must have read the extras first.
        warehouseProductEdit(orderId, formType)
    }

    /**
     * 查询订单明细仓库
     */
    private fun warehouseProductEdit(id: Int, formType: String) {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // adapters can be touched.
        KRetrofitFactory.createService(Api::class.java)
            .warehouseProductEdit(id, formType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WareHouseEditBean>>>() {
                // The loading indicator starts with the subscription and is stopped through the
                // hideLoading override.
                override fun onStart() {
                    super.onStart()
                    this@OutStoreDismantleDetailActivity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@OutStoreDismantleDetailActivity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Returns "2" as this observer's expired-login code, which leads to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                    // Opens the login screen through an ARouter path.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<WareHouseEditBean>>) {
                    // After the server data replaces the upper list, the same scan as the click
                    // handler fills the lower list with products the server already marked "1".
                    mAdapter.setNewData(t.data)
                    var details: MutableList<ProductDetail> = mutableListOf()
                    mAdapter.data.forEach {
                        it.productDetails.forEach {
                            if ("1" == it.isSelect) {
                                details.add(it)
                            }
                        }
                    }
                    mChooseAdapter.setNewData(details)
                }

                override fun onCodeError(t: BaseAppEntity<List<WareHouseEditBean>>) {
                    toast(t.message)
                }

            })
    }


    /**
     * 商品明细编辑
     */
    private fun acquisitionEdit(chooseList: MutableList<DirectTransferOrderDetailBean>) {
        val map = hashMapOf<String, Any>()
        map["id"] = orderId
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out.
        if (!TextUtils.isEmpty(userStoreId)) {
            map["userStoreId"] = userStoreId!!
        }
        // detailArr carries the code, id and num entries built in setListener.
        map["detailArr"] = chooseList
        map["formType"] = formType
        KRetrofitFactory.createService(Api::class.java)
            .acquisitionEdit(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<WarehouseManagerBean>>() {
                override fun onStart() {
                    super.onStart()
                    this@OutStoreDismantleDetailActivity.showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    this@OutStoreDismantleDetailActivity.stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    toast("\u767b\u5f55\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                    // Gson turns t.data into a JSON string for the event, and finish then closes
                    // the screen after the toast.
                    EventBus.getDefault().post(RefrushWareHouseEditEvent(Gson().toJson(t.data)))
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                }

            })
    }


    /**
     * A scratch buffer that getPosTan fills with x, y on each animation frame; all animations
     * share it.
     */
    private val mCurrentPosition = FloatArray(2) //小球当前的坐标

    /**
     * Reassigned on each animation; the update listener holds its own local pathMeasure.
     */
    private lateinit var mPathMeasure: PathMeasure //用于测量路径


    /**
     * 添加到购物车动画效果
     * @param goodsImg
     */
    private fun addToCarAnimation(goodsImg: ImageView) {
        //动态创建一个与点击购买位置图片一模一样的小球图片
        val animImg = ImageView(this)
        // The copy shows the same drawable object as the tapped image.
        animImg.setImageDrawable(goodsImg.drawable)
        // The size is 100 by 100 raw pixels, not dp.
        val layoutParams = ConstraintLayout.LayoutParams(
            100,
            100
        )
        // The view gets no constraints, so it sits at the container's top-left and its translation
        // equals its position in the container.
        binding.ccContant.addView(animImg, layoutParams)

        //原点坐标
        val containerLoc = IntArray(2)
        binding.ccContant.getLocationInWindow(containerLoc)
        //商品图片的坐标
        val goodsLoc = IntArray(2)
        goodsImg.getLocationInWindow(goodsLoc)
        //购物车坐标转换为相对小球的位置坐标
        val detailLoc = IntArray(2)
        binding.ccDetail.getLocationInWindow(detailLoc)

        //为了让小球出来的时候是商品图片正中间，减去小球图片的一半宽高,使小球出来的位置居中
        val startX = (goodsLoc[0] - containerLoc[0] + goodsImg.width / 2).toFloat() - ScreenUtils.dp2px(this, 10f)
        val startY = (goodsLoc[1] - containerLoc[1] + goodsImg.height / 2).toFloat() - ScreenUtils.dp2px(this, 10f)

        //终点：明细区域左侧三分之一处的顶部
        val endX = (detailLoc[0] - containerLoc[0] + binding.ccDetail.width / 3).toFloat()
        val endY = (detailLoc[1] - containerLoc[1]).toFloat()

        // 二阶贝塞尔曲线 (中间贝塞尔点不做过多曲度)
        val path = Path()
        // The control point is at the middle x and 200 px above the start, so the ball rises first
        // and then drops to the end point.
        path.moveTo(startX, startY)
        // 二阶贝塞尔曲线 (中间贝塞尔点不做过多曲度)
        path.quadTo(
            (startX + endX) / 2,
            startY - 200,
            endX,
            endY
        )

        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure

        //属性动画
        // 开始掉落的动画、缩小
        val scaleAnimX = ObjectAnimator.ofFloat(animImg, "scaleX", 1.0f, 0.5f, 0.2f)
        val scaleAnimY = ObjectAnimator.ofFloat(animImg, "scaleY", 1.0f, 0.5f, 0.2f)
        // The value runs from 0 to the path length, so each frame's value is a distance that
        // getPosTan accepts.
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofFloat(0f, mPathMeasure.length)
        // Each frame places the ball at the point that lies that distance along the curve.
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // 获取当前点坐标封装到mCurrentPosition
            // boolean getPosTan(float distance, float[] pos, float[] tan) ：
            // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            //动画过程中坐标一直会改变，所以需要赋值给动画的view的transationX和transationY，实现平移
            animImg.translationX = mCurrentPosition[0]
            animImg.translationY = mCurrentPosition[1]
        }
        // Runs when the path animation ends: it removes the copy so the copies do not pile up,
        // then bounces the confirm button.
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // 把移动的图片imageview从父布局里移除
                binding.ccContant.removeView(animImg)
                //确认按钮缩放一下，提示已选明细更新了。
                shopCarAnim()
            }
        })
        val set = AnimatorSet()
        // The set's duration and AccelerateInterpolator apply to all three children, so the ball
        // shrinks to 0.2 and speeds up along the path together.
        set.duration = 500
        set.interpolator = AccelerateInterpolator()
        set.playTogether(scaleAnimX, scaleAnimY, valueAnimator)
        set.start()
    }

    /**
     * 底部确认按钮缩放动画
     */
    private fun shopCarAnim() {
        // The button jumps to 1.3 times its size and settles back to 1.0 over 500 ms.
        val scaleX = ObjectAnimator.ofFloat(binding.tvConfirm, "scaleX", 1.3f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.tvConfirm, "scaleY", 1.3f, 1.2f, 1.0f)
        val set = AnimatorSet()
        set.duration = 500
        set.playTogether(scaleX, scaleY)
        set.start()
    }


}
