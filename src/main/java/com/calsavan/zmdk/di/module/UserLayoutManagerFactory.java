/*
 * Supplies the RecyclerView.LayoutManager from UserModule, and rejects a null result with
 * NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class UserLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final UserModule module;

    public UserLayoutManagerFactory(UserModule module) {

        this.module = module;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager();
    }

    // UserModule builds a new two-column GridLayoutManager from the view's activity on each call,
    // so the view must already have an activity.
    public RecyclerView.LayoutManager provideLayoutManager() {
        return Preconditions.checkNotNull(
                module.provideLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserLayoutManagerFactory create(UserModule module) {
        return new UserLayoutManagerFactory(module);
    }
}
