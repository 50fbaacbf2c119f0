package view;

/**
 * Detector object for various modules which we want to only load if available in the project
 */
public enum ModuleIndicator {
  IMA("com.jwplayer.modules.ImaModuleIndicator"),
  CHROMECAST("com.jwplayer.modules.ChromecastModuleIndicator");

  /**
   * Whether the module class in question has already been detected in the project
   */
  public boolean loaded;
  /**
   * The name of the class we want to load
   */
  public final String className;

  /**
   * Creates a new module indicator
   *
   * @param s name of the module's class
   */
  ModuleIndicator(String s) {
    className = s;
  }

  /**
   * Checks to see if a module's class is available in the project
   *
   * @return whether or not the class was found
   */
  public final boolean isAvailable() {
    // Only a hit is cached. A missing class leaves loaded false, so the lookup repeats on every
    // call.
    if (!loaded) {
      String name = className;
      boolean z = false;
      try {
        // Passing false checks that the class exists without running its static initializers. The
        // lookup uses the class loader of LoaderAnchor.
        Class.forName(name, false, LoaderAnchor.class.getClassLoader());
        z = true;
      }
      catch (ClassNotFoundException ignored) {}
      loaded = z;
    }
    return loaded;
  }
}
