/*
 * A no-argument callback that does nothing and returns Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class DefaultCallback implements Function0 {

  @Override
  public final Object invoke() {
      return Unit.INSTANCE;
  }

}
