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
    private fun start() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun firstStartShowsTheLicenceAgreement() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { app.dataStore.edit { it.remove(app.repository.disclaimerOkKey) } }
        val texts = start().waitFor("Accept and continue")
        assertTrue(texts.toString(), "Accept and continue" in texts)
    }

    @Test
    fun afterTheAgreementTheTabsShow() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
        val texts = start().waitFor("Account")
        for (tab in listOf("Live", "Recordings", "Settings", "Storage", "Account")) assertTrue(texts.toString(), tab in texts)
    }
}
