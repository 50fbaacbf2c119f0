/*
 * Draws the news section: a container tinted with CymedorColor.BackgroundSecondary holding a
 * ToggleCard header titled from dashboard_news_title and a list whose entries NewsFeedListBuilder
 * adds. If composer.r accepts the flags, invoke builds the modifier and measure policy, sets up
 * the container through the b7.k_2 calls, emits the header and list, and finishes with
 * composer.t(). Otherwise it only calls composer.H(). The list builder is kept between calls and
 * rebuilt when the state, click handler, context or view model changes.
 */
package app.news.feed;

import android.content.Context;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ThemedComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel;

import q80.w_2;

public final class NewsSectionContent implements f90.p_2 {
  public final boolean showTitle;
  public final f90.a_2 onMoreClick;
  public final NewsViewModel.NewsState NewsState;
  public final f90.l_2 onArticleClick;
  public final Context context;
  public final NewsViewModel viewModel;

  public NewsSectionContent(boolean showTitle, f90.a_2 onMoreClick, NewsViewModel.NewsState NewsState, f90.l_2 onArticleClick, Context context, NewsViewModel viewModel) {
    this.showTitle = showTitle;
    this.onMoreClick = onMoreClick;
    this.NewsState = NewsState;
    this.onArticleClick = onArticleClick;
    this.context = context;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    q1.p_2 composer = (q1.p_2) o;
    int integer = (Integer) o1;
    // With 2, (2 & 3) is 2 and the second argument is false; with 3 it is 3 and true.
    if (composer.r(integer & 1, (integer & 3) != 2)) {
      f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
      // The background colour comes from CymedorColor.BackgroundSecondary.
      f2.j_2 modifier = d0.m.b(
          androidx.compose.foundation.layout.b_2.d(
              modifierCompanion,
              1.0f
          ),
          CymedorColor.BackgroundSecondary
              .getColor(
                  composer,
                  6
              ),
          m2.b1_2.a
      );
      j0.d0_2 rememberBoxMeasurePolicy = j0.b0_2.a(
          j0.f_2.c,
          f2.d_2.a_2.m,
          composer,
          0
      );
      // The hash of composer.m() is taken before the container is set up and is later passed to
      // b7.k_2.g.
      int i = Long.hashCode(composer.m());
      q1.l2_2 localMap = composer.p();

      f2.j_2 materializedModifier = f2.i_2.c(
          modifier,
          composer
      );
      e_2$a constructor = f3.e_2.a_2.b_4;

      // When composer.k() is null, q1.l_2.b() runs and throw null then raises a
      // NullPointerException if b() returns.
      if (composer.k() == null) {
        q1.l_2.b();
        throw null;
      }
      composer.G();

      // composer.g() chooses between d(constructor) and q(); both paths then run the same five
      // b7.k_2 calls.
      if (composer.g()) {
        composer.d(constructor);
      } else composer.q();

      b7.k_2.i(
          f3.e_2.a_2.f_4,
          rememberBoxMeasurePolicy,
          composer
      );
      b7.k_2.i(
          f3.e_2.a_2.e_4,
          localMap,
          composer
      );
      b7.k_2.g(
          composer,
          i,
          f3.e_2.a_2.g
      );
      b7.k_2.h(
          composer,
          f3.e_2.a_2.h
      );
      b7.k_2.i(
          f3.e_2.a_2.d_4,
          materializedModifier,
          composer
      );

      // Header
      String title = l3.e_2.f(
          composer,
          com.cymedor.android.R.string.dashboard_news_title
      );
      ThemedComponents.Instance.ToggleCard(null, title, showTitle, onMoreClick, null, composer, 0, 17);

      // Content
      float spacing = 16;
      j0.f_2.i_2 verticalArrangement = j0.f_2.g(spacing);
      f2.j_2 padding = j0.k2_2.h(spacing, 0.0f, 2, modifierCompanion);
      NewsViewModel.NewsState newsState = NewsState;
      boolean changed = composer.B(newsState);
      f90.l_2 articleClick = onArticleClick;
      // The click handler is checked with N and the other three inputs with B; combining with |
      // rather than || makes every check run even after one reports a change.
      boolean changed1 = changed | composer.N(articleClick);
      Context ctx = context;
      boolean changed2 = changed1 | composer.B(ctx);
      NewsViewModel model = viewModel;
      boolean changed3 = changed2 | composer.B(model);
      Object definitionLambda = composer.z();
      // A new NewsFeedListBuilder is made when any check is true or z() returned the q1.p_2.a_2.a
      // marker; otherwise the earlier builder, with its earlier captured values, is reused.
      if (changed3 || definitionLambda == q1.p_2.a_2.a) {
        definitionLambda = new NewsFeedListBuilder(newsState, articleClick, ctx, model);
        composer.s(definitionLambda);
      }

      l0.d_2.a(padding, null, null, verticalArrangement, null, null, false, null, (f90.l_2) definitionLambda, composer, 24582, 494);

      composer.t();
    } else {
      composer.H();
    }

    return w_2.a;
  }
}
