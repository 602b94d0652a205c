package com.solvivia.server.function.report

import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.helper.ChoiceFileHelper
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class NewCommitReport06Activity : BaseActivity() {

    private lateinit var binding: ActivityCommitReport06NewBinding
    private lateinit var choiceFileHelper: ChoiceFileHelper
    private lateinit var selecImageAdapter01: CommitSelectImageAdapter
    private lateinit var selecImageAdapter02: CommitSelectImageAdapter
    private lateinit var selecImageAdapter03: CommitSelectImageAdapter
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
     * Holds the number of the image slot last touched, as a string; the quick input dialog uses it
     * to pick the text field. It stays empty until a slot is picked, and while empty the dialog's
     * text is dropped.
     */
    private var type = ""

    /**初始化触摸监听**/
    override fun setListener() {
        super.setListener()
        choiceFileHelper = ChoiceFileHelper(this)

        // The adapters are lateinit and are read here without a check. They must be assigned
        // before setListener runs, or this line throws UninitializedPropertyAccessException.
        selecImageAdapter01.setSelectImageListener {
            type = "1"
            // Removes focus from etTab13 before the image picker opens.
            binding.etTab13.clearFocus()
        }
        selecImageAdapter01.setUpdateListener{
            // The count passed in is reduced by one before display. For example, 2 shows "(1/1)"
            // and 1 shows "(0/1)". All slots below follow the same rule.
            binding.tvTab1.text = "小程序客户绑定设备图（${it-1}/1）"
            // Type is set again on update so that quick input follows the slot whose images last
            // changed, not only the last one tapped.
            type = "1"
        }

        selecImageAdapter02.setSelectImageListener {
            type = "2"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter02.setUpdateListener{
            binding.tvTab2.text = "洗碗机摆放图（${it-1}/1）*"
            type = "2"
        }

        selecImageAdapter03.setSelectImageListener {
            type = "3"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter03.setUpdateListener{
            binding.tvTab3.text = "主洗漂洗温度（${it-1}/1）*"
            type = "3"
        }

        selecImageAdapter04.setSelectImageListener {
            type = "4"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter04.setUpdateListener{
            binding.tvTab4.text = "上传洗碗数据（${it-1}/1）"
            type = "4"
        }

        selecImageAdapter05.setSelectImageListener {
            type = "5"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter05.setUpdateListener{
            binding.tvTab5.text = "电源空开（${it-1}/1）*"
            type = "5"
        }

        selecImageAdapter06.setSelectImageListener {
            type = "6"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter06.setUpdateListener{
            binding.tvTab6.text = "设备号二维码照片（${it-1}/1）*"
            type = "6"
        }

        selecImageAdapter07.setSelectImageListener {
            type = "7"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter07.setUpdateListener{
            binding.tvTab7.text = "分配器（${it-1}/1）*"
            type = "7"
        }

        selecImageAdapter08.setSelectImageListener {
            type = "8"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter08.setUpdateListener{
            binding.tvTab8.text = "清洗剂上墙照片（${it-1}/1）*"
            type = "8"
        }



        selecImageAdapter09.setSelectImageListener {
            type = "9"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter09.setUpdateListener{
            binding.tvTab9.text = "操作指南（${it-1}/1）*"
            type = "9"
        }

        selecImageAdapter10.setSelectImageListener {
            type = "10"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter10.setUpdateListener{
            binding.tvTab10.text = "安全卡黄袋子（${it-1}/1）*"
            type = "10"
        }

        selecImageAdapter11.setSelectImageListener {
            type = "11"
            binding.etTab13.clearFocus()
        }
        selecImageAdapter11.setUpdateListener{
            binding.tvTab12.text = "点击空间预览图（${it-1}/1）*"
            type = "11"
        }

        selecImageAdapter14.setSelectImageListener {
            type = "14"
            binding.etTab13.clearFocus()
        }

        selecImageAdapter14.setUpdateListener{
            binding.tvTab16.text = "电源接线无改动照片（${it-1}/1）*"
            type = "14"
        }

        //立即点击提交
        RxView.clicks(binding.btnCommit)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Because of throttleFirst, taps within one second of an accepted tap are ignored.
                // A burst of taps calls determineOrderStatus only once.
                determineOrderStatus()
            }

        //点击弹出
        RxView.clicks(binding.ivWrite)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // 创建快捷录入弹窗
                val quickInputDialog = QuickInputDialogFragment(
                    onInputSelected = { text ->
                        // 处理选中的输入内容
                        when (type) {
                            "1" -> binding.etTab1.append(text)
                            "2" -> binding.etTab2.append(text)
                            "3" -> binding.etTab3.append(text)
                            "4" -> binding.etTab4.append(text)
                            "5" -> binding.etTab5.append(text)
                            "6" -> binding.etTab6.append(text)
                            "7" -> binding.etTab7.append(text)
                            "8" -> binding.etTab8.append(text)
                            "9" -> binding.etTab9.append(text)
                            "10" -> binding.etTab10.append(text)
                            "11" -> binding.etTab11.append(text)
                            "12" -> binding.etTab12.append(text)
                            "13" -> binding.etTab13.append(text)
                            "14" -> binding.etTab14.append(text)
                            "15" -> binding.etTab15.append(text)
                            "16" -> binding.etTab16.append(text)
                            "17" -> binding.etTab17.append(text)
                            else -> {
                            }
                        }
                    }
                )
                // The dialog is built fresh on each accepted click and reads type only when a text
                // is chosen, so it uses the slot current at that moment.
                quickInputDialog.show(supportFragmentManager, "quick_input_dialog")
            }

        //点击标题返回
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // This goes through the dispatcher so that any registered back callbacks run
                // before the activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
    }

}
