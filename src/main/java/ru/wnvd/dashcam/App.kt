package ru.wnvd.dashcam

import android.app.Application
import unnamed.AccountBilling
import unnamed.Api
import unnamed.ApiClient
import unnamed.AppRepository
import unnamed.LicenseManager
import unnamed.NetworkBinder

/** The application object: holds the services that the screens share. */
class App : Application() {
    override fun onCreate() { super.onCreate(); unnamed.Texts.init(this) }

    private val billing by lazy { AccountBilling(Api.of(this)) }
    fun billing(): AccountBilling = billing

    val repository by lazy { AppRepository(this) }

    /** The account and licence view model. */
    val licenseManager by lazy { LicenseManager(this, Api.of(this), repository) }

    /** The link to the dashcam. */
    val camera by lazy { ApiClient(NetworkBinder(this)) }
}
