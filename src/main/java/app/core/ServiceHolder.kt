package app.core

import app.di.BaseCymedorApplication

class ServiceHolder(@JvmField val service: BaseCymedorApplication)
