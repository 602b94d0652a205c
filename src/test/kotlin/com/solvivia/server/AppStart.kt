package com.solvivia.server

import com.solvivia.server.function.splash.GuideActivity

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start command (README): the app starts as Android would, with its launcher, against the
 * stand-in server, and the screen that shows is reported with its visible texts.
 */
class AppStart : AppTest() {
    @Test
    fun startsOnTheGuideWithTheAgreement() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        waitUntil("the agreement dialog") { latestDialog()?.isShowing == true }
        val dialogTexts = visibleTexts(latestDialog()!!.window!!.decorView)
        println("screen: " + activity.javaClass.name)
        println("texts: " + visibleTexts(activity))
        println("dialog: " + dialogTexts)
        println("server: " + server.baseUrl())
        assertTrue(dialogTexts.contains("用户协议与隐私政策"))
    }
}
