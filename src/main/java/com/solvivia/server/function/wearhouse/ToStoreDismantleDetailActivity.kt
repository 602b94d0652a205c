/*
 * Lets the user pick product details from a server-loaded order and save that selection back.
 * onLoad fetches the groups into the main list, and every item flagged "1" is copied into the
 * chosen list below it. Tapping an item rebuilds the chosen list and flies a shrinking copy of its
 * image into the detail area. Deleting a chip clears that item's flag in both lists. Confirm sends
 * the flagged items, broadcasts the saved result as JSON and closes the screen.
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

class ToStoreDismantleDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityDismantleDetailBinding


    /**
     * Comes from the "id" extra. If the extra is absent it stays -1 and is still sent in both
     * requests.
     */
    private var orderId = -1

    private lateinit var mAdapter: OutStoreDismantleListAdapter

    private lateinit var mChooseAdapter: ChooseDiamantleAdapter

    /**
     * Sent with the save request only when it is neither null nor empty.
     */
    private var userStoreId: String? = ""

    private var formType = ""

    override fun init() {
        binding = ActivityDismantleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        initLoading()
        binding.topBg.title.text = "编辑明细"
        orderId = intent.getIntExtra("id", -1)
        // Throws if the "type" extra is absent. jump always supplies it because its formType
        // parameter is non-null.
        formType = intent.getStringExtra("type")!!
        userStoreId = intent.getStringExtra("storeId")

        mAdapter = OutStoreDismantleListAdapter()
        binding.rvDismantle.layoutManager = LinearLayoutManager(this)
        binding.rvDismantle.adapter = mAdapter
        // The listener reads mChooseAdapter, which is assigned further down. This works because
        // the listener runs only on a click, and clicks come after initControls has returned.
        mAdapter.setOnItemCilckListener(object : OutStoreDismantleListAdapter.itemClicker {
            override fun onItemClinck(imageView: ImageView?) {

                val tempPruds = mutableListOf<ProductDetail>()
                // 开启动画
                if (imageView != null) addToCarAnimation(imageView)
                // Rebuilds the chosen list from scratch out of the current isSelect flags in every
                // group. The chosen list therefore mirrors all selections, not just the tapped
                // item. Comparing as "1".equals(...) lets a null flag count as unselected.
                mAdapter.data.toMutableList().forEach { data ->
                    data.productDetails.forEach {
                        if ("1".equals(it.isSelect)) {
                            tempPruds.add(it)
                        }
                    }
                }

                mChooseAdapter.setNewData(tempPruds)

            }
        })


        mChooseAdapter = ChooseDiamantleAdapter()
        binding.rvDetail.layoutManager = FlowLayoutManager()
        binding.rvDetail.adapter = mChooseAdapter
        // The chosen chips lay out with FlowLayoutManager, and deleting one must also undo its
        // selection in the main list.
        mChooseAdapter.setOnItemDelListener(object :
            ChooseDiamantleAdapter.itemDelClicker {
            override fun onItemDelClinck(item: ProductDetail, position: Int) {
                //移除中间列表
                val id = item.id
                // Removes by the position the adapter passes in, then redraws the whole chip list.
                mChooseAdapter.data.removeAt(position)
                mChooseAdapter.notifyDataSetChanged()
                //  修改原列表勾选
                for (data in mAdapter.data) {
                    // Clears the flag on every detail with the same id in every group, so
                    // duplicates across groups are all deselected. map is used only for this side
                    // effect, and its result is discarded.
                    data.productDetails.map {
                        if (id == it.id) {
                            it.isSelect = "0"
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })


    }

    override fun setListener() {
        // throttleFirst ignores further taps for one second after a handled tap, so repeated taps
        // cannot start overlapping save requests.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            var detailBeans = mutableListOf<DirectTransferOrderDetailBean>()
            mChooseAdapter.data.forEach {
               // Filters the chosen list on the flag again, so only items still marked "1" become
               // (code, id, num) entries.
               if( "1".equals(it.isSelect)){
                   detailBeans.add(
                       DirectTransferOrderDetailBean(
                           it.code,
                           it.id,
                           it.num
                       )
                   )
               }
            }
            // With nothing selected, the screen shows a hint and sends no request.
            if(detailBeans.isEmpty()){
                toast("请至少勾选一项")
                return@subscribe
            }
            warehouseEdit(detailBeans)
        }
    }

    override fun onLoad() {
        // Loads the order using the extras read in initControls, so that method must run first.
        warehouseEdit(orderId,formType)
    }

    /**
     * 查询拆分
     */
    private fun warehouseEdit(id: Int,formType:String) {
        KRetrofitFactory.createService(Api::class.java)
            .warehouseEdit(
                id,formType
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<WareHouseEditBean>>>() {
                // Shows the loading view when the request starts. hideLoading below stops it.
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

                // Gives the base observer "2" as the expired-login code, which pairs with
                // onExpireLogin's redirect to the login route.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<List<WareHouseEditBean>>) {


                    // Items the server already flags "1" appear in the chosen list right away,
                    // using the same rebuild as a click.
                    mAdapter.setNewData(t.data)
                    val tempPruds = mutableListOf<ProductDetail>()
                    mAdapter.data.toMutableList().forEach { data ->
                        data.productDetails.forEach {
                            if ("1".equals(it.isSelect)) {
                                tempPruds.add(it)
                            }
                        }
                    }

                    mChooseAdapter.setNewData(tempPruds)

                }

                override fun onCodeError(t: BaseAppEntity<List<WareHouseEditBean>>) {
                    toast(t.message)
                }
            })
    }

    /**
     * 明细编辑
     */
    private fun warehouseEdit(chooseList: List<DirectTransferOrderDetailBean>) {
        // Request body: "id", optional "userStoreId", "detailArr" holding the selected entries,
        // and "formType".
        val map = HashMap<String, Any>()
        map["id"] = orderId
        if (!TextUtils.isEmpty(userStoreId)) {
            map["userStoreId"] = userStoreId!!
        }
        map["detailArr"] = chooseList
        map["formType"] = formType

        KRetrofitFactory.createService(Api::class.java)
            .warehouseEdit(
                map
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<WarehouseManagerBean>>() {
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

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onSuccess(t: BaseAppEntity<WarehouseManagerBean>) {

                    toast(t.message)
                    // Posts the returned data serialised with Gson as an event, then finish closes
                    // this screen only after a successful save.
                    EventBus.getDefault().post(
                        RefrushWareHouseEditEvent(
                            Gson().toJson(
                                t.data
                            )
                        )
                    )
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<WarehouseManagerBean>) {
                    toast(t.message)
                }
            })
    }


    /**
     * Reusable buffer that getPosTan fills with the x and y of the current point on the path.
     */
    private val mCurrentPosition = FloatArray(2)

    /**
     * Overwritten on each tap. The update listener reads the local pathMeasure, so earlier
     * animations keep their own path.
     */
    private lateinit var mPathMeasure: PathMeasure

    /**
     * 添加到购物车动画
     *
     * @param goodsImg
     */
    private fun addToCarAnimation(goodsImg: ImageView) {
        //1.动态创建一个view，然后添加动画
        val animImg = ImageView(this)
        animImg.setImageDrawable(goodsImg.drawable)
        //1.设置尺寸
        val layoutParams =
            ConstraintLayout.LayoutParams(100, 100)
        // The 100×100 size is in pixels. The copy is added to ccContant and removed when its
        // flight ends.
        binding!!.ccContant.addView(animImg, layoutParams)
        //2.计算动画位置

        //2.1 商品图片所在坐标
        val goodLocation = IntArray(2)
        val parentLocation = IntArray(2)
        binding!!.ccContant.getLocationInWindow(parentLocation)
        goodsImg.getLocationInWindow(goodLocation)
        //2.2.加入购物车图片所在的位置
        val shopLocation = IntArray(2)
        binding.ccDetail.getLocationInWindow(shopLocation)
        //3.计算商品图片从所在位置向加入购物车的位置移动的坐标，加上半个当前商品图片的宽度，是为了坐标的确定点为图片的中心点

        //3.1商品在父容器中的x和y轴的开始移动的位置
        val startX: Float = (goodLocation[0] - parentLocation[0] + goodsImg.width / 2).toFloat() - ScreenUtils.dp2px(this, 10.0f)
        val startY: Float = (goodLocation[1] - parentLocation[1] + goodsImg.height / 2).toFloat() - ScreenUtils.dp2px(this, 10.0f)
        //3.2商品需要移动到的左边的x和y周

        //右边购物车所在的x
        val right: Int = shopLocation[0] - parentLocation[0]
        //加上明细区域宽度的三分之一
        val endX: Float = (right + binding.ccDetail.width / 3).toFloat()
        val endY: Float = (shopLocation[1] - parentLocation[1]).toFloat()


        //二阶贝塞尔路径
        val path = Path()
        path.moveTo(startX, startY)

        //属性动画做贝塞尔曲线
        path.quadTo((startX + endX) / 2, startY - 200, endX, endY)


        /**
         * 【PathMeasure】 用来计算 Path 路径的坐标及切线方向的辅助类。
         * 创建PathMeasure实例时传入path对象，
         * 得到path对象的总长度，通过getPosTan()获取path路径上任一指定长度的坐标及
         * 该点切线方向（getMatrix()获取该点变换矩阵）
         */
        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure

        /**
         * 属性动画实现（从0到path的长度）
         */
        val animX = ObjectAnimator.ofFloat(animImg, "scaleX", 1.0f, 0.5f, 0.2f)
        val animY = ObjectAnimator.ofFloat(animImg, "scaleY", 1.0f, 0.5f, 0.2f)
        // Animates the distance along the curve from 0 to its full length. Each step converts that
        // distance into a point.
        val valueAnimator =
            ValueAnimator.ofFloat(0f, mPathMeasure.length)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            /**
             * 获取指定长度位置的坐标
             */
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            // Path points are relative to ccContant, so they are applied as translations of the
            // added view.
            animImg.translationX = mCurrentPosition[0]
            animImg.translationY = mCurrentPosition[1]
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ccContant.removeView(animImg)
                // Removing the view first ensures each tap leaves no leftover copy. The confirm
                // button then pulses.
                shopCarAnim()
            }
        })
        //5.开始执行动画
        val animatorSet = AnimatorSet()
        // Duration and interpolator on the set apply to all three children. The copy therefore
        // shrinks to 0.2 and finishes its path together in 500 ms, speeding up as it goes.
        animatorSet.duration = 500
        animatorSet.interpolator = AccelerateInterpolator()

        animatorSet.playTogether(animX, animY, valueAnimator)
        animatorSet.start()
    }


    /**
     * 购物车动画效果
     *
     */
    private fun shopCarAnim() {
        // Pulses the confirm button from 1.3 through 1.2 back to its normal scale over 500 ms.
        val animX = ObjectAnimator.ofFloat(binding!!.tvConfirm, "scaleX", 1.3f, 1.2f, 1.0f)
        val animY = ObjectAnimator.ofFloat(binding!!.tvConfirm, "scaleY", 1.3f, 1.2f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.playTogether(animX, animY)
        animatorSet.start()
    }

    companion object {
        /**
         * The extra keys "id", "storeId" and "type" must match those read in initControls.
         */
        fun jump(mContext: Activity, id: Int, userStoreId: String?, formType: String) {
            mContext.startActivity(
                Intent(
                    mContext,
                    ToStoreDismantleDetailActivity::class.java
                ).apply {
                    putExtra("id", id)
                    putExtra("storeId", userStoreId)
                    putExtra("type", formType)
                })


        }
    }
}
