/*
 * Empty view and model roles for screens with no methods of their own.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
