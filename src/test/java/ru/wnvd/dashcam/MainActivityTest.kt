package ru.wnvd.dashcam

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndShowsContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screen(activity).texts().isNotEmpty())
    }
}
