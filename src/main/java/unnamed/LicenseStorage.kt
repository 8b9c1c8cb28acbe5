/*
 * Reads stored session and license values from a Preferences DataStore that PreferenceStores
 * provides for the application. Each getter takes the first snapshot emitted by the store's data
 * flow and looks up one typed key, returning null when that key was never written.
 */
package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class AppRepository(val application: Application) {
    val accessTokenKey = PreferenceKey<String>("access")
    val licenseTokenKey = PreferenceKey<String>("license_token")
    val emailKey = PreferenceKey<String>("email")
    val refreshTokenKey = PreferenceKey<String>("refresh")
    val licenseUntilKey = PreferenceKey<String>("license_until")
    val disclaimerOkKey = PreferenceKey<Boolean>("disclaimer_ok")

    suspend fun getAccessToken(): String? {
        // Each call fetches the store again and suspends until the first Preferences snapshot
        // arrives; nothing is cached between calls.
        val data = (PreferenceStores.of(application).store as DataStore<Preferences>).data()
        return (FlowValues.first(data) as Preferences).get(accessTokenKey)
    }
    suspend fun disclaimerOk(): Boolean {
        val data = (PreferenceStores.of(application).store as DataStore<Preferences>).data()
        // A missing disclaimer flag reads as false rather than null.
        return (FlowValues.first(data) as Preferences).get(disclaimerOkKey) as Boolean? ?: false
    }
    suspend fun getEmail(): String? {
        val data = (PreferenceStores.of(application).store as DataStore<Preferences>).data()
        return (FlowValues.first(data) as Preferences).get(emailKey)
    }
    suspend fun getLicenseToken(): String? {
        val data = (PreferenceStores.of(application).store as DataStore<Preferences>).data()
        return (FlowValues.first(data) as Preferences).get(licenseTokenKey)
    }
    suspend fun getRefreshToken(): String? {
        val data = (PreferenceStores.of(application).store as DataStore<Preferences>).data()
        return (FlowValues.first(data) as Preferences).get(refreshTokenKey)
    }
}
