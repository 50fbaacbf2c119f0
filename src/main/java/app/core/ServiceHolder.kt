/*
 * Injectable holder exposing the application instance as the public field service.
 */
package app.core

import app.di.BaseCymedorApplication
import javax.inject.Inject

class ServiceHolder @Inject constructor(@JvmField val service: BaseCymedorApplication)
