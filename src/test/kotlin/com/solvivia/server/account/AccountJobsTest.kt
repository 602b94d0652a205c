/*
 * Runs Robolectric tests of the account flows end to end against the StandInServer that AppTest
 * starts fresh for each test. Each test drives real screens by typing into fields and clicking
 * views. It then idles the main looper until an expected toast, dialog or started screen appears,
 * and finally checks the rows the server stored. Helpers here fill fields and force list layout so
 * rows exist. They also answer the picture picker with a file the server holds and read private
 * activity fields by reflection to tell when uploads have finished. The tests rely on the seeded
 * data: row 1 is the TECHNICIAN user, row 2 the MANAGER, row 3 the third number used below, and
 * every issued SMS code is 1234.
 */
package com.solvivia.server.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvivia.server.AppTest
import com.solvivia.server.R
import com.solvivia.server.function.account.AccountActivity
import com.solvivia.server.function.account.AccountResetPasswordActivity
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.login.NewPasswordActivity
import com.solvivia.server.function.login.ResetLoginPasswordActivity
import com.solvivia.server.function.login.WxCodeLoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.person.AboutUsActivity
import com.solvivia.server.function.person.ChooseBaseUrlActivity
import com.solvivia.server.function.person.FeedBackActivity
import com.solvivia.server.function.person.PersionRealWaitingActivity
import com.solvivia.server.function.person.PersionSetActivity
import com.solvivia.server.function.person.QualificationActivity
import com.solvivia.server.function.person.RealPersionActivity
import com.solvivia.server.function.person.RealPersionNextActivity
import com.solvivia.server.function.person.SetActivity
import com.solvivia.server.function.receiving.AddressActivity
import com.solvivia.server.function.receiving.ChooseAddressListActivity
import com.solvivia.server.function.splash.GuideActivity
import com.solvivia.server.http.retrofit.HostInterceptor
import com.solvivia.server.utils.QiNiuUtils
import com.solvivia.server.utils.SharedPreferencesUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.solvivia.server.webview.WebViewActivity
import com.solvivia.server.wxapi.WXEntryActivity
import com.solvivia.standin.StandInServer
import com.tencent.mm.opensdk.modelmsg.SendAuth

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountJobsTest : AppTest() {
    /**
     * This is a getter because Robolectric creates a new application for each test, so a value
     * cached in a field could point at an earlier one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's next start of a screen given by action, not class. */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    /**
     * After setting the text, the main looper is idled so that anything the screen posts in
     * reaction, such as enabling a button, has run before the test continues.
     */
    private fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Declining the privacy terms closes the guide; agreeing and finishing the pages opens the log-in. */
    @Test
    fun firstRunGuideAsksConsentThenOpensLogin() {
        // Declining the consent dialog must finish the guide. A second guide is built afterwards
        // because this one is gone.
        val declined = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        waitUntil("the consent dialog") { latestDialog()?.isShowing == true }
        click(latestDialog()!!.findViewById(R.id.tv_cancel))
        assertTrue(declined.isFinishing)

        // The second guide's dialog is now the latest dialog, so latestDialog refers to it from
        // here on.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        waitUntil("the consent dialog") { latestDialog()?.isShowing == true }
        assertEquals("用户协议与隐私政策", latestDialog()!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // Agreeing must also set the map SDK's privacy flag, which the next assertion checks.
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        assertTrue(com.amap.api.maps.MapsInitializer.isPrivacyAgreed())
        // The pager is set straight to index 2 instead of being swiped. The go button is only
        // shown on that page, so the test waits until it is visible before clicking.
        guide.findViewById<ViewPager2>(R.id.vp_main).currentItem = 2
        waitUntil("the last page") { guide.findViewById<TextView?>(R.id.btn_go)?.isShown == true }
        click(guide.findViewById(R.id.btn_go))
        started(LoginActivity::class.java)
        // Finishing the guide must store FirstRun as true in the login_config preferences. The
        // default of false makes an unset value fail.
        assertTrue(SharedPreferencesUtils.getBoolean(app, "login_config", "FirstRun", false))
        assertTrue(guide.isFinishing)
    }

    /** SMS-code log-in: a code is sent, a missing code is refused, the right one logs in. */
    @Test
    fun logInWithSmsCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.mobile, TECHNICIAN)
        // Sending a code needs only the mobile number. The server keeps the code for each number,
        // and smsCode reads it back.
        click(login.findViewById(R.id.getVerificationCode))
        waitForToast(login.getString(R.string.send_success))
        assertEquals("1234", server.smsCode(TECHNICIAN))
        // With the agreement ticked, the code is the only missing input, so the expected toast is
        // the empty-code tip.
        login.findViewById<CheckBox>(R.id.cb_read).isChecked = true
        click(login.findViewById(R.id.btnLogin))
        waitForToast(login.getString(R.string.tips_empty_opt))

        // On this screen the code field has the id password. Typing the issued code 1234 there
        // lets the log-in succeed.
        type(login, R.id.password, "1234")
        click(login.findViewById(R.id.btnLogin))
        waitForToast(login.getString(R.string.login_success))
        // started consumes the home-screen intent from Robolectric's list of started activities.
        // The stored log-in state is checked after that.
        started(MainHomeActivity::class.java)
        assertTrue(LoginManager.getInstance().getLoginStatus(app))
    }

    /**
     * Delivers a successful WeChat authorisation response directly to WXEntryActivity; errCode 0
     * means success. The code decides which account the server returns: in these tests "wx-code-2"
     * leads to user 2, and "new-wechat-code" leads to an account with no phone.
     */
    private fun wechatAnswers(code: String): WXEntryActivity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
        return entry
    }

    /** Without WeChat the log-in screen says so; WeChat's answer for a bound account logs that account in. */
    @Test
    fun logInWithWechat() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.cb_read).isChecked = true
        // The WeChat app is not installed under Robolectric, so the button only shows the
        // not-installed toast. The authorisation response is then injected by wechatAnswers.
        click(login.findViewById(R.id.wx_login))
        waitForToast(login.getString(R.string.Wx_not_install))

        wechatAnswers("wx-code-2")
        // peekNextStartedActivity looks at the next start without consuming it, so started can
        // still find the home screen afterwards.
        waitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        started(MainHomeActivity::class.java)
        assertEquals("2", LoginManager.getInstance().getUserId(app))
    }

    /** A WeChat account bound to no phone binds one by SMS code and logs in, to the IM too. */
    @Test
    fun bindPhoneOnFirstWechatLogin() {
        // The IM SDK is logged out first, so that a later loginUser of "3" can only come from this
        // log-in and not from an earlier test.
        V2TIMManager.getInstance().logout(object : V2TIMCallback { override fun onSuccess() {}; override fun onError(code: Int, desc: String?) {} })
        wechatAnswers("new-wechat-code")
        waitUntil("the bind screen") { shadowOf(app).peekNextStartedActivity() != null }
        // next takes the bind screen's intent as the app issued it and starts that screen from it.
        val bind = next(WxCodeLoginActivity::class.java)
        click(bind.findViewById(R.id.getVerificationCode))
        // Asking for a code before a number is typed must be refused with the empty-mobile tip.
        waitForToast(bind.getString(R.string.tips_empty_mobile))
        type(bind, R.id.mobile, "13800000003")
        click(bind.findViewById(R.id.getVerificationCode))
        waitForToast(bind.getString(R.string.send_success))
        type(bind, R.id.password, "1234")
        click(bind.findViewById(R.id.btnLogin))
        waitForToast(bind.getString(R.string.login_success))
        started(MainHomeActivity::class.java)
        // Binding creates row 3 and stores a WeChat openid on it; only the openid's leading "o" is
        // checked.
        assertTrue(server.row("users", 3)!!.get("openid").asString.startsWith("o"))
        waitUntil("the IM log-in") { V2TIMManager.getInstance().loginUser == "3" }
    }

    /** A forgotten password is reset by SMS code; too short a new password is refused. */
    @Test
    fun resetForgottenPassword() {
        val reset = Robolectric.buildActivity(ResetLoginPasswordActivity::class.java).setup().get()
        // Without a type extra, the screen opens in forgotten-password mode, and the title checked
        // here shows that.
        assertEquals("忘记密码", reset.findViewById<TextView>(R.id.title).text.toString())
        type(reset, R.id.mobile, TECHNICIAN)
        click(reset.findViewById(R.id.getVerificationCode))
        waitForToast(reset.getString(R.string.send_success))
        type(reset, R.id.password, "1234")
        click(reset.findViewById(R.id.btnLogin))
        // The test waits with a peek so that next can consume the new-password intent itself.
        waitUntil("the new-password screen") { shadowOf(app).peekNextStartedActivity() != null }
        val newPassword = next(NewPasswordActivity::class.java)
        // A 3-character password is shorter than the 6-character minimum named in the expected
        // tip, so it must be refused.
        type(newPassword, R.id.password, "123")
        click(newPassword.findViewById(R.id.btnManageAccount))
        waitForToast("请输入长度大于等于6位的登录密码")
        type(newPassword, R.id.password, "654321")
        click(newPassword.findViewById(R.id.btnManageAccount))
        waitForToast("登录密码设置成功")
        // The server's _password field on row 1 must now hold the new value.
        assertEquals("654321", server.row("users", 1)!!.get("_password").asString)
    }

    /** The phone number is changed after proving the old one, then the new one, by SMS code. */
    @Test
    fun changePhoneNumber() {
        loginAs(TECHNICIAN)
        // The "修改手机号" type extra puts the same screen into change-phone mode, which fills in the
        // logged-in number. The assertion on the next line checks that.
        val old = Robolectric.buildActivity(ResetLoginPasswordActivity::class.java,
            Intent(app, ResetLoginPasswordActivity::class.java).putExtra("type", "修改手机号")).setup().get()
        assertEquals(TECHNICIAN, old.findViewById<EditText>(R.id.mobile).text.toString())
        click(old.findViewById(R.id.getVerificationCode))
        waitForToast(old.getString(R.string.send_success))
        type(old, R.id.password, "1234")
        click(old.findViewById(R.id.btnLogin))
        waitUntil("the new-phone step") { shadowOf(app).peekNextStartedActivity() != null }
        // The second step is the same activity again, started from the app's own intent with an
        // empty number field.
        val new = next(ResetLoginPasswordActivity::class.java)
        assertEquals("", new.findViewById<EditText>(R.id.mobile).text.toString())
        type(new, R.id.mobile, "13900000009")
        // With a number typed but no code, the confirm button must stay disabled.
        assertTrue(!new.findViewById<TextView>(R.id.btnLogin).isEnabled)
        ShadowToast.reset() // the first step's toast reads the same
        click(new.findViewById(R.id.getVerificationCode))
        waitForToast(new.getString(R.string.send_success))
        type(new, R.id.password, "1234")
        click(new.findViewById(R.id.btnLogin))
        waitForToast("新手机号设置成功")
        // accountId on row 1 must now hold the new number.
        assertEquals("13900000009", server.row("users", 1)!!.get("accountId").asString)
    }

    /** The account password is changed; a wrong old password is refused by the server. */
    @Test
    fun changeAccountPassword() {
        loginAs(TECHNICIAN)
        val screen = Robolectric.buildActivity(AccountResetPasswordActivity::class.java).setup().get()
        // On this screen the mobile field takes the old password. 000000 does not match PASSWORD,
        // so the server refuses the change.
        type(screen, R.id.mobile, "000000")
        type(screen, R.id.password, "abcdef")
        type(screen, R.id.re_password, "abcdef")
        click(screen.findViewById(R.id.btnLogin))
        waitForToast("原密码错误")
        // Only the old password is retyped. The new and repeated passwords keep the values typed
        // above.
        type(screen, R.id.mobile, PASSWORD)
        click(screen.findViewById(R.id.btnLogin))
        waitForToast("账号密码修改成功!")
        assertEquals("abcdef", server.row("users", 1)!!.get("_password").asString)
    }

    /** A bound WeChat is unbound after confirming; binding again goes through WeChat's answer. */
    @Test
    fun unbindAndBindWechat() {
        loginAs(MANAGER)
        // The id extra passes the openid that is already bound, so the screen opens showing the
        // account as bound.
        val account = Robolectric.buildActivity(AccountActivity::class.java,
            Intent(app, AccountActivity::class.java).putExtra("id", "oWx000000000000000000000002")).setup().get()
        val label = account.findViewById<TextView>(R.id.tv_bind)
        assertEquals("已绑定", label.text.toString())
        // Tapping the third-party row while the account is bound asks for confirmation before
        // unbinding.
        click(account.findViewById(R.id.third_account))
        assertEquals("确定解绑微信账号吗?", latestDialog()!!.findViewById<TextView>(R.id.content).text.toString())
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("解除绑定成功")
        assertEquals("未绑定", label.text.toString())
        // Unbinding sets row 2's openid to an empty string instead of removing the field.
        assertEquals("", server.row("users", 2)!!.get("openid").asString)

        // Tapping while unbound tries to start WeChat, which is not installed here. The response
        // is therefore injected, and "wx-code-2" binds the same openid back to row 2.
        click(account.findViewById(R.id.third_account))
        waitForToast(account.getString(R.string.Wx_not_install))
        wechatAnswers("wx-code-2")
        waitForToast("绑定微信成功")
        assertEquals("已绑定", label.text.toString())
        assertEquals("oWx000000000000000000000002", server.row("users", 2)!!.get("openid").asString)
    }

    /** Cancelling the account, once confirmed, logs out to the log-in screen. */
    @Test
    fun cancelAccount() {
        loginAs(TECHNICIAN)
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        click(account.findViewById(R.id.cancellation_user))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        // After the cancellation succeeds, the app must log out locally and open the log-in
        // screen, and the server must mark row 1 as _cancelled.
        waitForToast("申请注销成功")
        started(LoginActivity::class.java)
        assertTrue(!LoginManager.getInstance().getLoginStatus(app))
        assertTrue(server.row("users", 1)!!.get("_cancelled").asBoolean)
    }

    /** Logging out, once confirmed, clears the login and opens the log-in screen. */
    @Test
    fun logOut() {
        loginAs(TECHNICIAN)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        click(set.findViewById(R.id.btnout))
        assertEquals("确定要退出登录吗?", latestDialog()!!.findViewById<TextView>(R.id.content).text.toString())
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        started(LoginActivity::class.java)
        assertTrue(!LoginManager.getInstance().getLoginStatus(app))
        // Logging out must also clear the stored token to an empty string and finish the settings
        // screen.
        assertEquals("", LoginManager.getInstance().getToken(app))
        assertTrue(set.isFinishing)
    }

    /** Runs a layout pass so a list's rows exist, and returns row [i]'s view. */
    private fun row(list: RecyclerView, i: Int): View {
        // RecyclerView creates row views only during layout, so a fixed 1080 by 1920 measure and
        // layout pass is forced here. findViewHolderForAdapterPosition returns null, which fails
        // the !! check, for a row that did not fit into that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Answers the picture picker the screen opened with one picture: the server's seed file [name]. */
    private fun pickPicture(a: Activity, name: String) {
        // The picture is written into the activity's cache directory using bytes the server holds,
        // so the upload that follows sends real file content.
        val file = File(a.cacheDir, name).apply { writeBytes(server.file(name)!!) }
        // The screen must already have started the picker for a result. That request's intent is
        // answered with a PictureSelector result holding one LocalMedia.
        val request = shadowOf(a).nextStartedActivityForResult
        val media = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png" }
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** The nickname and avatar are changed; an emptied nickname is refused. */
    @Test
    fun editNicknameAndAvatar() {
        loginAs("13800000003")
        val edit = Robolectric.buildActivity(PersionSetActivity::class.java, Intent(app, PersionSetActivity::class.java)
            .putExtra("imgUrl", "").putExtra("name", "王师傅").putExtra("status", -1)).setup().get()
        // iv_del empties the nickname field, so saving through title2 is then refused with the
        // set-nickname tip.
        click(edit.findViewById(R.id.iv_del))
        click(edit.findViewById(R.id.title2))
        waitForToast("请设置昵称")
        type(edit, R.id.et_name, "王工")
        // The screen's upload token must be present before the picture is picked, because the
        // upload uses it.
        uploadToken(edit)
        click(edit.findViewById(R.id.iv_person_icon))
        pickPicture(edit, "example.png")
        // imageQiNiuUrl becomes a server address only once the avatar upload has finished.
        waitUntil("the avatar upload") { uploaded(edit, "imageQiNiuUrl") }
        click(edit.findViewById(R.id.title2))
        waitUntil("the profile saved") { edit.isFinishing }
        val user = server.row("users", 3)!!
        assertEquals("王工", user.get("name").asString)
        // The stored defaultImg is a server address. The part after the base url and slash must
        // name a file the server actually holds.
        assertTrue(server.file(user.get("defaultImg").asString.substringAfter(server.baseUrl() + "/")) != null)
    }

    /** Waits for the upload token that the screen fetches when it opens (a user picks well after that). */
    private fun uploadToken(a: Activity) = waitUntil("the upload token") {
        // Reads the private uploadImageToken field by reflection, so renaming that field in the
        // screens breaks these tests.
        a.javaClass.getDeclaredField("uploadImageToken").apply { isAccessible = true }.get(a) != null
    }

    /** Whether the screen's field [name] holds an address on the server: its upload has finished. */
    private fun uploaded(a: Activity, name: String) = a.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(a)
        .let { if (it is Array<*>) it.toList() else listOf(it) }.all { (it as String).startsWith(server.baseUrl()) }

    /** The Me tab shows the profile, balance, real-name badge and the rows the permissions allow. */
    @Test
    fun meTabShowsProfile() {
        loginAs(MANAGER)
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        // The bottom bar's first child holds the tab views, and child 2 is the Me tab.
        val tabs = home.findViewById<ViewGroup>(R.id.tabBottom).getChildAt(0) as ViewGroup
        click(tabs.getChildAt(2))
        // The lookup is nullable because the profile views only exist after the Me tab's content
        // is created.
        waitUntil("the profile") { home.findViewById<TextView?>(R.id.tv_user_name)?.text.toString() == "李经理" }
        waitUntil("the balance") { home.findViewById<TextView>(R.id.tv_money).text.toString() == "0.00" }
        assertEquals("已认证", home.findViewById<TextView>(R.id.tv_review).text.toString())
        // The MANAGER user's permissions make the nearby-buy and warehouse rows visible.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.near_buy).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.werahouse_manager).visibility)
        click(home.findViewById(R.id.safety))
        val account = started(AccountActivity::class.java)
        // The account screen receives the user's bound openid as its id extra.
        assertEquals("oWx000000000000000000000002", account.getStringExtra("id"))
    }

    /** Settings clear the cache, show the notification state, keep the privacy switch and open the agreements. */
    @Test
    fun settings() {
        loginAs(TECHNICIAN)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals("已开启", set.findViewById<TextView>(R.id.tv_goto_authen).text.toString())
        click(set.findViewById(R.id.user))
        // The notification row leaves the app for system settings, so only the action of the
        // started intent is checked.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextIntent().action)
        click(set.findViewById(R.id.clear))
        assertEquals("确定要清除所有缓存吗?", latestDialog()!!.findViewById<TextView>(R.id.content).text.toString())
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("缓存已清除!")
        assertEquals("0KB", set.findViewById<TextView>(R.id.tv_clear_del).text.toString())
        click(set.findViewById(R.id.sc_btn))
        // sc_btn must turn the "private" preference off. The default of true makes an unset value
        // fail the check.
        assertTrue(!SharedPreferencesUtils.getBoolean(app, "private", "private", true))
        click(set.findViewById(R.id.about))
        val about = next(AboutUsActivity::class.java)
        click(about.findViewById(R.id.tv_user2))
        val web = started(WebViewActivity::class.java)
        // The privacy link on the about screen opens WebViewActivity with a url ending in the
        // privacy page's file name.
        assertTrue(web.getStringExtra("url")!!.endsWith("app_privacy_repair.html"))
    }

    /** Feedback is sent with its type and text; an empty text is refused. */
    @Test
    fun sendFeedback() {
        loginAs(TECHNICIAN)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        click(set.findViewById(R.id.set))
        val feedback = next(FeedBackActivity::class.java)
        click(feedback.findViewById(R.id.btnconform))
        waitForToast("请填写反馈内容")
        // tv_type_2 selects feedback type 2, which the stored row must carry as "2".
        click(feedback.findViewById(R.id.tv_type_2))
        type(feedback, R.id.et_contant, "扫码页面偶尔打不开")
        click(feedback.findViewById(R.id.btnconform))
        waitForToast("提交成功")
        val sent = server.table("feedbacks").last().asJsonObject
        assertEquals("扫码页面偶尔打不开", sent.get("content").asString)
        assertEquals("2", sent.get("type").asString)
        // userId 1 is the logged-in TECHNICIAN user.
        assertEquals("1", sent.get("userId").asString)
    }

    /** A newer version on the server offers the update, which opens the app market. */
    @Test
    fun checkForUpdate() {
        loginAs(TECHNICIAN)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        click(set.findViewById(R.id.customer))
        // The server offers version V9.9.9. The update dialog's texts are found in the activity
        // window's views, and its commit button is looked up there as well.
        waitUntil("the update offer") { visibleTexts(set).contains("V9.9.9") }
        assertTrue(visibleTexts(set).contains("1. 优化工单列表\n2. 修复已知问题"))
        click(set.window.decorView.findViewById(R.id.versionchecklib_version_dialog_commit))
        // Committing starts an intent whose data contains this app's package, the market page that
        // opens.
        assertTrue(nextIntent().data.toString().contains("com.solvivia.server"))
    }

    /** The address list shows the user's addresses; one is deleted after confirming; in pick mode a tap chooses one. */
    @Test
    fun listChooseAndDeleteAddresses() {
        loginAs(TECHNICIAN)
        // This instance receives selectAddress as true and is used for deleting. The instance
        // below, without the extra, is the one that a row tap finishes.
        val manage = Robolectric.buildActivity(ChooseAddressListActivity::class.java,
            Intent(app, ChooseAddressListActivity::class.java).putExtra("selectAddress", true)).setup().get()
        val list = manage.findViewById<RecyclerView>(R.id.recy)
        // The TECHNICIAN user starts with two addresses; the one in row 1 is checked and then
        // deleted.
        waitUntil("the addresses") { list.adapter!!.itemCount == 2 }
        assertEquals("世纪大道8号", row(list, 1).findViewById<TextView>(R.id.tv_address).text.toString())
        click(row(list, 1).findViewById(R.id.iv_delect))
        click(latestDialog()!!.findViewById(R.id.tv_veritl))
        waitForToast("地址删除成功")
        waitUntil("the shorter list") { list.adapter!!.itemCount == 1 }
        // After the delete, the server must have no address with id 2.
        assertEquals(null, server.row("addresses", 2))

        val pick = Robolectric.buildActivity(ChooseAddressListActivity::class.java).setup().get()
        val rows = pick.findViewById<RecyclerView>(R.id.recy)
        waitUntil("the addresses") { rows.adapter!!.itemCount == 1 }
        // In this mode, tapping a row chooses that address and finishes the list.
        click(row(rows, 0))
        assertTrue(pick.isFinishing)
    }

    /** An address is added with the area picker (a short phone is refused) and then edited. */
    @Test
    fun addAndEditAddress() {
        loginAs("13800000003")
        val list = Robolectric.buildActivity(ChooseAddressListActivity::class.java).setup().get()
        click(list.findViewById(R.id.btn_add_address))
        val add = next(AddressActivity::class.java)
        type(add, R.id.et_name, "王师傅")
        // A 7-digit phone number must be refused with the correct-phone tip.
        type(add, R.id.et_phone, "1380000")
        click(add.findViewById(R.id.btnout))
        waitForToast("请输入正确的手机号")
        type(add, R.id.et_phone, "13800000003")
        // safety opens the area picker dialog.
        click(add.findViewById(R.id.safety))
        val picker = latestDialog()!!
        val places = ArrayList<String>()
        // The picker shows three levels one after another. Each pass finds the current ListView,
        // records the text of its first entry and taps it, so places ends up holding the three
        // chosen names in order.
        repeat(3) {
            val lv = findList(picker.window!!.decorView)!!
            places.add(lv.adapter.getItem(0).toString())
            shadowOf(lv).performItemClick(0)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // The area field shows the three names joined with no separator.
        assertEquals(places.joinToString(""), add.findViewById<TextView>(R.id.tv_area).text.toString())
        type(add, R.id.et_address, "人民大道200号")
        click(add.findViewById(R.id.tv_label_1))
        click(add.findViewById(R.id.btnout))
        waitForToast("添加地址成功")
        val saved = server.table("addresses").last().asJsonObject
        // places[1], the second level, is saved as receiverCity, and tapping tv_label_1 saves
        // label 1.
        assertEquals(places[1], saved.get("receiverCity").asString)
        assertEquals(1, saved.get("label").asInt)

        // The list screen refreshes after the add and lists this user's single address.
        waitUntil("the new address listed") { list.findViewById<RecyclerView>(R.id.recy).adapter!!.itemCount == 1 }
        click(row(list.findViewById(R.id.recy), 0).findViewById(R.id.tv_correct))
        val edit = next(AddressActivity::class.java)
        assertEquals("人民大道200号", edit.findViewById<EditText>(R.id.et_address).text.toString())
        type(edit, R.id.et_address, "人民大道201号")
        click(edit.findViewById(R.id.btnout))
        waitForToast("地址修改成功")
        // The edit must update the same address, found by the id saved above.
        assertEquals("人民大道201号", server.row("addresses", saved.get("id").asInt)!!.get("receiverAddress").asString)
    }

    /**
     * Searches depth-first and returns the first ListView under v, or null when there is none.
     */
    private fun findList(v: View): ListView? = when (v) {
        is ListView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    /** The host switch (rows name fixed hosts, so the field the rows set is set to a second loopback server) moves the next request. */
    @Test
    fun switchBackendHost() {
        val choose = Robolectric.buildActivity(ChooseBaseUrlActivity::class.java).setup().get()
        val rows = choose.findViewById<RecyclerView>(R.id.rv_repair)
        // There are four host rows, and the first text in the last row is "生产环境".
        assertEquals(4, rows.adapter!!.itemCount)
        assertEquals("生产环境", visibleTexts(row(rows, 3)).first())
        // A second server is started on its own port so that the test can tell which server
        // received the request.
        val other = StandInServer.start(0)
        try {
            HostInterceptor.newHost = other.baseUrl()
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            type(login, R.id.mobile, TECHNICIAN)
            click(login.findViewById(R.id.getVerificationCode))
            waitForToast(login.getString(R.string.send_success))
            assertEquals("1234", other.smsCode(TECHNICIAN))
            // The code must exist only on the other server, which shows that the request followed
            // newHost.
            assertEquals(null, server.smsCode(TECHNICIAN))
        } finally {
            // other is stopped even when an assertion fails. newHost is set again by the next
            // test's setup.
            other.stop()
        }
    }

    /** Taps "相册" in the photo menu the screen opened and answers the picker with [name]. */
    private fun pickFromAlbum(a: Activity, name: String) {
        // The photo menu is the latest PopupWindow. Its rows are TextViews, as in
        // PhotoPopupWindow, and the album row is found by its text.
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        android.os.SystemClock.sleep(1000) // a user's pause: the picker ignores taps 0.6 s apart
        click((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "相册" })
        pickPicture(a, name)
    }

    /** Real-name verification: both ID photos are uploaded and read (OCR fills name and ID number), then e-signed. */
    @Test
    fun realNameVerification() {
        loginAs("13800000003")
        val real = Robolectric.buildActivity(RealPersionActivity::class.java).setup().get()
        click(real.findViewById(R.id.btnreal))
        // Submitting before any photo is chosen must be refused with the front-photo tip.
        waitForToast("请先上传身份证人像面")
        uploadToken(real)
        click(real.findViewById(R.id.iv_idcardup))
        pickFromAlbum(real, "idcard-front.png")
        // The back photo is picked through tv_idcarddown, a text view rather than the image view
        // used for the front.
        click(real.findViewById(R.id.tv_idcarddown))
        pickFromAlbum(real, "idcard-back.png")
        // The OCR result fills in the name and ID number. The test waits on the name, then checks
        // the number.
        waitUntil("the OCR answer") { real.findViewById<EditText>(R.id.ed_name).text.toString() == "张三" }
        assertEquals("110101199003071234", real.findViewById<EditText>(R.id.ed_idcard).text.toString())
        // imageQiNiuUrls is an array, and uploaded requires both of its entries to be server
        // addresses.
        waitUntil("both photos uploaded") { uploaded(real, "imageQiNiuUrls") }
        click(real.findViewById(R.id.btnreal))
        waitForToast("实名认证成功！")
        started(RealPersionNextActivity::class.java)
        assertTrue(server.row("users", 3)!!.get("isReal").asBoolean)
        // The last e-sign request must carry the same ID number that the OCR filled in.
        assertEquals("110101199003071234", server.table("esigns").last().asJsonObject.get("idNo").asString)
    }

    /** The verification result is shown; the qualification step (certificate photo) is applied for and then shows as waiting. */
    @Test
    fun verificationAndQualificationStatus() {
        loginAs(TECHNICIAN)
        val result = Robolectric.buildActivity(RealPersionNextActivity::class.java).setup().get()
        // The result screen shows the TECHNICIAN user's verified name and ID number as the server
        // returns them.
        waitUntil("the verified name") { result.findViewById<TextView>(R.id.ed_name).text.toString() == "张师傅" }
        assertEquals("310101199001011234", result.findViewById<TextView>(R.id.ed_idcard).text.toString())
        click(result.findViewById(R.id.btnreal))
        val prove = next(QualificationActivity::class.java)
        click(prove.findViewById(R.id.btnreal))
        waitForToast("请先上传电工证照片")
        // This screen relies on QiNiuUtils' shared prefix, so the test waits until it equals the
        // server's base url plus a slash.
        waitUntil("the upload token") { QiNiuUtils.prefix == server.baseUrl() + "/" }
        click(prove.findViewById(R.id.iv_idcardup))
        pickPicture(prove, "example.png")
        waitUntil("the certificate upload") { uploaded(prove, "electricianFileUrl") }
        click(prove.findViewById(R.id.btnreal))
        // The application is stored on row 1, and the test waits for its status to reach 0.
        waitUntil("the application sent") { server.row("users", 1)!!.getAsJsonObject("application")?.get("status")?.asInt == 0 }

        // A fresh waiting screen must then show the name and ID number of the application that was
        // sent.
        val waiting = Robolectric.buildActivity(PersionRealWaitingActivity::class.java).setup().get()
        waitUntil("the application shown") { waiting.findViewById<TextView>(R.id.tv_name1).text.toString() == "张师傅" }
        assertEquals("310101199001011234", waiting.findViewById<TextView>(R.id.tv_idcard1).text.toString())
    }
}
