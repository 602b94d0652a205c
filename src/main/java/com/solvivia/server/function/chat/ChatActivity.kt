/*
 * Opens a chat screen by putting ChatFragment into the layout's empty_view container. The
 * launching intent's extras are passed on unchanged as the fragment's arguments.
 */
package com.solvivia.server.function.chat

import com.solvivia.server.R
import com.solvivia.server.databinding.ChatActivityBinding
import com.solvivia.server.function.base.BaseActivity

/**
 * 聊天: hosts ChatFragment, in the layout's container, for the conversation in the chatInfo extra.
 */
class ChatActivity : BaseActivity() {
    private lateinit var binding: ChatActivityBinding

    override fun setContent() {
        super.setContent()
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        super.initControls()
        // Without a chatInfo extra, the screen stays empty and no fragment is added.
        if (intent.getSerializableExtra("chatInfo") == null) {
            return
        }
        val fragment = ChatFragment()
        fragment.arguments = intent.extras
        // The commit runs synchronously, and state loss is allowed so it does not throw after
        // state was saved.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, fragment).commitNowAllowingStateLoss()
    }
}
