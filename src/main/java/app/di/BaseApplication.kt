package app.di

import android.app.Application

/** The application as the app's classes take it, whatever app class runs. */
abstract class BaseApplication : Application()
