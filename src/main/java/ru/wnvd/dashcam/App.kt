package ru.wnvd.dashcam

import android.app.Application

/** The application object: holds the services that the screens share. */
class App : Application()
