/*
 * Checks Texts.format: a Russian source string is looked up for Locale2.language. "ru" gives the
 * string itself, and so does a missing entry. Arguments are filled in after the lookup.
 */
package ru.wnvd.dashcam

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Locale2
import unnamed.Texts

class TextsTest {
    @After
    fun reset() {
        // Locale2.language is shared state, so it is put back to "ru" for whichever test runs
        // next.
        Locale2.language = "ru"
    }

    @Test
    fun looksUpTheChosenLanguage() {
        Locale2.language = "de"
        assertEquals("Aufnahmen", Texts.format("Записи"))
        Locale2.language = "en"
        assertEquals("Recordings", Texts.format("Записи"))
        Locale2.language = "ru"
        assertEquals("Записи", Texts.format("Записи"))
    }

    @Test
    fun aMissingEntryGivesTheRussianText() {
        Locale2.language = "en"
        assertEquals("Нет такой строки", Texts.format("Нет такой строки"))
    }

    @Test
    fun formatsAfterTheLookup() {
        Locale2.language = "en"
        assertEquals("Server error (500)", Texts.format("Ошибка сервера (%1\$s)", 500))
    }
}
