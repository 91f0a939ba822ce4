package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (the library is not served):
 * a row of a BaseMultiItemQuickAdapter names its view type, which picks its layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
