/*
 * Robolectric tests that drive the application's license manager against a local AccountServer.
 * They cover registration, confirmation and sign-in, the sign-in screen's message for each
 * refusal, and the paywall's price both with and without the server. They also check that a
 * redeemed key leaves the license inactive. Before each test the server starts and its baseUrl
 * goes into the dashcam.api.url system property, and after each test it stops.
 */
package ru.wnvd.dashcam

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import stubs.AccountServer
import unnamed.ApiException
import unnamed.ClickAction
import unnamed.DashcamScreens2
import unnamed.PaywallScreens

/** The account jobs through the app's LicenseManager against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = AccountServer()

    @Before
    fun start() {
        // The server starts before the property is set, because the property takes its baseUrl.
        server.start(0)
        System.setProperty("dashcam.api.url", server.baseUrl)
    }

    @After
    fun stop() = server.stop()

    /**
     * Read again on each use from the current Robolectric application, so each test talks to its
     * own application's manager.
     */
    private val manager get() = (RuntimeEnvironment.getApplication() as App).licenseManager

    /** The message the sign-in screen shows for the server's answer to [block]. */
    private fun message(block: suspend () -> Unit): String = try {
        // If block returns normally, fail throws an AssertionError, which the ApiException catch
        // does not take, so the test fails. The empty string only satisfies the return type.
        runBlocking { block() }
        fail("no error"); ""
    } catch (e: ApiException) {
        DashcamScreens2.describeError(e)
    }

    @Test
    fun registerThenSignInShowsTheAccountWithoutALicence() = runBlocking {
        manager.register("driver@example.org", "secret123")
        server.confirm("driver@example.org")
        manager.logIn("driver@example.org", "secret123")
        val state = manager.licenseState.value
        assertEquals("driver@example.org", state.email)
        assertFalse(state.active)
    }

    @Test
    fun eachRefusalShowsItsMessage() {
        // A five-character password gets the length message. The next lines run in order: a good
        // registration, the same registration again, then sign-in before confirmation.
        assertEquals("Check your email and password (min. 8 characters)", message { manager.register("a@example.org", "short") })
        runBlocking { manager.register("a@example.org", "secret123") }
        assertEquals("This email is already registered", message { manager.register("a@example.org", "secret123") })
        assertEquals("Email not confirmed — check your inbox", message { manager.logIn("a@example.org", "secret123") })
        server.confirm("a@example.org")
        // After exactly MAX_FAILURES wrong passwords, even the correct password gets the
        // rate-limit message.
        repeat(AccountServer.MAX_FAILURES) {
            assertEquals("Wrong email or password", message { manager.logIn("a@example.org", "wrong-password") })
        }
        assertEquals("Too many attempts — please wait a few minutes", message { manager.logIn("a@example.org", "secret123") })
    }

    @Test
    fun thePaywallShowsTheServersPriceOrItsOwnAndThePurchaseStaysUnpaid() {
        // The server's price should replace the paywall's own. Once the server stops, the screen
        // should show its built-in $49 instead.
        server.priceUsd = "$39"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PaywallScreens.showPaywall(true, object : ClickAction { override fun invoke(): Any? = null }) }
        val screen = Screen(activity)
        assertTrue(screen.waitFor("Buy a license · $39").toString(), "Buy a license · $39" in screen.texts())
        // The tap must end with the "not completed" toast, and the license must stay inactive.
        screen.tap("Buy a license · $39")
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(manager.licenseState.value.active)
        server.stop()
        val offline = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        offline.setContent { PaywallScreens.showPaywall(true, object : ClickAction { override fun invoke(): Any? = null }) }
        // This check allows a longer wait, to cover the failed price request to the stopped server
        // before the fallback shows.
        assertTrue(Screen(offline).waitFor("Buy a license · $49", 3000).toString(), "Buy a license · $49" in Screen(offline).texts())
    }

    @Test
    fun aKeyIsNeverAccepted() = runBlocking {
        manager.register("k@example.org", "secret123")
        server.confirm("k@example.org")
        manager.logIn("k@example.org", "secret123")
        // Any ApiException from redeeming is swallowed, because the test only requires that the
        // license stays inactive whatever the server answers.
        try { manager.redeemKey("AAAA-BBBB-CCCC") } catch (_: ApiException) {}
        assertFalse(manager.licenseState.value.active)
    }
}
