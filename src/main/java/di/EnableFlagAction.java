/*
 * Callback that takes a FlagOptions argument, sets its enabled flag to true and returns the shared
 * empty result.
 */
package di;

import core.EmptyResult;

import flags.FlagOptions;

import invocation.Invocable1;

public final class EnableFlagAction implements Invocable1 {
  public EnableFlagAction() {
  }

  @Override
  public Object invoke(Object p1) {
    var options = (FlagOptions) p1;
    // getClass throws NullPointerException when the argument is null, before the field write.
    options.getClass();
    options.enabled = true;
    return EmptyResult.INSTANCE;
  }
}
