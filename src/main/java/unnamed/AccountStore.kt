package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

// DataStore Preferences under the names LicenseStorage.kt (AppRepository) uses.
typealias PreferenceKey<T> = Preferences.Key<T>

fun DataStore<Preferences>.data(): Flow<Preferences> = data

/** The app's preferences store: account tokens, licence token, disclaimer flag. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app")

class PreferenceStores private constructor(val store: DataStore<Preferences>) {
    companion object {
        fun of(context: Context) = PreferenceStores(context.dataStore)
    }
}
