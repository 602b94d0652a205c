package com.solvivia.server.function.report

import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// The notify methods add an image to the adapter of a tab, refresh the tab label
// and start the background loading for that tab.
class NewCommitReport06Activity : BaseActivity() {

    /**
     * The binding and the five adapters are lateinit, so each must be assigned before its notify
     * method runs, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCommitReport06NewBinding
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter

    /** 通知适配器 */
    fun notify04ImageAdapter(index: Int, imagePath: String) {
        // An empty path adds nothing, but the list is still refreshed and the label recomputed, so
        // passing "" only redraws the current count.
        if (imagePath.isNotEmpty()) {
            selecImageAdapter04.addSelectImageData(index, imagePath)
        }
        // Views are changed directly here, so callers must be on the main thread.
        selecImageAdapter04.notifyDataSetChanged()
        // The label shows the stored count against a limit of one. For example, one added image
        // gives "（1/1）".
        binding.tvTab4.text = "上传洗碗数据（${selecImageAdapter04.imagePathSize}/1）"

        // 使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        // The load runs on the IO dispatcher only after the list and label are updated, and it
        // receives the activity as its argument.
        scope.launch(Dispatchers.IO) {
            async { loadNotify04Data1(this@NewCommitReport06Activity) }
        }
    }

    /**
     * Same steps as tab 4, using the tab 5 adapter and label.
     */
    fun notify05ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter05.addSelectImageData(index, imagePath)
        }
        selecImageAdapter05.notifyDataSetChanged()
        binding.tvTab5.text = "电源空开（${selecImageAdapter05.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { loadNotify05Data1(this@NewCommitReport06Activity) }
        }
    }

    fun notify06ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter06.addSelectImageData(index, imagePath)
        }
        selecImageAdapter06.notifyDataSetChanged()
        binding.tvTab6.text = "设备号二维码照片（${selecImageAdapter06.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { loadNotify06Data1(this@NewCommitReport06Activity) }
        }
    }

    fun notify07ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter07.addSelectImageData(index, imagePath)
        }
        selecImageAdapter07.notifyDataSetChanged()
        binding.tvTab7.text = "分配器（${selecImageAdapter07.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { loadNotify07Data1(this@NewCommitReport06Activity) }
        }
    }

    fun notify08ImageAdapter(index: Int, imagePath: String) {
        if (imagePath.isNotEmpty()) {
            selecImageAdapter08.addSelectImageData(index, imagePath)
        }
        selecImageAdapter08.notifyDataSetChanged()
        binding.tvTab8.text = "清洗剂上墙照片（${selecImageAdapter08.imagePathSize}/1）*"

        //使用协程并发加载数据
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.IO) {
            async { loadNotify08Data1(this@NewCommitReport06Activity) }
        }
    }
}
