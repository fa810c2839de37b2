package com.valvotra.fet.gun.sound;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
