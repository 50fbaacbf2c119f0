/*
 * Maps integer interaction codes one through eight to fixed string names.
 */
package player.api;

/** Consistent string names for interactions. */
public final class InteractionNames {

  /**
   * Codes outside one to eight reach throw null, which raises a NullPointerException; e.g. 3
   * returns clickthrough.
   */
  public static String nameOf(int code) {
    switch (code) {
      case 8:
        return "unknown";
      case 7:
        return "autostart";
      case 3:
        return "clickthrough";
      case 1:
        return "external";
      case 2:
        return "interaction";
      case 5:
        return "settingsInteraction";
      case 4:
        return "viewable";
      case 6:
        return "related-interaction";
      default:
        throw null;
    }
  }
}
