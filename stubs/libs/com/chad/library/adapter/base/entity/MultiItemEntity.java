/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry serves for the
 * support library: an item that says which row layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
