package com.calsavan.zmdk.mvp.contract;

public interface EmptyContract {
    interface View2 extends com.jess.arms.mvp.c {

    }

    interface Model extends com.jess.arms.mvp.a_2 {

    }
}
