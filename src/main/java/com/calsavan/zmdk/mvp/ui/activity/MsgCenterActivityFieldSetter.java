package com.calsavan.zmdk.mvp.ui.activity;

import com.calsavan.zmdk.mvp.ui.adapter.MsgCenterAdapter;

/**
 * Sets the injected adapter fields of MsgCenterActivity, as the components hand them over.
 */
public final class MsgCenterActivityFieldSetter {
    /**
     * Assigns msgAdapter; the field must not become private.
     */
    public static void setAdapter(MsgCenterActivity instance, MsgCenterAdapter adapter) {
        instance.msgAdapter = adapter;
    }
}
