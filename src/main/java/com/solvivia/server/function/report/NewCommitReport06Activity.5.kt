package com.solvivia.server.function.report

import android.widget.TextView
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// This file is one part of a larger class that handles the image-upload and
// image-display sections of a commit report screen. It shows the commit
// requests for the image slots, the dispatcher that routes a tagged image
// to its slot, and the handlers for slots 01 to 03.
// Members used here but declared in other parts of the class:
//   private fun uploadImgList(adapter: CommitSelectImageAdapter)
//   fun notify04ImageAdapter(i: Int, imagePath: String)
//   fun notify05ImageAdapter(i: Int, imagePath: String)
//   fun notify06ImageAdapter(i: Int, imagePath: String)
//   fun notify07ImageAdapter(i: Int, imagePath: String)
//   fun notify08ImageAdapter(i: Int, imagePath: String)
//   fun notify09ImageAdapter(i: Int, imagePath: String)
//   fun notify10ImageAdapter(i: Int, imagePath: String)
//   fun notify11ImageAdapter(i: Int, imagePath: String)
//   fun notify14ImageAdapter(i: Int, imagePath: String)
class NewCommitReport06Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReport06NewBinding

    /**
     * Each adapter must be assigned before any notify or requestCommit call reads it. A lateinit
     * field read too early throws UninitializedPropertyAccessException.
     */
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter  //小程序客户绑定设备图
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter  //洗碗机摆放图
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter  //主洗漂洗温度
    private lateinit var selecImageAdapter04: CommitSelectImageAdapter
    private lateinit var selecImageAdapter05: CommitSelectImageAdapter
    private lateinit var selecImageAdapter06: CommitSelectImageAdapter
    private lateinit var selecImageAdapter07: CommitSelectImageAdapter
    private lateinit var selecImageAdapter08: CommitSelectImageAdapter
    private lateinit var selecImageAdapter09: CommitSelectImageAdapter
    private lateinit var selecImageAdapter10: CommitSelectImageAdapter
    private lateinit var selecImageAdapter11: CommitSelectImageAdapter
    private lateinit var selecImageAdapter14: CommitSelectImageAdapter

    /**
     * Each requestCommit hands one slot's adapter to uploadImgList. The notify methods call it
     * from an IO coroutine, not the main thread.
     */
    fun requestCommit01() {
        uploadImgList(selecImageAdapter01)
    }

    fun requestCommit02() {
        uploadImgList(selecImageAdapter02)
    }

    fun requestCommit03() {
        uploadImgList(selecImageAdapter03)
    }

    fun requestCommit04() {
        uploadImgList(selecImageAdapter04)
    }

    fun requestCommit05() {
        uploadImgList(selecImageAdapter05)
    }

    fun requestCommit06() {
        uploadImgList(selecImageAdapter06)
    }

    fun requestCommit07() {
        uploadImgList(selecImageAdapter07)
    }

    fun requestCommit08() {
        uploadImgList(selecImageAdapter08)
    }

    fun requestCommit09() {
        uploadImgList(selecImageAdapter09)
    }

    fun requestCommit10() {
        uploadImgList(selecImageAdapter10)
    }

    fun requestCommit11() {
        uploadImgList(selecImageAdapter11)
    }

    /**
     * Numbering skips 12 and 13, matching the tags handled in displayImage.
     */
    fun requestCommit14() {
        uploadImgList(selecImageAdapter14)
    }

    /**
     * Routes an image to its slot by a string tag. "12", "13" and any unknown tag match no branch,
     * so the image is dropped without an error.
     */
    private fun displayImage(
        i: Int,
        imagePath: String,
        type: String,
    ) {
        when (type) {
            "1" -> {  //小程序客户绑定设备图
                notify01ImageAdapter(i, imagePath)
            }

            "2" -> {  //洗碗机摆放图
                notify02ImageAdapter(i, imagePath)
            }

            "3" -> {   //主洗漂洗温度
                notify03ImageAdapter(i, imagePath)
            }

            "4" -> {
                notify04ImageAdapter(i, imagePath)
            }

            "5" -> {
                notify05ImageAdapter(i, imagePath)
            }

            "6" -> {
                notify06ImageAdapter(i, imagePath)
            }

            "7" -> {
                notify07ImageAdapter(i, imagePath)
            }

            "8" -> {
                notify08ImageAdapter(i, imagePath)
            }

            "9" -> {
                notify09ImageAdapter(i, imagePath)
            }

            "10" -> {
                notify10ImageAdapter(i, imagePath)
            }

            "11" -> {
                notify11ImageAdapter(i, imagePath)
            }

            "14" -> {
                notify14ImageAdapter(i, imagePath)
            }
        }
    }

    //小程序客户绑定设备图
    fun notify01ImageAdapter(
        i: Int,
        imagePath: String,
    ) {
        // 执行添加照片 标识
        if (imagePath.isNotEmpty()) {
            selecImageAdapter01.addSelectImageData(i, imagePath)
        }

        // An empty path adds nothing, but the list is still refreshed, the label recounted and the
        // upload still started.
        selecImageAdapter01.notifyDataSetChanged()
        // The label shows the stored count against a limit of 1, e.g. "（1/1）" after one image.
        // Slots 02 and 03 append "*" to the same pattern.
        binding.tvTab1.text = "小程序客户绑定设备图（${selecImageAdapter01.getImagePathSize()}/1）"

        // The upload runs on an IO thread in a new scope, so this method returns before it
        // finishes. Each call starts its own upload, so two calls in a row can overlap for the
        // same adapter.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val data1 = async {
                requestCommit01()
            }
        }
    }

    //洗碗机摆放图
    fun notify02ImageAdapter(
        i: Int,
        imagePath: String,
    ) {
        // 执行添加照片 标识
        if (imagePath.isNotEmpty()) {
            selecImageAdapter02.addSelectImageData(i, imagePath)
        }

        selecImageAdapter02.notifyDataSetChanged()
        binding.tvTab2.text = "洗碗机摆放图（${selecImageAdapter02.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val data1 = async {
                requestCommit02()
            }
        }
    }

    //主洗漂洗温度
    fun notify03ImageAdapter(
        i: Int,
        imagePath: String,
    ) {
        // 执行添加照片 标识
        if (imagePath.isNotEmpty()) {
            selecImageAdapter03.addSelectImageData(i, imagePath)
        }

        selecImageAdapter03.notifyDataSetChanged()
        binding.tvTab3.text = "主洗漂洗温度（${selecImageAdapter03.getImagePathSize()}/1）*"

        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val data1 = async {
                requestCommit03()
            }
        }
    }
}
