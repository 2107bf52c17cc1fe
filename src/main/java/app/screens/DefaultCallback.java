package app.screens;

import F5.Unit;

import Q5.a_2;

/**
 * Callback that does nothing and returns unit.
 */
public final class DefaultCallback implements a_2 {

  @Override
  public final Object c() {
      return Unit.INSTANCE;
  }

}
