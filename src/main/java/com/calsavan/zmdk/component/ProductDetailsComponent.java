/*
 * Declares a single injection entry point for ProductDetailsActivity's dependencies.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.ProductDetailsActivity;

public interface ProductDetailsComponent {
    void inject(ProductDetailsActivity activity);
}
