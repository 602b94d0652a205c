/*
 * Routes each app start from the "FirstRun" flag in the "login_config" preferences: once it is
 * set, the screen only forwards and closes without showing anything, otherwise it fills the pager
 * with the three guide fragments.
 */
package com.solvivia.server.function.splash

import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.server.databinding.ActivityGuideBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.home.MainHomeActivity
import com.solvivia.server.function.login.LoginActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.splash.fragment.GuideFragment1
import com.solvivia.server.function.splash.fragment.GuideFragment2
import com.solvivia.server.function.splash.fragment.GuideFragment3
import com.solvivia.server.utils.SharedPreferencesUtils
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 启动页: the first run shows the three guide pages (privacy consent first); later starts go
 * straight to the home screen when logged in, else to the login screen.
 */
class GuideActivity : BaseActivity() {
    private lateinit var binding: ActivityGuideBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        super.initControls()
        // GuideFragment3 writes FirstRun once the guide is done.
        if (SharedPreferencesUtils.getBoolean(this, "login_config", "FirstRun", false)) {
            // Both the stored login status and a non-empty token are needed; a login flag with an
            // empty token still goes to the login screen.
            val loggedIn = LoginManager.getInstance().getLoginStatus(this)
                    && !TextUtils.isEmpty(LoginManager.getInstance().getToken(this))
            startActivity(Intent(this, if (loggedIn) MainHomeActivity::class.java else LoginActivity::class.java))
            // Finishing removes this screen from the back stack, so back does not return to it;
            // the return skips the pager setup.
            finish()
            return
        }
        // The pages are created once and handed out by position, so positions 0 to 2 always map to
        // the same three instances.
        val pages = arrayOf<Fragment>(GuideFragment1(), GuideFragment2(), GuideFragment3())
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = pages[position]
            override fun getItemCount(): Int = pages.size
        }
        // The empty tab callback attaches the TabLayout purely as a page indicator, with no tab
        // text.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { _, _ -> }.attach()
    }
}
