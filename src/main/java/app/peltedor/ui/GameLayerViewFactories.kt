/*
 * Builds the views and storage used by the game layer's image quiz, and reveals quiz results once
 * an option's selection animation finishes. Each view factory creates a fresh view on every call,
 * while the preferences factory opens one private shared-preferences file by a fixed name. The end
 * listener reads the game layer's options, string ids and view height. For each option it sets a
 * spoken result description, swaps in result drawables and starts fades. The selected option is
 * also given colored borders and can have its focus announced.
 */
package app.peltedor.ui

import accessibility.AccessibilityUtils
import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ColorUtils
import com.cymedor.android.R
import localization.StringResolver

class QuizOptionTextViewFactory(val context: Context) : Function0<AppCompatTextView> {

    override fun invoke(): AppCompatTextView {
        val tv: AppCompatTextView = AppCompatTextView(context)
         tv.maxLines = 2
         tv.ellipsize = TextUtils.TruncateAt.END
         tv.gravity = Gravity.CENTER
         tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
         tv.includeFontPadding = false
         // Zero extra spacing and a multiplier of 1 keep the font's own line height, so the two
         // allowed lines sit tightly.
         tv.setLineSpacing(0f, 1f)
         // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip this text; after the result
         // is shown, the option image carries the spoken description instead.
         tv.importantForAccessibility = 2
         return tv
    }
}

class RelativeLayoutFactory(val context: Context) : Function0<RelativeLayout> {
    override fun invoke(): RelativeLayout {
        return RelativeLayout(context)
    }
}

class LinearLayoutFactory(val context: Context) : Function0<LinearLayout> {
    override fun invoke(): LinearLayout {
        return LinearLayout(context)
    }
}

/**
 * Builds a plain RelativeLayout, exactly like RelativeLayoutFactory.
 */
class QuizContainerLayoutFactory(val context: Context) : Function0<RelativeLayout> {
    override fun invoke(): RelativeLayout {
        return RelativeLayout(context)
    }
}

class QuizResultsPreferencesFactory(val context: Context) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        // Android caches shared preferences by name, so repeated calls return the same store for
        // this file.
        return context.getSharedPreferences(
            "stryly-image-quiz-results",
            Context.MODE_PRIVATE
        )
    }
}

// Once the selection animation ends, reveals the result on every quiz option.
class QuizOptionAnimationEndListener(
    val selectedOption: PollOptionView,
    val animationDuration: Long,
    val gameLayer: GameLayerView,
    val radius: Float,
    val selectedIndex: Int?,
    val borderWidth: Float
) : Animator.AnimatorListener {
    /**
     * Cancel, repeat and start do nothing; all of the work happens in onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // The selected option's emoji fades out while its scale returns to 1 on both axes.
        val viewPropertyAnimator: ViewPropertyAnimator = selectedOption.emojiView.animate()
        viewPropertyAnimator
            .setDuration(animationDuration)
            .alpha(0.0F)
            .scaleY(1.0F)
            .scaleX(1.0F)

        val resolver: StringResolver = gameLayer.resolver
        // optionTextIds is read by option position, so it needs at least as many entries as there
        // are options.
        gameLayer.options.forEachIndexed { index, pollOptionView ->
            val optionText: String = resolver.getString(gameLayer.optionTextIds[index])
            // When c or d is null, that part of the alt text becomes an empty string.
            val altText: String = gameLayer.peltedorLayer.c?.get(index) ?: ""
            val altDescription: String = gameLayer.peltedorLayer.d?.get(index) ?: ""
            val formattedAlt: String = resolver.getFormattedString(R.string.st_desc_image_quiz_alt_text, altText, altDescription)
            val image: View = pollOptionView.optionImage
            // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES; the description says whether this option is
            // correct and includes its alt text.
            image.importantForAccessibility = 1
            image.contentDescription =
                resolver.getFormattedString(if (pollOptionView.isCorrect) R.string.st_desc_quiz_after_sngl_true else R.string.st_desc_quiz_after_sngl_false, optionText, formattedAlt)

            val wrongBgImage: ImageView = pollOptionView.optionImageWrongBgDrawable
            // Every option receives the translucent white background drawable, but only unselected
            // options fade it in below.
            val wrongBgColors: IntArray = intArrayOf(ColorUtils.withAlpha(0.2f, Color.WHITE))
            wrongBgImage.setImageDrawable(GameLayerView.createRoundedDrawable(radius, wrongBgColors, 1.0f))
            // Worked sizes: viewHeight 1000 gives newHeight 481 and barHeight 99.086; the selected
            // option then gets a result radius of 49.543 and a border width of about 9.31.
            val newHeight: Int = (gameLayer.viewHeight * 0.481269f).toInt()
            val barHeight: Float = (newHeight * 0.206f)
            // A null selectedIndex matches no option, so every option then takes the unselected
            // branch.
            if (selectedIndex != null && index == selectedIndex) {
                // The border color comes from b().a when e is set and equals this index, and from
                // d().a otherwise.
                val color: Int =
                    if ( gameLayer.peltedorLayer.e != null && index == gameLayer.peltedorLayer.e) {
                        gameLayer.peltedorLayer.b().a
                    } else {
                        gameLayer.peltedorLayer.d().a
                    }
                val borderImage: ImageView = pollOptionView.optionImageBorderDrawable
                val borderMode: GameLayerView.QuizBorderMode = GameLayerView.QuizBorderMode.ALL
                val radius1: Float = radius
                val borderWidth1: Float = borderWidth
                val strokeColor: Int = color
                val context: Context = gameLayer.context
                val drawable2: Drawable =
                    GameLayerView.createBorder(borderMode, radius1, borderWidth1, 0, color, context)
                borderImage.setImageDrawable(drawable2)
                val radius2: Float = barHeight * 0.5f
                val borderWidth2: Float = 0.01936f * newHeight
                val resultImage: View = pollOptionView.optionChoiceResultImage
                val resultContext: Context = gameLayer.context
                val drawable3: Drawable = GameLayerView.createBorder(
                    borderMode, radius2, borderWidth2, -1, strokeColor, resultContext
                )
                resultImage.setBackground(drawable3)
            } else {
                pollOptionView.optionImageWrongBgDrawable.animate()
                    .setDuration(animationDuration)
                    .alpha(1.0F)
            }
            // These fades run for every option, whether it was selected or not.
            pollOptionView.optionChoiceImage.animate().setDuration(animationDuration)
                .alpha(0.0F)
            pollOptionView.optionImageBorderDrawable.animate()
                .setDuration(animationDuration).alpha(1.0F)
            pollOptionView.optionChoiceResultImage.animate()
                .setDuration(animationDuration).alpha(1.0F)
            // Focus is announced only on the selected image, and only when the game layer's
            // shouldFocusSelected is true.
            if (gameLayer.shouldFocusSelected && selectedIndex != null && index == selectedIndex) {
                AccessibilityUtils.announceFocus(image)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
