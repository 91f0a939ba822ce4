package com.common.base.utils;

import java.lang.reflect.ParameterizedType;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 按父类的泛型参数创建对象（BaseActivity / BaseFragment 的 Presenter）。
 */
public class TUtil {

    /**
     * 创建 o 的父类第 i 个泛型参数的实例；父类不带泛型或创建失败时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            return ((Class<T>) type.getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
