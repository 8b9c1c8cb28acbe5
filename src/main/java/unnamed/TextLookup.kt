/*
 * Translates the app's Russian source strings. Texts.lookup uses the text itself as the key into a
 * table chosen by Locale2.language, falls back to the key when no entry matches, and then formats
 * it with any arguments. Locale2 resolves the language from the "lang" preference at init, and
 * again when select stores a new choice and recreates the hosting activity. The remaining objects
 * and top-level functions are aliases that forward to Texts.lookup. Until Texts.init runs, the
 * device locale decides the language.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import java.util.Locale

/** The app's text lookup: Russian text in, the text for [Locale2.language] out, formatted when args are given. */
object Texts {
    @JvmStatic
    fun lookup(text: String, args: Array<out Any?>): String {
        // For "ru" no table is used because the keys are already Russian; "de" reads
        // LocalizedStrings.strings, and any other value, in practice "en", reads
        // LocalizedStrings2.translations.
        val table: Map<*, *>? = when (Locale2.language) {
            "ru" -> null
            "de" -> LocalizedStrings.strings
            else -> LocalizedStrings2.translations
        }
        // A missing key, or the ru case with no table, gives back the source text unchanged.
        val found = table?.get(text) as String? ?: text
        // Arguments are applied with String.format in the default locale, so "%d файлов" with args
        // [3] gives "3 файлов" under ru. With no args, the text is returned as is, so a stray % in
        // it is left alone.
        return if (args.isEmpty()) found else String.format(found, *args)
    }

    @JvmStatic
    fun format(text: String, vararg args: Any?): String = lookup(text, args)

    /** Called once from App.onCreate: reads the chosen language and opens the diagnostic log. */
    @JvmStatic
    fun init(context: Context) {
        Locale2.init(context)
        Logger2.init(context)
    }
}

/** The UI language: SharedPreferences "ui", key "lang" = auto/ar/de/en/ru; [language] is the table in use (ru, de or en). */
object Locale2 {
    /**
     * Set when the object loads, from the device locale and before any preference is read, so
     * lookups made before init follow the system language.
     */
    @JvmField
    var language: String = resolve("auto")

    private var prefs: SharedPreferences? = null

    /** The stored choice as the "about" row shows it. */
    @JvmStatic
    val setting: String get() = prefs?.getString("lang", "auto") ?: "auto"

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("ui", 0)
        // Re-resolves from the stored choice; a stored "ar" becomes "en" because resolve only
        // keeps ru and de.
        language = resolve(setting)
    }

    /** Stores the choice and restarts the screen (the activity behind [context]) in that language. */
    @JvmStatic
    fun select(context: Context, lang: String) {
        // prefs is replaced with the same store that was just edited, so setting reflects the new
        // choice even if init never ran.
        context.getSharedPreferences("ui", 0).also { prefs = it }.edit().putString("lang", lang).apply()
        language = resolve(lang)
        var c: Context? = context
        // Unwraps ContextWrapper layers until an Activity is found; if the chain ends at a
        // non-Activity context, nothing is recreated and only the stored choice changes.
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        (c as? Activity)?.recreate()
    }

    private fun resolve(lang: String): String {
        // "auto" takes the device language, so a German device gives "de"; any code other than ru
        // or de, including ar, ends as "en".
        val code = if (lang == "auto") Locale.getDefault().language else lang
        return if (code == "ru" || code == "de") code else "en"
    }
}

/**
 * Aliases of Texts.lookup under several names; each passes its text and arguments through
 * unchanged.
 */
object StringDecoder {
    @JvmStatic fun get(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun localize(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun decode(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun resolve(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun a(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun format(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    /**
     * JvmName keeps this array form from clashing with the vararg format, because both compile to
     * the same (String, Object[]) JVM signature.
     */
    @JvmStatic @JvmName("formatArray") fun format(text: String, args: Array<out Any?>): String = Texts.lookup(text, args)
    @JvmStatic fun decodeFormatted(text: String, args: Array<out Any?>): String = Texts.lookup(text, args)
}

object stringResource {
    @JvmStatic fun get(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun localized(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun format(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    operator fun invoke(text: String, vararg args: Any?): String = Texts.lookup(text, args)
}

object Localizer {
    @JvmStatic fun text(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun get(text: String, vararg args: Any?): String = Texts.lookup(text, args)
    @JvmStatic fun tr(text: String, vararg args: Any?): String = Texts.lookup(text, args)
}

object TextFormatter {
    @JvmStatic fun format(text: String, vararg args: Any?): String = Texts.lookup(text, args)
}

object nz0 {
    @JvmStatic fun a(text: String, vararg args: Any?): String = Texts.lookup(text, args)
}

/**
 * Looks up with no arguments, so the translated text is returned without going through
 * String.format.
 */
fun String.decodeLazy(): String = Texts.lookup(this, emptyArray())

fun localize(text: String, vararg args: Any?): String = Texts.lookup(text, args)

fun localized(text: String, vararg args: Any?): String = Texts.lookup(text, args)
