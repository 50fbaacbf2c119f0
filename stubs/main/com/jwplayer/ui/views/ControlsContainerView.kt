// Stand-in for JW Player's controls overlay (not served by Maven Central): a plain container.
package com.jwplayer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ControlsContainerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
