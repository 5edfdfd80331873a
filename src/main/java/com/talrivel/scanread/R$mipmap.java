package com.talrivel.scanread;

/**
 * Launcher icon ids. Resolve them through Resources, because the int is not an image.
 */
public final class R$mipmap {
  public static final int ic_launcher = 2131623939;

  public static final int ic_launcher_round = 2131623940;

  public static final int ic_logo = 2131623941;

  private R$mipmap() {}
}
