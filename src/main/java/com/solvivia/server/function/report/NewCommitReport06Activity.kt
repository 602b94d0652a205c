package com.solvivia.server.function.report

import android.view.WindowManager
import com.solvivia.server.databinding.ActivityCommitReport06NewBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.helper.ChoiceFileHelper
import com.solvivia.server.ui.adapter.ChooseCloseAdapter
import com.solvivia.server.ui.adapter.TrainListAdapter
import com.solvivia.server.ui.adapter.selectAdapter.CommitSelectImageAdapter

class NewCommitReport06Activity : BaseActivity() {

    // 图片选择帮助类
    private var choiceFileHelper: ChoiceFileHelper? = null

    /**
     * Stays -1 when the intent has no orderId.
     */
    private var orderId: Int = -1

    /**
     * Stays -1 when the intent has no repairReportId.
     */
    private var repairReportId: Int = -1

    /**
     * Assigned in setContent; any access before that throws.
     */
    private lateinit var binding: ActivityCommitReport06NewBinding

    //修改故障单
    private var ismodify = false

    //重新提交
    private var reupload = false

    private var dispatchType: String? = null

    private var type: String = ""

    private var state: String? = ""

    //选关闭项
    private var mCloseAdapter: ChooseCloseAdapter? = null

    private var trainAdapter: TrainListAdapter? = null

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

    private val adapterList = mutableListOf<CommitSelectImageAdapter>()

    private var deliverySignature: String = ""

    private var oldMachineFlag: Int = -1

    override fun setContent() {
        super.setContent()
        binding = ActivityCommitReport06NewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

        // Each slot gets its own list from initImageData and a total size of 1, so each holds at
        // most one image. Reusing one list across adapters would let a pick in one slot show up in
        // the others. Numbering skips 12 and 13.
        selecImageAdapter01 = CommitSelectImageAdapter(this)
        selecImageAdapter01.setmData(initImageData())
        selecImageAdapter01.setTotalSize(1)
        selecImageAdapter02 = CommitSelectImageAdapter(this)
        selecImageAdapter02.setmData(initImageData())
        selecImageAdapter02.setTotalSize(1)
        selecImageAdapter03 = CommitSelectImageAdapter(this)
        selecImageAdapter03.setmData(initImageData())
        selecImageAdapter03.setTotalSize(1)
        selecImageAdapter04 = CommitSelectImageAdapter(this)
        selecImageAdapter04.setmData(initImageData())
        selecImageAdapter04.setTotalSize(1)
        selecImageAdapter05 = CommitSelectImageAdapter(this)
        selecImageAdapter05.setmData(initImageData())
        selecImageAdapter05.setTotalSize(1)
        selecImageAdapter06 = CommitSelectImageAdapter(this)
        selecImageAdapter06.setmData(initImageData())
        selecImageAdapter06.setTotalSize(1)
        selecImageAdapter07 = CommitSelectImageAdapter(this)
        selecImageAdapter07.setmData(initImageData())
        selecImageAdapter07.setTotalSize(1)
        selecImageAdapter08 = CommitSelectImageAdapter(this)
        selecImageAdapter08.setmData(initImageData())
        selecImageAdapter08.setTotalSize(1)
        selecImageAdapter09 = CommitSelectImageAdapter(this)
        selecImageAdapter09.setmData(initImageData())
        selecImageAdapter09.setTotalSize(1)
        selecImageAdapter10 = CommitSelectImageAdapter(this)
        selecImageAdapter10.setmData(initImageData())
        selecImageAdapter10.setTotalSize(1)
        selecImageAdapter11 = CommitSelectImageAdapter(this)
        selecImageAdapter11.setmData(initImageData())
        selecImageAdapter11.setTotalSize(1)
        selecImageAdapter14 = CommitSelectImageAdapter(this)
        selecImageAdapter14.setmData(initImageData())
        selecImageAdapter14.setTotalSize(1)

        trainAdapter = TrainListAdapter()

        // Missing extras fall back to -1 or false; dispatchType and state become null when absent.
        orderId = intent.getIntExtra("orderId", -1)
        dispatchType = intent.getStringExtra("dispatchType")
        ismodify = intent.getBooleanExtra("modifyId", false)
        repairReportId = intent.getIntExtra("repairReportId", -1)
        reupload = intent.getBooleanExtra("upload", false)
        // Replaces the empty-string default, so state may be null from here on.
        state = intent.getStringExtra("state")
        //软键盘弹出时平移窗口，使输入框可见
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initLoading()
    }

    /**
     * 设置导航栏标题
     */
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Both flags give the same title and button text; when neither is set, the button keeps
        // the text from the layout. This reads binding and the intent flags, so it must run after
        // setContent and init, or binding throws and the flags are still false.
        if (ismodify) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else if (reupload) {
            title.text = "修改报告"
            binding.btnCommit.text = "重新提交"
        } else {
            title.text = "提交报告"
        }
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

}
