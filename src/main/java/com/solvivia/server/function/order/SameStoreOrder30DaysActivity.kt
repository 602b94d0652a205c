/*
 * Base screen for a store's order list. initControls reads the storeCode extra and sets up a list
 * whose rows open the order read-only. onLoad then fetches the orders of the last 30 days, using
 * that code as a number. Subclasses supply showInfo, which receives the number of orders found, or
 * 0 when the code is not a number, and they write it through the protected binding.
 */
package com.solvivia.server.function.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityInfoListBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.bean.requestparams.OrderCountsBean
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.adapter.OrderCountsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The store's orders of the last 30 days (`sameStoreOrderWithin30DaysList`, which takes the store's
 * number), as StoreDetailActivity shows them; a tap opens the order read-only. Extra "storeCode".
 */
abstract class SameStoreOrder30DaysActivity : BaseActivity() {
    protected lateinit var binding: ActivityInfoListBinding
    private lateinit var mAdapter: OrderCountsAdapter
    /**
     * Empty when the extra is missing; kept as text because it is shown as is, while the request
     * needs it as an Int.
     */
    protected var storeCode = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityInfoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        storeCode = intent.getStringExtra("storeCode") ?: ""
        mAdapter = OrderCountsAdapter(this)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            OrderDetailActivity.jumpOnlyShow(this, (adapter.data[position] as OrderCountsBean).id)
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
    }

    /** The text above the list once the orders are known. */
    protected abstract fun showInfo(count: Int)

    override fun onLoad() {
        super.onLoad()
        // E.g. "0012" becomes 12. An empty code, "A12" or a value beyond Int range gives null, so
        // no request is made and the list stays empty.
        val storeId = storeCode.toIntOrNull()
        if (storeId == null) {
            showInfo(0)
            return
        }
        KRetrofitFactory.createService(Api::class.java)
            .sameStoreOrderWithin30DaysList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OrderCountsBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // The loader is shown when the subscription starts and hidden through
                    // hideLoading, which stopLoading follows.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<OrderCountsBean>>) {
                    // A null data field is treated as no orders, so the header reads 0 and the
                    // list is cleared.
                    val list = t.data ?: emptyList()
                    showInfo(list.size)
                    mAdapter.setNewData(list)
                }

                override fun onCodeError(t: BaseAppEntity<List<OrderCountsBean>>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }
}
