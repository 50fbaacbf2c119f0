/*
 * Mutable rule set made of an enabled flag and an untyped entries list.
 */
package app.ads;

import java.util.ArrayList;

public final class AdRules {
  public boolean enabled;
  public ArrayList entries;
}
