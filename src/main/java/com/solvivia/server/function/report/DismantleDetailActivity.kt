/*
 * Shows a list of dismantle product groups parsed from a JSON extra, lets the user pick items, and
 * mirrors the picks in a second flow-laid-out strip of chips. The two adapters are kept in step by
 * callbacks: ticking or changing a count in the list updates the strip, and deleting a chip clears
 * the matching list items by id. A name search swaps in a single result group; clearing the text
 * copies its state back by id and restores the full list. Confirm posts the full list on EventBus
 * and closes, and each tap with an image flies a copy into the strip.
 */
package com.solvivia.server.function.report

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
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.server.databinding.ActivityDismantleDetailBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.DismantleDetailBean
import com.solvivia.server.http.bean.ProductDetail
import com.solvivia.server.rxbus.Event.DismantleListEvent
import com.solvivia.server.ui.adapter.DismantleListAdapter
import com.solvivia.server.ui.adapter.ReportD07ChooseDiamantleAdapter
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class DismantleDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityDismantleDetailBinding
    private lateinit var mAdapter: DismantleListAdapter
    private lateinit var mChooseAdapter: ReportD07ChooseDiamantleAdapter
    private lateinit var mPathMeasure: PathMeasure
    private var dismantleString: String = ""
    /**
     * Reused x,y buffer that PathMeasure.getPosTan fills on every frame of the fly animation.
     */
    private val mCurrentPosition = FloatArray(2)
    private val listData = mutableListOf<DismantleDetailBean>()
    /**
     * Holds at most one synthetic group, built by searchKey from matching items of listData.
     */
    private val searchList = mutableListOf<DismantleDetailBean>()
    private val listMinData = mutableListOf<ProductDetail>()

    override fun setContent() {
        super.setContent()
        binding = ActivityDismantleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "拆除明细"
    }

    override fun findControls() {
        super.findControls()
        this.initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Throws if the extra is absent; jump is the path that supplies it.
        dismantleString = intent.getStringExtra("dismantleString")!!
        var type = object : TypeToken<List<DismantleDetailBean>>() {}.type
        var mData: List<DismantleDetailBean> = Gson().fromJson(dismantleString, type)
        // listData and the list adapter receive the same element objects, so flags and counts
        // edited through the adapter show up in listData, which confirm later posts.
        listData.addAll(mData)

        mAdapter = DismantleListAdapter()
        val manager = LinearLayoutManager(this)
        binding.rvDismantle.layoutManager = manager
        binding.rvDismantle.adapter = mAdapter
        mAdapter.setOnItemCilckListener(object : DismantleListAdapter.itemClicker {
            override fun onItemClinck(imageView: ImageView?, mItemChooseData: ProductDetail) {
                if (imageView != null) {
                    addToCarAnimation(imageView)
                }
                // The item's current ifChoose decides whether it joins or leaves the chip strip;
                // removal relies on the item's equality.
                if (mItemChooseData.ifChoose) {
                    mChooseAdapter.data.add(mItemChooseData)
                } else {
                    mChooseAdapter.data.remove(mItemChooseData)
                }
                mChooseAdapter.notifyDataSetChanged()
            }

            override fun onItemCountClinck(imageView: ImageView?, mItemChooseData: ProductDetail) {
                // Matches chips by id rather than reference, then copies the new count onto each
                // match so the chip shows it.
                for (bean in mChooseAdapter.data) {
                    if (mItemChooseData.id == bean.id) {
                        bean.num = mItemChooseData.num
                    }
                }
                mChooseAdapter.notifyDataSetChanged()
            }
        })
        mAdapter.setNewData(mData)

        mChooseAdapter = ReportD07ChooseDiamantleAdapter()
        binding.rvDetail.layoutManager = FlowLayoutManager()
        binding.rvDetail.adapter = mChooseAdapter
        mChooseAdapter.setOnItemDelListener(object : ReportD07ChooseDiamantleAdapter.itemDelClicker {
            override fun onItemDelClinck(item: ProductDetail, position: Int) {
                var id = item.id
                // Removes the chip at its position, then unticks every list item with the same id
                // in every group so both views agree.
                mChooseAdapter.data.removeAt(position)
                mChooseAdapter.notifyDataSetChanged()
                for (big in mAdapter.data) {
                    for (small in big.productDetail) {
                        if (id == small.id) {
                            small.ifChoose = false
                        }
                    }
                }

                mAdapter.notifyDataSetChanged()
            }
        })
        // Seeds the strip from items already flagged in the parsed data; two groups with 2 and 1
        // flagged items give 3 chips.
        var checkList = mutableListOf<ProductDetail>()
        for (big in mAdapter.data) {
            for (small in big.productDetail) {
                if (small.ifChoose) {
                    checkList.add(small)
                }
            }
        }
        mChooseAdapter.setNewData(checkList)
    }

    override fun onLoad() {
        super.onLoad()
    }

    fun searchKey(searchText: String) {
        this.showLoading()
        // Empty text means leaving search mode: state edited on the result items is copied by id
        // onto listData before the full list is shown again.
        if (TextUtils.isEmpty(searchText)) {
            if (searchList.isNotEmpty()) {
                for (big in searchList) {
                    for (s in big.productDetail) {
                        for (big1 in listData) {
                            for (d in big1.productDetail) {
                                if (d.id == s.id) {
                                    d.num = s.num
                                    d.ifChoose = s.ifChoose
                                    d.isSelect = s.isSelect
                                    d.materialCount = s.materialCount
                                }
                            }
                        }
                    }
                }
            }
            mAdapter.setNewData(listData)
            this.stopLoading()
            return
        }
        // Earlier results are dropped, so each search starts from the full listData.
        searchList.clear()
        listMinData.clear()
        for (big in listData) {
            for (d in big.productDetail) {
                // Case-insensitive substring match on name; "bo" matches "Box" and "Elbow".
                if (d.name.lowercase().contains(searchText.lowercase())) {
                    listMinData.add(d)
                }
            }
        }
        // All matches, from any group, go into one group with a fixed title.
        searchList.add(DismantleDetailBean("搜索结果", listMinData, false))
        mAdapter.setNewData(searchList)
        this.stopLoading()
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst ignores further taps for one second, so a double tap posts only one event.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            EventBus.getDefault().post(DismantleListEvent(listData))
            finish()
        }
        binding.search.etSearch.hint = "输入名称搜索"
        // Returning false leaves the IME's default handling in place; only the none and search
        // actions run a search.
        binding.search.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NONE || i == EditorInfo.IME_ACTION_SEARCH) {
                searchKey(binding.search.etSearch.text.toString().trim())
            }
            false
        }
    }

    companion object {
        fun jump(mContext: Activity, dismantleString: String) {
            val intent = Intent(mContext, DismantleDetailActivity::class.java)
            intent.putExtra("dismantleString", dismantleString)
            mContext.startActivity(intent)
        }
    }

    /**
     * A temporary 100x100 px copy of the tapped image is added to ccContant and moved along a
     * curve from the image's centre to the chip strip.
     */
    private fun addToCarAnimation(goodsImg: ImageView) {
        //在ccContant里面创建一个imageview为动画效果
        val animImg = ImageView(this)
        animImg.setImageDrawable(goodsImg.drawable)

        //将imageview添加到ccContant中，设置其大小
        val params = RelativeLayout.LayoutParams(100, 100)
        binding.ccContant.addView(animImg, params)

        //将ccContant的location返回数组
        val location = IntArray(2)
        binding.ccContant.getLocationInWindow(location)
        val startLoc = IntArray(2)

        //获取view的位置
        goodsImg.getLocationInWindow(startLoc)

        val endLoc = IntArray(2)
        binding.ccDetail.getLocationInWindow(endLoc)

        //计算view相对于ccContant的位置
        val startX =
            (startLoc[0] - location[0] + goodsImg.width / 2).toFloat() - ScreenUtils.dp2px(this, 10f)
        val startY =
            (startLoc[1] - location[1] + goodsImg.height / 2).toFloat() - ScreenUtils.dp2px(this, 10f)

        //抛物线终点出的位置，（从控件起点移动到控件终点）
        val endX = (endLoc[0] - location[0] + binding.ccDetail.width / 3).toFloat()
        val endY = (endLoc[1] - location[1]).toFloat()

        var path = Path()
        path.moveTo(startX, startY)
        //二次贝塞尔曲线，控制点位于起止点中间上方200像素
        path.quadTo((startX + endX) / 2, startY - 200, endX, endY)
        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure
        val mShopCarScaleInX =
            ObjectAnimator.ofFloat(animImg, "scaleX", 1.0f, 0.5f, 0.2f)
        val mShopCarScaleInY =
            ObjectAnimator.ofFloat(animImg, "scaleY", 1.0f, 0.5f, 0.2f)
        // Animates a distance from 0 to the curve's length; each frame getPosTan turns it into an
        // x,y that becomes the view's translation, since the view sits at the container's origin.
        val valueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            animImg.translationX = mCurrentPosition[0]
            animImg.translationY = mCurrentPosition[1]
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // The copy is removed once it lands, then the confirm button pulses.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ccContant.removeView(animImg)
                shopCarAnim()
            }
        })
        // Scale and travel share 500 ms and one accelerating interpolator, so the copy shrinks to
        // 0.2 while speeding into the strip.
        val set = AnimatorSet()
        set.duration = 500
        set.interpolator = AccelerateInterpolator()
        set.playTogether(mShopCarScaleInX, mShopCarScaleInY, valueAnimator)
        set.start()
    }

    /**
     * Pops the confirm button to 1.3x and eases it back to normal size over 500 ms.
     */
    private fun shopCarAnim() {
        val mShopCartScale1 = ObjectAnimator.ofFloat(
            binding.tvConfirm,
            "scaleX",
            1.3f,
            1.2f,
            1.0f
        )
        val mShopCartScale2 = ObjectAnimator.ofFloat(
            binding.tvConfirm,
            "scaleY",
            1.3f,
            1.2f,
            1.0f
        )
        val mSet = AnimatorSet()
        mSet.duration = 500
        mSet.playTogether(mShopCartScale1, mShopCartScale2)
        mSet.start()
    }

    override fun doRecyle() {
        super.doRecyle()
    }
}
