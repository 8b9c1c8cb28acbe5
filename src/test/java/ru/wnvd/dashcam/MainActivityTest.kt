/*
 * Starts MainActivity with the agreement flag set or removed in the app's DataStore, and checks
 * through Screen which screen appears.
 */
package ru.wnvd.dashcam

import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.dataStore

/** The start, with the phone in English: the texts come through the app's lookup in that language. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Each call builds a new activity, which lets the first test see that acceptance is remembered
     * across starts.
     */
    private fun start() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun firstStartShowsTheLicenceAgreementUntilItIsAccepted() {
        val app = RuntimeEnvironment.getApplication() as App
        // Removing the key makes this a first start.
        runBlocking { app.dataStore.edit { it.remove(app.repository.disclaimerOkKey) } }
        val screen = start()
        assertTrue(screen.waitFor("Accept and continue").toString(), "Accept and continue" in screen.texts())
        // Screen.tap reaches the checkbox through its label, so the agreement is ticked before
        // Accept is tapped.
        screen.tap("I have read and accept the agreement and take responsibility")
        screen.tap("Accept and continue")
        assertTrue(screen.waitFor("Account").toString(), "Account" in screen.texts())
        // Remembered: the next start goes straight to the tabs.
        val next = start().waitFor("Account")
        assertTrue(next.toString(), "Account" in next && "Accept and continue" !in next)
    }

    @Test
    fun afterTheAgreementTheTabsShow() {
        val app = RuntimeEnvironment.getApplication() as App
        // The agreement is already accepted, so the activity opens straight on the tabs.
        runBlocking { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
        val texts = start().waitFor("Account")
        // All five tab labels must be on screen at the same time.
        for (tab in listOf("Live", "Recordings", "Settings", "Storage", "Account")) assertTrue(texts.toString(), tab in texts)
    }
}
