/*
 * Holds the full name of this package's C2D_MESSAGE permission as a string constant.
 */
package com.renrafen.launcher.skin.samsung.galaxy;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.renrafen.launcher.skin.samsung.galaxy.permission.C2D_MESSAGE";
  }
}
