package com.daltevo.lines98.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * General POJO for all tops data.
 */
@Keep // To prevent obfuscation of this class with ProGuard
public final class AllTops {
    private final List<Object> tops = new ArrayList<>();

    /**
     * Returns the live list, never null. Callers add and read its untyped elements directly.
     */
    public final List<Object> getTops() {
        return this.tops;
    }
}
