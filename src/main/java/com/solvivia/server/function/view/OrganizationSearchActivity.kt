/*
 * Lets the user search users by text and hands the chosen user back to other screens through
 * EventBus, then closes. `init` builds the view binding, and `initControls` and `setListener` read
 * it, so `init` must have run before either of them. Both the keyboard action and the search icon
 * send the trimmed text to `queryData`. `queryData` runs `treeSelectUserSearch` on the io
 * scheduler and delivers the result on the main thread, where it fills the adapter. Tapping a row
 * posts `SearchUserEvent` and finishes the screen.
 */
package com.solvivia.server.function.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityOrgazationSearchBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.User
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.SearchUserEvent
import com.solvivia.server.ui.adapter.OrganizationResultAdapter
import com.solvivia.server.utils.SystemUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class OrganizationSearchActivity : BaseActivity() {

    /**
     * Created in `init`; being lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityOrgazationSearchBinding

    private lateinit var mAdapter: OrganizationResultAdapter

    override fun onLoad() {
    }

    override fun init() {
        binding = ActivityOrgazationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "搜索"

        mAdapter = OrganizationResultAdapter()
        mAdapter.openLoadAnimation()

        // Rows hold the `User` list passed to `setNewData`, so the cast matches. The event reaches
        // only subscribers registered at posting time, because the screen closes right after.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val user = adapter.data[position] as User
            EventBus.getDefault().post(SearchUserEvent(user))
            finish()
        }
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = mAdapter

        // Shown whenever the adapter has no data, both before the first search and after a search
        // that returns zero users.
        mAdapter.setEmptyView(View.inflate(this, R.layout.normal_empty_layout, null))
    }

    override fun setListener() {
        // Text of only spaces trims to empty and is rejected. Returning false leaves the action to
        // the widget's default handling. True consumes it. This path is not throttled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            val content = binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                toast("请输入搜索内容")
                return@setOnEditorActionListener false
            } else {
                queryData(content)
                return@setOnEditorActionListener true
            }
        }

        // throttleFirst keeps the first tap and drops the others within the next second. Each
        // accepted tap still starts a new request, and earlier ones keep running.
        RxView.clicks(binding.ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val content = binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                toast("请输入搜索内容")
            } else {
                queryData(content)
            }
        }
    }

    private fun queryData(searchText: String) {
        // The request runs on an io thread. The callbacks are moved to the main thread because
        // they touch views and the adapter.
        KRetrofitFactory.createService(Api::class.java).treeSelectUserSearch(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<User>>>() {
                // The spinner appears when the subscription starts and is removed in the
                // `hideLoading` override below.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<User>>) {
                    // The header is shown only when the result has entries and hidden otherwise,
                    // so it does not stay over a later empty result.
                    binding.tvTab1.visibility = if (t.data.isNotEmpty()) View.VISIBLE else View.GONE
                    // Replaces the whole list rather than appending, so each search shows only its
                    // own result.
                    mAdapter.setNewData(t.data)
                    // The keyboard is hidden only after a successful search. On errors it stays
                    // open for editing.
                    SystemUtils.hideInputmethod(binding.etSearch)
                }

                override fun onCodeError(t: BaseAppEntity<List<User>>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens the login route by its path and closes this screen.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                    finish()
                }
                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    companion object {

        /**
         * Started without a request code. The selection never comes back as an activity result,
         * only through `SearchUserEvent`.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, OrganizationSearchActivity::class.java))
        }
    }
}
