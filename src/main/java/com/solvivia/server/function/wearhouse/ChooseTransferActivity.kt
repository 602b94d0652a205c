/*
 * Lets the user pick materials from a warehouse's product groups and, on confirm, posts every
 * group (with its selection flags) back over EventBus before closing. Data comes either from
 * gzip-compressed JSON bytes passed in the intent or, when those bytes are absent or empty, from a
 * network request keyed by the warehouse code. Both paths fill listData, show it in the upper
 * list, and seed the bottom chosen-items list with every item whose isSelect is "1". Selection,
 * count and search all act on ProductDetail objects taken from listData, so the two lists and the
 * search results stay in step. Tapping an item flies a copy of its image along a curve toward the
 * chosen area, then pulses the confirm button.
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
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityDismantleDetailBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.http.bean.ProductDetailList
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ChooseTransferEvent
import com.solvivia.server.ui.adapter.ChooseDiamantleAdapter
import com.solvivia.server.ui.adapter.ChooseDirectListAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

import org.greenrobot.eventbus.EventBus

class ChooseTransferActivity : BaseActivity() {
    companion object {
        /**
         * The byte array is expected to be gzip-compressed JSON, because initControls decompresses
         * it; passing null or an empty array makes the screen load from the server instead.
         */
        fun jump(mContext: Activity, warehouseCode: String, productDetailString: ByteArray?) {
            val mIntent = Intent(mContext, ChooseTransferActivity::class.java)
            mIntent.putExtra("warehouseCode", warehouseCode)
            mIntent.putExtra(
                "productData",
                productDetailString
            )
            mContext.startActivity(mIntent)
        }

    }

    private lateinit var binding: ActivityDismantleDetailBinding
    /**
     * Upper list of product groups; after a search it shows searchList instead of listData.
     */
    private lateinit var mAdapter: ChooseDirectListAdapter
    /**
     * Bottom flow list of chosen items; it is created after mAdapter's click listener is
     * registered, which works because the listener reads it only when a click arrives.
     */
    private lateinit var mChooseAdapter: ChooseDiamantleAdapter

    /**
     * 记录选择原料
     */
    private val listData: MutableList<ProductDetailList> = mutableListOf()
    /**
     * 记录筛选结果
     */
    private val searchList: MutableList<ProductDetailList> = mutableListOf()
    /**
     * Matches from the latest search. The synthetic search group wraps this same list, so clearing
     * it also empties what that group shows.
     */
    private val listMinData: MutableList<ProductDetail> = mutableListOf<ProductDetail>()
    /**
     * Decompressed JSON from the intent; it stays empty when no bytes were passed, and onLoad then
     * fetches from the network.
     */
    private var productDetailString = ""
    private var warehouseCode = ""

    override fun init() {
        binding = ActivityDismantleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        initLoading()
        binding.topBg.title.text = "选择物料"
        // Throws if the extra is missing; jump always sets it.
        warehouseCode = intent.getStringExtra("warehouseCode")!!
        // Decompression runs only for a non-empty array, since a GZIPInputStream needs at least a
        // gzip header to open.
        if (intent.getByteArrayExtra("productData") != null && intent.getByteArrayExtra("productData")!!
                .isNotEmpty()
        ) {
            val mGZIPInputStream = GZIPInputStream(
                ByteArrayInputStream(
                    intent.getByteArrayExtra("productData")
                )
            )
            // The use block closes the reader and, with it, the gzip stream; the text is decoded
            // as UTF-8, which is Kotlin's default for bufferedReader.
            productDetailString = mGZIPInputStream.bufferedReader().use { it.readText() }
        }
        mAdapter = ChooseDirectListAdapter()
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        binding.rvDismantle.layoutManager = layoutManager
        binding.rvDismantle.adapter = mAdapter
        mAdapter.setOnItemCilckListener(object : ChooseDirectListAdapter.itemClicker {
            override fun onItemClinck(imageView: ImageView?, item: ProductDetail) {
                // The animation runs only when the adapter supplies the tapped image view.
                if (imageView != null) {
                    addToCarAnimation(imageView)
                }
                // The adapter's current isSelect value decides the action: "1" adds the item to
                // the chosen list, and anything else removes it.
                if ("1" == item.isSelect) {
                    mChooseAdapter.data.add(item)
                } else {
                    mChooseAdapter.data.remove(item)
                }
                mChooseAdapter.notifyDataSetChanged()
            }

            override fun onItemSetCountClinck(item: ProductDetail) {
                // Matching is by id rather than by identity, so the chosen entry gets the new
                // count even when it is a different object from the tapped one.
                for (ProductDetail in mChooseAdapter.data) {
                    if (item.id == ProductDetail.id) {
                        ProductDetail.num = item.num
                    }
                }
                mChooseAdapter.notifyDataSetChanged()
            }

        })
        mChooseAdapter = ChooseDiamantleAdapter()
        val mFlowLayoutManager = FlowLayoutManager()
        binding.rvDetail.layoutManager = mFlowLayoutManager
        binding.rvDetail.adapter = mChooseAdapter
        mChooseAdapter.setOnItemDelListener(object : ChooseDiamantleAdapter.itemDelClicker {
            // Removes the chip by position, then clears isSelect on every product in listData with
            // the same id, so the upper list's checkbox follows the deletion.
            override fun onItemDelClinck(item: ProductDetail, position: Int) {
                val id = item.id
                mChooseAdapter.data.removeAt(position)
                mChooseAdapter.notifyDataSetChanged()
                for (mProductDetailList in listData) {
                    for (ProductDetail in mProductDetailList.productDetails) {
                        if (id == ProductDetail.id) {
                            ProductDetail.isSelect = "0"
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun setListener() {
        // throttleFirst drops repeat taps within one second. The event carries all of listData,
        // not just the chosen items, so a receiver has to filter by isSelect.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            EventBus.getDefault()
                .post(ChooseTransferEvent(listData))
            finish()
        }
        binding.search.etSearch.hint = "输入名称搜索"
        binding.search.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey(binding.search.etSearch.text.toString().trim())
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
    }

    /**
     * An empty or blank query restores the full list; any other text replaces the upper list with
     * a single group holding every product whose name contains the query, ignoring case.
     */
    private fun searchKey(toString: String?) {
        showLoading()
        if (TextUtils.isEmpty(toString)) {
            // 查询记录不为0，则恢复之前选择结果
            if (searchList.isNotEmpty()) {
                // Copies count and selection fields back onto listData by id, so the restore holds
                // whether the search entries are the same objects or copies. searchList is not
                // cleared here.
                for (searchData in searchList) {
                    for (mInquiryData in searchData.productDetails) {
                        for (listDataBean in listData) {
                            for (listDataBaseDataBean in listDataBean.productDetails) {
                                if (listDataBaseDataBean.id == mInquiryData.id) {
                                    listDataBaseDataBean.num = mInquiryData.num
                                    listDataBaseDataBean.ifChoose = mInquiryData.ifChoose
                                    listDataBaseDataBean.isSelect = mInquiryData.isSelect
                                    listDataBaseDataBean.materialCount = mInquiryData.materialCount
                                }
                            }
                        }
                    }
                }
            }
            mAdapter.setNewData(listData)
            stopLoading()
            return
        }
        searchList.clear()
        listMinData.clear()
        for (listDataBean in listData) {
            for (listDataBaseDataBean in listDataBean.productDetails) {
                // Locale.ROOT gives locale-independent lowercasing, so a query such as "Bolt"
                // matches "steel bolt M6" on any device language.
                if (listDataBaseDataBean.name.lowercase(Locale.ROOT)
                        .contains(toString!!.lowercase(Locale.ROOT))
                ) {
                    listMinData.add(listDataBaseDataBean)
                }
            }
        }
        // A group is added even when nothing matched, so the list then shows a titled but empty
        // search-results group; the other constructor fields are placeholders.
        searchList.add(
            ProductDetailList(
                "",
                "",
                -1,
                "",
                -1,
                0,
                false, "", "",
                "搜索结果",
                "",
                listMinData,
                ""
            )
        )
        mAdapter.setNewData(searchList)
        stopLoading()

    }

    override fun onLoad() {
        // Intent data takes priority; the network is used only when nothing was decompressed.
        if (TextUtils.isEmpty(productDetailString)) {
            productDetail(warehouseCode)
        } else {
            // The TypeToken keeps the generic element type, so Gson builds ProductDetailList
            // objects rather than maps.
            val mList: List<ProductDetailList> =
                Gson().fromJson(productDetailString, object :
                    TypeToken<List<ProductDetailList>>() {}.type)
            mAdapter.setNewData(mList)
            listData.addAll(mList)
            val selectList: MutableList<ProductDetail> = mutableListOf<ProductDetail>()
            // Iterating mAdapter.data collects the same objects held in listData, so chosen chips
            // and list rows share their instances.
            for (mProductDetailList in mAdapter.data) {
                for (ProductDetail in mProductDetailList.productDetails) {
                    if ("1" == ProductDetail.isSelect) {
                        selectList.add(ProductDetail)
                    }
                }
            }
            mChooseAdapter.setNewData(selectList)
        }
    }

    private fun productDetail(warehouseCode: String?) {
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // they touch the adapters.
        KRetrofitFactory.createService(Api::class.java)
            .productDetail(warehouseCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ProductDetailList>>>() {
                override fun onCodeError(t: BaseAppEntity<List<ProductDetailList>>) {
                    toast(t.message)
                }

                override fun onSuccess(t: BaseAppEntity<List<ProductDetailList>>) {
                    mAdapter.setNewData(t.data)
                    // The server's groups are appended to listData, which the confirm button later
                    // posts back.
                    listData.addAll(t.data)
                    val selectList: MutableList<ProductDetail> = mutableListOf<ProductDetail>()
                    for (mProductDetailList in mAdapter.data) {
                        for (ProductDetail in mProductDetailList.productDetails) {
                            if ("1" == ProductDetail.isSelect) {
                                selectList.add(ProductDetail)
                            }
                        }
                    }
                    mChooseAdapter.setNewData(selectList)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // A response code of "2" is treated as an expired session, which leads to
                // onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onStart() {
                    // The loading indicator shows when the subscription starts and is stopped
                    // through the hideLoading hook.
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

            })
    }

    /**
     * Reusable buffer that getPosTan fills with the x and y of the current point on each frame.
     */
    private val mCurrentPosition = FloatArray(2)
    private lateinit var mPathMeasure: PathMeasure

    /**
     * 动画实现
     */
    private fun addToCarAnimation(goodsImg: ImageView) {
        // A temporary 100x100 pixel copy of the tapped image is added to the root container, so it
        // can move across both lists.
        val animImg = ImageView(this)
        animImg.setImageDrawable(goodsImg.drawable)
        val params = ConstraintLayout.LayoutParams(100, 100)
        binding.ccContant.addView(animImg, params)

        val mRootViewLocation = IntArray(2)
        binding.ccContant.getLocationInWindow(mRootViewLocation)

        val mAnimImgLocation = IntArray(2)
        goodsImg.getLocationInWindow(mAnimImgLocation)

        val mTrackLocation = IntArray(2)
        binding.ccDetail.getLocationInWindow(mTrackLocation)

        // The start point is in container coordinates: the image's window position minus the
        // container's, plus half its size, minus 10dp. For example, an image at window x 300 that
        // is 80 px wide, in a container at x 0, on a 3x screen gives 300 + 40 - 30 = 310.
        val mAnimX: Float =
            (mAnimImgLocation[0] - mRootViewLocation[0] + goodsImg.width / 2).toFloat() - ScreenUtils.dp2px(
                this,
                10f
            )
        val mAnimY: Float =
            (mAnimImgLocation[1] - mRootViewLocation[1] + goodsImg.height / 2).toFloat() - ScreenUtils.dp2px(
                this,
                10f
            )
        // The target is one third of the way across the chosen area, at its top edge.
        val mTrackX = (mTrackLocation[0] - mRootViewLocation[0] + binding.ccDetail.width / 3).toFloat()
        val mTrackY = (mTrackLocation[1] - mRootViewLocation[1]).toFloat()

        //使用路径行走的动画需要用PathMeasure
        val mAnimPath = Path()
        //起始点 控制点 终点
        mAnimPath.apply {
            moveTo(mAnimX, mAnimY)
            // The control point sits halfway across and 200 px above the start, which bends the
            // path into an arc. For example, a start of (310, 500) and an end of (120, 1500) give
            // a control point of (215, 300).
            quadTo(
                (mAnimX + mTrackX) / 2, mAnimY - 200,
                mTrackX, mTrackY
            )
        }
        val pathMeasure = PathMeasure(mAnimPath, false)
        mPathMeasure = pathMeasure

        val animatorScaleX = ObjectAnimator.ofFloat(animImg, "scaleX", 1.0f, 0.5f, 0.2f)
        val animatorScaleY = ObjectAnimator.ofFloat(animImg, "scaleY", 1.0f, 0.5f, 0.2f)
        // Animates the distance along the path from 0 to its length. Each frame maps that distance
        // to a point, which becomes the copy's translation.
        val mValueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        mValueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
            //动画的进度值
            val value = it.animatedValue as Float
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            //监听坐标x值
            animImg.translationX = mCurrentPosition[0]
            animImg.translationY = mCurrentPosition[1]
        })

        mValueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removes the temporary copy once it arrives, then pulses the confirm button.
                binding.ccContant.removeView(animImg)
                shopCarAnim()
            }
        })
        val mAnimatorSet: AnimatorSet = AnimatorSet()
        // All three animators share the 500 ms duration and accelerating curve, so the shrink to
        // 0.2 and the flight finish together.
        mAnimatorSet.setDuration(500)
        mAnimatorSet.setInterpolator(AccelerateInterpolator())
        mAnimatorSet.playTogether(animatorScaleX, animatorScaleY, mValueAnimator)
        mAnimatorSet.start()
    }

    private fun shopCarAnim() {
        // The confirm button jumps to 1.3 scale, then settles through 1.2 back to 1.0 over 500 ms.
        val animatorScaleX = ObjectAnimator.ofFloat(
            binding.tvConfirm,
            "scaleX",
            1.3f, 1.2f, 1.0f
        )
        val animatorScaleY = ObjectAnimator.ofFloat(
            binding.tvConfirm,
            "scaleY",
            1.3f, 1.2f, 1.0f
        )
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.setDuration(500)
        mAnimatorSet.playTogether(animatorScaleX, animatorScaleY)
        mAnimatorSet.start()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
