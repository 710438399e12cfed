/*
 * Follows the chat navigation target end to end. A customer is signed in and the chat address is
 * set through the truemeds.chatUrl system property. gotoScreen then starts WebViewActivity from a
 * bare host activity, and the test builds that recorded intent itself. It reads the URL the web
 * view last loaded, checks the chat page path, and decrypts the customer_code parameter with
 * AES/CBC/PKCS5Padding, using the fixed key and the iv parameter, to get the mobile number back.
 */
package com.nordevel.truemeds.help

import android.view.ViewGroup
import android.webkit.WebView
import com.nordevel.truemeds.presentation.activity.WebViewActivity
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.start.AppStart
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Support chat: the navigation's chat target opens the web view at the chat setting's address, carrying the
 *  signed-in customer's mobile encrypted for the chat page. */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    @After
    fun tearDown() {
        // System properties are process-wide, so the chat address is cleared to keep later tests
        // from seeing it.
        System.clearProperty("truemeds.chatUrl")
        AppStart.signOut()
    }

    @Test
    fun chatOpensTheWebViewAtTheSettingsAddressForTheCustomer() {
        AppStart.online()
        AppStart.signIn("9876543210", "1001", "Asha Rao")
        val chatUrl = AppStart.server().baseUrl() + "/chat/"
        System.setProperty("truemeds.chatUrl", chatUrl)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        gotoScreen(host, HomeViewModel(), NavigationTarget.Activity.ChatSupport(null))
        // Robolectric records started activities without starting them, so the intent is taken
        // from the host's shadow and the activity is built here.
        val chat = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The web view is expected to be the first child of the content frame.
        val web = chat.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(chatUrl + "cb-v1/web-view/webview_chat.html?"))
        // customer_code ends at the next "&", while iv runs to the end of the URL, so iv has to be
        // the last parameter.
        val code = url.substringAfter("&customer_code=").substringBefore("&")
        val iv = url.substringAfter("&iv=")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The iv arrives as plain text and is used as its raw bytes, so it must be 16 bytes long
        // to match the AES block size in CBC mode.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("YOUR_16_BYTE_KEY".toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        assertEquals("9876543210", String(cipher.doFinal(Base64.getDecoder().decode(code))))
    }
}
