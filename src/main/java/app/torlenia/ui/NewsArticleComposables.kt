/*
 * Draws news articles as image cards. NewsArticleList wraps the whole list in a full-width
 * rectangular surface and passes it, with both click callbacks, to SquadScreenContent as
 * bulletinBoard. NewsArticleCard is the single tile: a fixed-size rounded box that stacks the
 * article image, a darkening gradient, an optional featured badge and the title, with later
 * children drawn over earlier ones. cardWidth and cardHeight set the tile size in dp.
 */
package app.torlenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.typography.BaseColors
import app.ui.composables.SquadScreenContent
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.cymedor.android.R
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * onNewsArticleClick and onItemClick are not used here; they are only handed on to
 * SquadScreenContent.
 */
@Composable
fun NewsArticleList(
  onNewsArticleClick: () -> Unit,
  onItemClick: (NewsArticle) -> Unit,
  list: List<NewsArticle>
) {
  // An empty list emits nothing at all, not even the surface, so no blank band is left on screen.
  if (list.isEmpty()) {
    return
  }

  // The surface sets the primary background and the default text colour for all content inside it.
  Surface(
    modifier = Modifier.fillMaxWidth(),
    shape = RectangleShape,
    color = CymedorColor.BackgroundPrimary.getColor(),
    contentColor = CymedorColor.TextDefault.getColor()
  ) {
    SquadScreenContent(
      onNewsArticleClick = onNewsArticleClick,
      onItemClick = onItemClick,
      bulletinBoard = list
    )
  }
}

/**
 * onClick takes no argument, so the caller binds the article into it, as NewsArticleItemContent
 * does.
 */
@Composable
fun NewsArticleCard(article: NewsArticle, onClick: () -> Unit) {
  val shape = RoundedCornerShape(16.dp)
  // clip comes before clickable and background, so the press ripple, the background and the
  // children are all cut to the 16 dp rounded corners.
  Box(
    modifier = Modifier
      .width(cardWidth.dp)
      .height(cardHeight.dp)
      .clip(shape)
      .clickable(onClick = onClick)
      .background(CymedorColor.BackgroundSecondary.getColor()),
    contentAlignment = Alignment.TopStart
  ) {
    // With Crop the image fills the 300 by 168 box and its overflow is cut off; a null description
    // keeps it out of accessibility output.
    SubcomposeAsyncImage(
      model = article.image,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop
    ) {
      SubcomposeAsyncImageContent()
    }
    // Runs from fully transparent at the top to 75% opacity at the bottom, so the title placed at
    // the bottom sits on the darkest part.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(
          Brush.verticalGradient(
            listOf(
              BaseColors.baseColor01.copy(alpha = 0f),
              BaseColors.baseColor01.copy(alpha = 0.75f)
            )
          )
        )
    )
    // The badge appears only for featured articles and sits in the top-left corner over the image.
    if (article.isFeatured()) {
      // The outer 12 dp padding comes before the background and the 6 by 2 dp padding after it,
      // which gives a margin from the card edge and then a small tinted pill around the text.
      Text(
        text = stringResource(R.string.news_featured),
        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
        color = BaseColors.baseColor02,
        modifier = Modifier
          .align(Alignment.TopStart)
          .padding(12.dp)
          .background(
            BaseColors.baseColor01.copy(alpha = 0.35f),
            RoundedCornerShape(4.dp)
          )
          .padding(horizontal = 6.dp, vertical = 2.dp)
      )
    }
    // Titles longer than two lines end in an ellipsis, so the text stays inside the fixed card
    // height.
    Text(
      text = article.title,
      style = MaterialTheme.typography.titleSmall,
      color = BaseColors.baseColor02,
      modifier = Modifier
        .align(Alignment.BottomStart)
        .padding(12.dp),
      maxLines = 2,
      overflow = TextOverflow.Ellipsis
    )
  }
}

/**
 * Floats converted with .dp in NewsArticleCard; changing them resizes every card.
 */
const val cardWidth: Float = 300f

const val cardHeight: Float = 168f
