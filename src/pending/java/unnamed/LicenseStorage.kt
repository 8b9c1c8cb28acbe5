package unnamed

import android.app.Application

class LicenseStorage(val application: Application) {
    /**
     * These strings are the stored preference names; renaming one orphans values already saved
     * under it.
     */
    val accessKey = PreferenceKey<String>("access")
    val licenseTokenKey = PreferenceKey<String>("license_token")
    val emailKey = PreferenceKey<String>("email")
    val refreshKey = PreferenceKey<String>("refresh")
    val licenseUntilKey = PreferenceKey<String>("license_until")
    val disclaimerOkKey = PreferenceKey<Boolean>("disclaimer_ok")

    suspend fun accessToken(): Any? {
        // Every getter reads just the first snapshot of the store's data, not later updates.
        val data = (PreferenceStores.of(application).store as PreferenceStore).data()
        // Returns null when no access token has been stored.
        return (FlowValues.first(data) as PreferenceSnapshot).get(accessKey)
    }
    suspend fun disclaimerOk(): Boolean {
        val data = (PreferenceStores.of(application).store as PreferenceStore).data()
        // A missing or non-Boolean entry counts as not accepted.
        return (FlowValues.first(data) as PreferenceSnapshot).get(disclaimerOkKey) as Boolean? ?: false
    }
    suspend fun email(): Any? {
        val data = (PreferenceStores.of(application).store as PreferenceStore).data()
        return (FlowValues.first(data) as PreferenceSnapshot).get(emailKey)
    }
    suspend fun licenseToken(): Any? {
        val data = (PreferenceStores.of(application).store as PreferenceStore).data()
        return (FlowValues.first(data) as PreferenceSnapshot).get(licenseTokenKey)
    }
    suspend fun refreshToken(): Any? {
        val data = (PreferenceStores.of(application).store as PreferenceStore).data()
        return (FlowValues.first(data) as PreferenceSnapshot).get(refreshKey)
    }
}
