package app.core;

/**
 * BuildConfig 类
 * 包含基本构建信息和版本信息
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talratia.zy.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "withgdt";
    public static final int VERSION_CODE = 26103010;
    public static final String VERSION_NAME = "2.1.0";
}
