package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's ProvinceEntity (not served): a province and the places under it.
 */
public class ProvinceEntity {
    private final String mName;
    private final List<CityEntity> mChildren = new ArrayList<>();

    public ProvinceEntity(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public List<CityEntity> getChildren() {
        return mChildren;
    }
}
