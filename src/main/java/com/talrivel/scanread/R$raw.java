package com.talrivel.scanread;

/**
 * Raw resource id. openRawResource(teach) returns the resource's bytes unprocessed.
 */
public final class R$raw {
  public static final int teach = 2131755009;

  private R$raw() {}
}
