/*
 * Content lambda that receives padding values and shows exactly one case inside a node. The case
 * is loading dots, an error view with retry, an empty view, or the TorleNia content when a state
 * object is present. The flags are checked in the order isLoading, hasError, isEmpty, then state,
 * so an earlier true flag hides every later case. Each case sits in its own composer.O and
 * composer.I pair with a different constant. The node itself is emitted through the same composer
 * call sequence as the other layout lambdas here.
 */
package app.compose.screens2;

import androidx.compose.ui.node.e_2$a;

import app.torlenia.TorleNiaState;

import app.layout.bounds.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui7.l2_2;

import java.time.LocalDate;

public final class TorleNiaScreenContent implements Function3 {
  public final boolean isLoading;
  public final boolean hasError;
  public final Function0 onRetry;
  public final boolean isEmpty;
  public final TorleNiaState state;
  public final LocalDate date;
  public final boolean isRefreshing;
  public final Function0 onRefresh;
  public final Function1 onOpen;
  public final Function1 onShare;
  public final Function0 onSendLetter;

  public TorleNiaScreenContent(
      boolean isLoading,
      boolean hasError,
      Function0 onRetry,
      boolean isEmpty,
      TorleNiaState state,
      LocalDate date,
      boolean isRefreshing,
      Function0 onRefresh,
      Function1 onOpen,
      Function1 onShare,
      Function0 onSendLetter) {
    this.isLoading = isLoading;
    this.hasError = hasError;
    this.onRetry = onRetry;
    this.isEmpty = isEmpty;
    this.state = state;
    this.date = date;
    this.isRefreshing = isRefreshing;
    this.onRefresh = onRefresh;
    this.onOpen = onOpen;
    this.onShare = onShare;
    this.onSendLetter = onSendLetter;
  }

  public final Object invoke(Object obj, Object composerArg, Object changedArg) {
    j0.n2_2 paddingValues = (j0.n2_2) obj;
    q1.p_2 composer = (q1.p_2) composerArg;
    int intParams = (Integer) changedArg;

    // getClass() throws NullPointerException for null padding values before any flag handling.
    paddingValues.getClass();

    // When no bit of mask 6 is set, composer.N(paddingValues) adds 4 if it returns true or 2 if it
    // returns false; intParams 1 therefore becomes 5 or 3.
    if ((intParams & 6) == 0) {
      intParams |= composer.N(paddingValues) ? 4 : 2;
    }

    // Mask 0x13 keeps bits 0, 1 and 4, and the test passes false only when these equal 18. Input
    // 16 with N false becomes 18, which gives false. Input 16 with N true becomes 20, which masks
    // to 16 and gives true.
    if (composer.r(intParams & 1, (intParams & 0x13) != 18)) {
      f2.j_2 modifier =
          j0.k2_2.e(androidx.compose.foundation.layout.b_2.c, paddingValues);

      y0_2 measurePolicy =
          j0.o_2.d(f2.d_2.a_2.a, false);

      long currentTag = composer.m();

      int hashCode = Long.hashCode(currentTag);

      l2_2 compositionLocals = composer.p();

      f2.j_2 composedModifier = f2.i_2.c(modifier, composer);

      e_2$a constructor = f3.e_2.a_2.b_4;

      Object key = composer.k();

      boolean valid = key != null;

      // A null composer.k() ends in q1.l_2.b() and throw null, so nothing below is emitted.
      if (valid) {
        composer.G();
        if (composer.g()) {
          composer.d(constructor);
        } else {
          composer.q();
        }

        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, compositionLocals, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);

        boolean loading = this.isLoading;

        if (loading) {
          composer.O(1671390472);

          app.ui8.LoadingDotsKt.LoadingDots(0, 1, composer, false);

          composer.I();
        } else {
          boolean error = this.hasError;

          if (error) {
            composer.O(1671391874);

            // Only onRetry is passed here; the other callbacks matter only in the content case.
            TorleNiaListScreenKt.ErrorState(this.onRetry, composer, 0);

            composer.I();
          } else {
            boolean empty = this.isEmpty;

            if (empty) {
              composer.O(1671394065);

              TorleNiaListScreenKt.EmptyState(composer, 0);

              composer.I();
            } else {
              TorleNiaState state = this.state;

              // If all three flags are false and state is null, group 269538506 is opened and
              // closed with nothing inside.
              if (state != null) {
                composer.O(1671396325);

                TorleNiaListScreenKt.TorleNiaContent(
                    state,
                    this.date,
                    this.isRefreshing,
                    this.onRefresh,
                    this.onOpen,
                    this.onShare,
                    this.onSendLetter,
                    composer,
                    0);
              } else {
                composer.O(269538506);
              }

              // Closes whichever of the two groups was opened just above.
              composer.I();
            }
          }
        }

        // Runs after whichever case was chosen, pairing with composer.G() above.
        composer.t();
      } else {
        q1.l_2.b();
        throw null;
      }
    } else {
      composer.H();
    }
    return Unit.INSTANCE;
  }
}
