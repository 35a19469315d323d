package ming.iatavip.nuanjie;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = false;
  public static final String APPLICATION_ID = "ming.iatavip.nuanjie";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.1.2";
  public static final String BUILD_TIME = "2026-03-12";
  public static final int VERSION_CODE = 43;
}
