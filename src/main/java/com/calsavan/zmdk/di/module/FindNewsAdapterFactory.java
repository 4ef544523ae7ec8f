/*
 * Dagger factory that supplies a FindNewsAdapter from a LoanProjectsModule. get does no caching,
 * and the module builds a new adapter over a new empty list on each call, so every get returns a
 * separate adapter.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.FindNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unless a caller caches the result, two screens asking for the adapter never share one.
 */
public final class FindNewsAdapterFactory implements Factory<FindNewsAdapter> {
  private final LoanProjectsModule module;

  public FindNewsAdapterFactory(LoanProjectsModule module) {
    this.module = module;
  }

  @Override
  public FindNewsAdapter get() {
    return provideFindNewsAdapter();
  }

  public FindNewsAdapter provideFindNewsAdapter() {
    return Preconditions.checkNotNull(
        module.provideFindNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindNewsAdapterFactory create(LoanProjectsModule module) {
    return new FindNewsAdapterFactory(module);
  }
}
