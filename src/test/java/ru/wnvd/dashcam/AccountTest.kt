package ru.wnvd.dashcam

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AccountServer
import unnamed.ApiException

/** The account jobs through the app's LicenseManager against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = AccountServer()

    @Before
    fun start() {
        server.start(0)
        System.setProperty("dashcam.api.url", server.baseUrl)
    }

    @After
    fun stop() = server.stop()

    private val manager get() = (RuntimeEnvironment.getApplication() as App).licenseManager

    private fun code(block: suspend () -> Unit): Int = try {
        runBlocking { block() }
        fail("no error"); 0
    } catch (e: ApiException) {
        e.code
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
    fun theServerRulesReachTheApp() {
        runBlocking { manager.register("a@example.org", "secret123") }
        assertEquals(409, code { manager.register("a@example.org", "secret123") })
        assertEquals(403, code { manager.logIn("a@example.org", "secret123") })
        server.confirm("a@example.org")
        assertEquals(401, code { manager.logIn("a@example.org", "wrong-password") })
    }

    @Test
    fun aKeyIsNeverAccepted() = runBlocking {
        manager.register("k@example.org", "secret123")
        server.confirm("k@example.org")
        manager.logIn("k@example.org", "secret123")
        try { manager.redeemKey("AAAA-BBBB-CCCC") } catch (_: ApiException) {}
        assertFalse(manager.licenseState.value.active)
    }
}
