package app.di

/** The application as the session classes take it. */
abstract class BaseCymedorApplication : BaseApplication()
