/*
 * Robolectric tests of the technician's wallet, bills, withdrawals, bank cards and withdrawal
 * password, each run against the test server. The list and rows helpers wait on the shared
 * R.id.recy list before its rows are tapped. A screen started for a result is built by hand from
 * its captured intent, and its result is then handed back to the caller with receiveResult. The
 * assertions read the server's "wallets" and "bankCards" rows. TECHNICIAN owns wallet 1, which has
 * a balance of 1055.00, a password and one card. MANAGER owns wallet 2, which has neither a
 * balance nor a password.
 */
package com.solvivia.server.wallet

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.account.NewsetWithdrawalPasswordActivity
import com.solvivia.server.function.account.NewsetWithdrawalPasswordSecActivity
import com.solvivia.server.function.account.forgetWithdrawalPasswordActivity
import com.solvivia.server.function.extract.ExtraceDetailActivity
import com.solvivia.server.function.extract.ExtractAccountSelectActivity
import com.solvivia.server.function.extract.ExtractApplyActivity
import com.solvivia.server.function.extract.ExtractRecordListActivity
import com.solvivia.server.function.extract.ExtractResultActivity
import com.solvivia.server.function.wallet.AddReceiveAccountActivity
import com.solvivia.server.function.wallet.BankCardListActivity
import com.solvivia.server.function.wallet.BankSelectActivity
import com.solvivia.server.function.order.OrderDetailActivity
import com.solvivia.server.function.wallet.BillDetailActivity
import com.solvivia.server.function.wallet.ModifyReceiveAccountActivity
import com.solvivia.server.function.wallet.WalletActivity
import com.solvivia.server.function.wallet.WalletListActivity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

