// Stand-in for the stories SDK's analytics events (see PeltedorView.kt).
package com.fentavio.peltedor.analytics

enum class PeltedorEvent { StoryGroupOpened }
