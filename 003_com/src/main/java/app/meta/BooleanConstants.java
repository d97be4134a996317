package app.meta;

/**
 * 布尔常量容器
 */
public final class BooleanConstants {

    /**
     * 值为 true 的 Boolean 常量
     */
    public static final Boolean TRUE_VALUE = Boolean.TRUE;

    /**
     * TRUE_VALUE 的别名
     */
    public static final Boolean TRUE_COPY = TRUE_VALUE;

    /**
     * TRUE_COPY 的另一条引用
     */
    public static final Boolean TRUE_REF = TRUE_COPY;
}
