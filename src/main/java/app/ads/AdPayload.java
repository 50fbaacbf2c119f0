/*
 * Immutable holder for a name, id, label and an untyped items list, each stored as passed without
 * copying.
 */
package app.ads;

import java.util.ArrayList;

public final class AdPayload {
  public final String id;
  public final ArrayList items;
  public final String label;
  public final String name;

  public AdPayload(String name, String id, String label, ArrayList items) {
    this.name = name;
    this.id = id;
    this.items = items;
    this.label = label;
  }
}
