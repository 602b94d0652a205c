/*
 * Lets the user pick a backend environment from a four-entry list. A click writes the chosen base
 * URL into the shared HostInterceptor.newHost field, posts a ChangeHostEvent carrying the
 * environment label joined to that URL, shows a toast and closes the screen. Unlike the other
 * screens here, this one inflates its binding in init rather than setContent, and its overrides do
 * not call the BaseActivity versions.
 */
package com.solvivia.server.function.person

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.server.databinding.ActivityBaseUrlChooseBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.retrofit.HostInterceptor
import com.solvivia.server.rxbus.Event.ChangeHostEvent
import com.solvivia.server.ui.adapter.textadapter.ChooseFunctionAdapter
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChooseBaseUrlActivity : BaseActivity() {
    private lateinit var binding: ActivityBaseUrlChooseBinding
    private lateinit var mAdapter: ChooseFunctionAdapter

    override fun init() {
        binding = ActivityBaseUrlChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "选择环境"
        mAdapter = ChooseFunctionAdapter();
        binding.rvRepair.layoutManager = LinearLayoutManager(this)
        binding.rvRepair.adapter = mAdapter;
        // List order defines the positions matched in the click handler: 0 test, 1 and 2 the two
        // developer machines, 3 production. Reordering entries must be mirrored there.
        val list = ArrayList<ChooseBean>();
        list.add(ChooseBean("测试环境 203.0.113.143", false))
        list.add(ChooseBean("开发者A本地 192.168.1.209:7080", false))
        list.add(ChooseBean("开发者B本地 192.168.1.231:7080", false))
        list.add(ChooseBean("生产环境", false))
        // Switch the backend host according to the chosen list entry
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // Each branch pairs a host with its event text. A position outside 0..3 matches no
                // branch, so no host changes, but the toast and finish still run.
                0 -> {
                    // Stored in a shared field, so the new host stays in effect for the rest of
                    // the process until another choice overwrites it.
                    HostInterceptor.newHost = "http://203.0.113.143:9080"
                    // The message is the label followed directly by the URL with no separator.
                    EventBus.getDefault().post(
                        ChangeHostEvent(
                            "测试环境" + "http://203.0.113.143:9080"
                        )
                    )

                }
                1 -> {
                    HostInterceptor.newHost = "http://192.168.1.209:9080"
                    EventBus.getDefault().post(
                        ChangeHostEvent(
                            "开发者A本地" + "http://192.168.1.209:9080"
                        )
                    )

                }
                2 -> {
                    HostInterceptor.newHost = "http://192.168.1.231:9080"
                    EventBus.getDefault().post(
                        ChangeHostEvent(
                            "开发者B本地" + "http://192.168.1.231:9080"
                        )
                    )

                }
                3 -> {
                    HostInterceptor.newHost = "https://www.prod-server.example:9083"
                    EventBus.getDefault()
                        .post(
                            ChangeHostEvent(
                                "生产环境" + "https://www.prod-server.example:9083"
                            )
                        )

                }
            }
            // Runs after any click, so the screen always closes once an entry is tapped.
            toast("切换成功")
            finish()
        };
        // The rows are supplied after the listener is attached, so every displayed row is
        // clickable from the start.
        mAdapter.setNewData(list)
    }

    override fun setListener() {
        // The back arrow is throttled to one tap per second, so a quick double tap calls finish
        // once.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

    }

    /**
     * Empty override, so none of the base loading behaviour runs for this screen.
     */
    override fun onLoad() {}

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, ChooseBaseUrlActivity::class.java))
        }

    }
}