class WalletJobsTest : AppTest() {
    /**
     * Every screen tested here shows its rows in a RecyclerView with the id recy.
     */
    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.recy)

    private fun rows(a: Activity, n: Int): RecyclerView {
        // Waits until the adapter holds at least n items and at least one row is laid out, so the
        // returned list can be tapped at getChildAt(0). A missing adapter counts as zero items.
        waitUntil("$n rows") { (list(a).adapter?.itemCount ?: 0) >= n && list(a).childCount > 0 }
        return list(a)
    }

    /**
     * Types a code into the et_code box found under root. That box sits both in the payment dialog
     * and on the password screens.
     */
    private fun typeCode(root: android.view.View, code: String) = root.findViewById<EditText>(R.id.et_code).setText(code)

    /** Balance and card show; with a withdrawal password set, "申请提现" opens the withdrawal with the balance. */
    @Test
    fun seeMyWallet() {
        loginAs(TECHNICIAN)
        val wallet = start(WalletActivity::class.java)
        // Waiting for the password flag as well as the balance makes the title2 tap open the
        // withdrawal. Without a password the same tap shows the set-password dialog instead, as in
        // setTheWithdrawalPassword.
        waitUntil("balance") { wallet.findViewById<TextView>(R.id.content).text == "1055.00" && wallet.withdrawalPassword }
        assertTrue(visibleTexts(rows(wallet, 1)).contains("中国工商银行"))
        click(wallet.findViewById(R.id.title2))
        val apply = next(ExtractApplyActivity::class.java)
        // The wallet passes its balance on, and the withdrawal screen shows it as the amount
        // available.
        assertEquals("可提现金额1055.00元", apply.findViewById<TextView>(R.id.extractValue).text.toString())
    }

    /** The bill list with its totals, and one income bill's detail and its order. */
    @Test
    fun seeBills() {
        loginAs(TECHNICIAN)
        val bills = start(WalletListActivity::class.java)
        // The list must hold at least ten bills, and the first is an income bill of 120.00.
        click(rows(bills, 10).getChildAt(0))
        assertEquals("收入1255.00元", bills.findViewById<TextView>(R.id.income).text.toString())
        val detail = next(BillDetailActivity::class.java)
        waitUntil("bill") { detail.findViewById<TextView>(R.id.totalPrice).text == "120.00" }
        assertTrue(visibleTexts(detail).containsAll(listOf("故障维修", "IN2024000105")))
        click(detail.findViewById(R.id.item2Order))
        // The bill's order link starts the order detail for order 105.
        assertEquals(105, started(OrderDetailActivity::class.java).getIntExtra("orderId", 0))
    }

    /** Picks the card, gives an amount and the password; the server takes the money from the balance. */
    @Test
    fun withdrawToABankCard() {
        loginAs(TECHNICIAN)
        // The extractValue extra supplies the available balance, as the wallet would.
        val apply = start(ExtractApplyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExtractApplyActivity::class.java).putExtra("extractValue", "1055.00"))
        click(rows(apply, 1).getChildAt(0))
        // The account picker is started for a result. The test builds it from that intent, taps
        // its first card and delivers the picker's result back to the withdrawal screen.
        val pick = started(ExtractAccountSelectActivity::class.java)
        val select = start(ExtractAccountSelectActivity::class.java, pick)
        click(rows(select, 1).getChildAt(0))
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).resultIntent)
        // No amount has been typed yet, so the first tap only warns.
        click(apply.findViewById(R.id.btn))
        waitForToast("请输入提现金额")
        apply.findViewById<EditText>(R.id.editValue).setText("100")
        click(apply.findViewById(R.id.btn))
        // No confirm tap follows, because typing the six-digit code alone carries the flow on to
        // the result screen.
        typeCode(latestDialog()!!.window!!.decorView, "123456")
        next(ExtractResultActivity::class.java)
        // 1055.00 minus the 100 withdrawn leaves 955.00.
        assertEquals("955.00", server.row("wallets", 1)!!["balance"].asString)
    }

    /** With five withdrawals made this month, the screen shows the fee that the server charges for the sixth. */
    @Test
    fun withdrawalFeeAfterFiveThisMonth() {
        loginAs(TECHNICIAN)
        val api = KRetrofitFactory.createService(Api::class.java)
        // Counts this month's withdrawals, with searchDate set to the current year and month as
        // six digits.
        val month = mutableMapOf<String, Any>("userId" to 1, "searchDate" to SimpleDateFormat("yyyyMM").format(Date()))
        // Tops the month up to exactly five withdrawals of 1 each. If two exist, this runs three
        // times; if five or more exist, the repeat count is zero or negative and nothing runs.
        repeat(5 - api.countExtractNum(month).execute().body()!!.data!!) {
            api.startExtractRx(mutableMapOf<String, Any>("userId" to 1, "bankCardId" to "1", "amount" to "1", "extractPass" to "123456")).blockingFirst()
        }
        val apply = start(ExtractApplyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExtractApplyActivity::class.java).putExtra("extractValue", "1055.00"))
        // With five withdrawals already made, the sixth is charged 2.00.
        waitUntil("the fee") { apply.findViewById<TextView>(R.id.extractFeeTip).text == "本次提现费用：¥2.00(每月前5次免费)" }
    }

    /** The withdrawal records and one withdrawal's detail. */
    @Test
    fun seeWithdrawalRecords() {
        loginAs(TECHNICIAN)
        val records = start(ExtractRecordListActivity::class.java)
        // The first record is a paid withdrawal of 200.00.
        assertTrue(visibleTexts(rows(records, 1)).containsAll(listOf("-200.00", "已打款")))
        click(list(records).getChildAt(0))
        val detail = next(ExtraceDetailActivity::class.java)
        // The detail's notice reads 打款成功 once the record has loaded.
        waitUntil("detail") { detail.findViewById<TextView>(R.id.tv_notice).text == "打款成功" }
        assertEquals("张师傅", detail.findViewById<TextView>(R.id.tv_name1).text.toString())
    }

    /** Chooses a bank, gives the holder and a card number; the server holds the new card. */
    @Test
    fun addABankCard() {
        loginAs(TECHNICIAN)
        val add = start(AddReceiveAccountActivity::class.java)
        click(add.findViewById(R.id.btnConfirmAdd))
        waitForToast("请选择银行")
        click(add.findViewById(R.id.chooseBank))
        val pick = started(BankSelectActivity::class.java)
        // The bank picker is only created here, so its confirm can be tapped before the bank list
        // arrives. The rest of its lifecycle runs at the next step.
        val ctl = Robolectric.buildActivity(BankSelectActivity::class.java, pick).create()
        // a tap on confirm before the list has come picks nothing, and the screen still works
        click(ctl.get().findViewById(R.id.tv_confrom))
        val banks = ctl.start().postCreate(null).resume().visible().get()
        // The first of the three banks is 中国工商银行, stored as bankId 1.
        click(rows(banks, 3).getChildAt(0))
        click(banks.findViewById(R.id.tv_confrom))
        add.findViewById<EditText>(R.id.editUserName).setText("张师傅")
        add.findViewById<EditText>(R.id.editCardNumber).setText("6217000010012345670")
        // The picked bank comes back as the picker's result, after the holder name and card number
        // are typed.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).resultIntent)
        assertEquals("中国工商银行", add.findViewById<TextView>(R.id.chooseBankText).text.toString())
        click(add.findViewById(R.id.btnConfirmAdd))
        // The rejected and the accepted card numbers differ only in their last digit.
        waitForToast("请输入正确的银行卡号")
        add.findViewById<EditText>(R.id.editCardNumber).setText("6217000010012345677")
        click(add.findViewById(R.id.btnConfirmAdd))
        waitForToast("添加成功")
        // The newly added card is the last row of the table.
        val card = server.table("bankCards").last().asJsonObject
        assertEquals("6217000010012345677", card["bankCardNo"].asString)
        assertEquals(1, card["bankId"].asInt)
    }

    /** From the card list, changes the holder's name of a card. */
    @Test
    fun modifyABankCard() {
        loginAs(TECHNICIAN)
        val cards = start(BankCardListActivity::class.java)
        click(rows(cards, 1).getChildAt(0))
        val modify = next(ModifyReceiveAccountActivity::class.java)
        val name = modify.findViewById<EditText>(R.id.editUserName)
        waitUntil("card") { name.text.toString() == "张师傅" }
        // An empty holder name must be refused before anything is saved.
        name.setText("")
        click(modify.findViewById(R.id.btnConfirmAdd))
        waitForToast("请输入持卡人姓名")
        name.setText("张大师傅")
        click(modify.findViewById(R.id.btnConfirmAdd))
        waitForToast("修改成功")
        assertEquals("张大师傅", server.row("bankCards", 1)!!["accountName"].asString)
    }

    /** In delete mode, selects the card and deletes it after confirming. */
    @Test
    fun deleteBankCards() {
        loginAs(TECHNICIAN)
        val cards = start(BankCardListActivity::class.java)
        rows(cards, 1)
        // title2 switches the list into delete mode. Deleting with nothing selected warns first.
        click(cards.findViewById(R.id.title2))
        click(cards.findViewById(R.id.btn))
        waitForToast("请选择要删除的银行卡")
        click(list(cards).getChildAt(0))
        click(cards.findViewById(R.id.btn))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("删除成功")
        // Deleting the only card leaves the table empty.
        assertEquals(0, server.table("bankCards").size())
    }

    /** Without a withdrawal password the wallet leads to setting one, typed twice. */
    @Test
    fun setTheWithdrawalPassword() {
        // MANAGER's wallet has a balance of 0.00 and no withdrawal password.
        loginAs(MANAGER)
        val wallet = start(WalletActivity::class.java)
        waitUntil("balance") { wallet.findViewById<TextView>(R.id.content).text == "0.00" }
        click(wallet.findViewById(R.id.title2))
        // Confirming the dialog leads to the first set-password screen.
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        val first = next(NewsetWithdrawalPasswordActivity::class.java)
        // A four-digit code is refused; the six-digit code is accepted.
        typeCode(first.findViewById(R.id.password), "2580")
        click(first.findViewById(R.id.btnManageAccount))
        waitForToast("请输入提现密码!")
        typeCode(first.findViewById(R.id.password), "258025")
        click(first.findViewById(R.id.btnManageAccount))
        val second = next(NewsetWithdrawalPasswordSecActivity::class.java)
        typeCode(second.findViewById(R.id.password), "258026")
        click(second.findViewById(R.id.btnManageAccount))
        // The second screen compares its entry with the first one and refuses 258026 against
        // 258025.
        waitForToast("提现密码两次设置不一致，请重新输入提现密码")
        typeCode(second.findViewById(R.id.password), "258025")
        click(second.findViewById(R.id.btnManageAccount))
        waitForToast("提现密码设置成功！")
        // The new password is stored on wallet 2's _extractPass field.
        assertEquals("258025", server.row("wallets", 2)!!["_extractPass"].asString)
    }

    /** "forgot" on the change-password screen; an SMS code proves the phone, then a new password is set. */
    @Test
    fun resetAForgottenWithdrawalPassword() {
        loginAs(TECHNICIAN)
        // The withdrawalPassword extra opens the screen as a change form, which offers the forgot
        // link.
        val change = start(NewsetWithdrawalPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewsetWithdrawalPasswordActivity::class.java).putExtra("withdrawalPassword", true))
        click(change.findViewById(R.id.tv_forgetPassword))
        val reset = next(forgetWithdrawalPasswordActivity::class.java)
        val mobile = reset.findViewById<EditText>(R.id.mobile)
        // The phone field comes prefilled with the logged-in technician's number.
        assertEquals(TECHNICIAN, mobile.text.toString())
        click(reset.findViewById(R.id.getVerificationCode))
        // The SMS code is read from the server's record of sent codes.
        waitUntil("SMS code") { server.smsCode(TECHNICIAN) != null }
        reset.findViewById<EditText>(R.id.password).setText(server.smsCode(TECHNICIAN))
        // Clearing the phone makes the submit warn with the app's empty-mobile string.
        mobile.setText("")
        click(reset.findViewById(R.id.btnLogin))
        waitForToast(reset.getString(R.string.tips_empty_mobile))
        mobile.setText(TECHNICIAN)
        click(reset.findViewById(R.id.btnLogin))
        val second = next(NewsetWithdrawalPasswordSecActivity::class.java)
        typeCode(second.findViewById(R.id.password), "654321")
        click(second.findViewById(R.id.btnManageAccount))
        waitForToast("提现密码设置成功！")
        // After the reset, TECHNICIAN's wallet 1 holds the new password.
        assertEquals("654321", server.row("wallets", 1)!!["_extractPass"].asString)
    }
}
