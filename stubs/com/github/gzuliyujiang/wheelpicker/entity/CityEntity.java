package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's CityEntity (not served): a city and the places under it.
 */
public class CityEntity {
    private final String mName;
    private final List<CountyEntity> mChildren = new ArrayList<>();

    public CityEntity(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public List<CountyEntity> getChildren() {
        return mChildren;
    }
}
